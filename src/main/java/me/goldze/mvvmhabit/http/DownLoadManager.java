/*
 * Downloads a URL for a ProgressCallBack. load reports the start on the caller's thread. It then
 * fetches the URL with one shared OkHttp client on an io thread, where the callback streams the
 * body to disk. Success and completion, or the error, come back on the main thread.
 */
package me.goldze.mvvmhabit.http;

import java.io.IOException;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载管理: downloads a URL with OkHttp on an io thread into the file that the callback names.
 */
public class DownLoadManager {
    /**
     * Created lazily; the synchronized getter keeps two threads from making two managers, and so
     * two clients.
     */
    private static DownLoadManager instance;

    private final OkHttpClient client = new OkHttpClient();

    private DownLoadManager() {
    }

    public static synchronized DownLoadManager getInstance() {
        if (instance == null) {
            instance = new DownLoadManager();
        }
        return instance;
    }

    /**
     * 下载: callBack.onStart runs at once; progress, then onSuccess(body) and onCompleted, or
     * onError, follow on the main thread. An HTTP status other than 2xx is an error.
     */
    @SuppressWarnings("unchecked")
    public void load(final String downUrl, final ProgressCallBack callBack) {
        // Runs synchronously before the request is built, so it fires on whatever thread called
        // load.
        callBack.onStart();
        Observable.fromCallable(new Callable<ResponseBody>() {
            @Override
            public ResponseBody call() throws Exception {
                Response response = client.newCall(new Request.Builder().url(downUrl).build()).execute();
                // A non-2xx answer is closed and thrown as an exception, so nothing is written to
                // the file; a 404, for example, reaches onError as "HTTP 404 " plus the URL.
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("HTTP " + response.code() + " " + downUrl);
                }
                ResponseBody body = response.body();
                // The write happens here on the io thread; saveFile closes the body when it is
                // done, so the body later passed to onSuccess has already been consumed.
                callBack.saveFile(body);
                return body;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody body) {
                        callBack.onSuccess(body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onCompleted();
                    }
                });
    }
}
