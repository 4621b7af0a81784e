package me.goldze.mvvmhabit.http.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * The callbacks of one download started by DownLoadManager, and the saving of its body to
 * destFileDir/destFileName. Every callback runs on the main thread: onStart, then progress as the
 * bytes are written, then onSuccess and onCompleted, or onError.
 *
 * @param <T> the type handed to onSuccess (the downloaded ResponseBody)
 */
public abstract class ProgressCallBack<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private String destFileDir; // 本地文件存放路径
    private String destFileName; // 文件名

    public ProgressCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onSuccess(T t);

    /**
     * @param progress bytes written so far
     * @param total    the body length, or -1 when the server does not say
     */
    public abstract void progress(long progress, long total);

    public void onStart() {
    }

    public void onCompleted() {
    }

    public abstract void onError(Throwable e);

    /**
     * Writes the body to the destination file, reporting progress on the main thread. Runs on the
     * download thread.
     */
    public void saveFile(ResponseBody body) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, destFileName);
        final long total = body.contentLength();
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = body.byteStream();
            fos = new FileOutputStream(file);
            byte[] buf = new byte[8192];
            long sum = 0;
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                final long written = sum;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        progress(written, total);
                    }
                });
            }
            fos.flush();
        } finally {
            if (is != null) {
                is.close();
            }
            if (fos != null) {
                fos.close();
            }
            body.close();
        }
    }
}
