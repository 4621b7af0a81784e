/*
 * Modal update dialog that downloads an APK as soon as it is constructed, not when shown, and
 * displays progress as a bar and a percentage. The constructor computes the target path under
 * external storage, inflates the layout and calls init, which binds the views and starts loadFile.
 * When the download succeeds, the file is installed only if hasMatchingSignature confirms it is
 * this app's own package signed with the same signatures as the installed copy. Otherwise the file
 * is deleted. Success and error both dismiss the dialog.
 */
package com.brameria.accounts.framework.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.framework.utils.ApkUtil;

import java.io.File;
import java.util.Arrays;

import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import me.goldze.mvvmhabit.utils.DensityUtils;
import me.goldze.mvvmhabit.utils.KLog;

import okhttp3.ResponseBody;

/**
 * 描    述：版本下载提示框
 * ================================================
 */
public class VersionDownDialog extends Dialog {
    private View view;
    private Context mContext;
    private TextView tvTitle;
    private TextView tvVersion;
    private TextView tvTime;
    private ProgressBar proBar;
    private TextView tvProgress;
    private String mVersionName;
    private String mUpdataTime;
    private String mApkUrl;
    private String destFileDir;
    private String destFileName;


    public VersionDownDialog(Context context,String apkUrl, String versionName, String updataTime) {
        super(context, R.style.dialog_style);
        mContext=context;
        mVersionName=versionName;
        mUpdataTime=updataTime;
        mApkUrl=apkUrl;
        // Ends with a slash, which the plain string concatenation in onSuccess relies on to form
        // the full file path.
        destFileDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/accounts/";
        // The version name becomes part of the file name, so each version downloads to its own
        // file.
        destFileName = "海狮记账"+versionName+".apk";
        KLog.i("=========destFileDir===="+destFileDir);
        view = View.inflate(context, R.layout.dialog_version_down, null);
        init();
    }

    private void init() {
        // Width is fixed at 250 dp converted to pixels, and the height wraps the content.
        setContentView(view, new ViewGroup.LayoutParams(DensityUtils.dip2px(mContext, 250), ViewGroup.LayoutParams.WRAP_CONTENT));
        // The back key cannot close this dialog. In this class, dismiss() is called only from
        // onSuccess and onError.
        setCancelable(false);
        tvTitle=findViewById(R.id.tv_title);
        tvVersion=findViewById(R.id.tv_version);
        tvTime=findViewById(R.id.tv_time);
        proBar=findViewById(R.id.proBar);
        tvProgress=findViewById(R.id.tv_progress);
        tvTitle.setText(mContext.getString(R.string.app_name));
        if (!TextUtils.isEmpty(mVersionName)){
            tvVersion.setText(mVersionName);
        }
        if (!TextUtils.isEmpty(mUpdataTime)){
            tvTime.setText(mUpdataTime);
        }
        // Called from the constructor, so download callbacks can update the views before the
        // dialog is shown.
        loadFile();
    }

    private void loadFile() {
        DownLoadManager.getInstance().load(mApkUrl, new ProgressCallBack<ResponseBody>(destFileDir,destFileName) {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(ResponseBody responseBody) {
                // Rebuilt from the same directory and name handed to ProgressCallBack, which is
                // where the downloaded body is expected to be.
                File file = new File(destFileDir + destFileName);
                KLog.i("=========mApkUrl=destFileDir==="+destFileDir);
                KLog.i("=========mApkUrl=destFileName==="+destFileName);
                KLog.i("=========mApkUrl=destFileName==111="+destFileDir+destFileName);
                // If the check fails, the downloaded file is deleted instead of installed; in
                // either case the dialog then closes.
                if (hasMatchingSignature(file)) {
                    ApkUtil.installApk(mContext,file);
                } else {
                    file.delete();
                }
                dismiss();
            }

            @Override
            public void progress(long progress, long total) {
                // The percentage is computed in long arithmetic before the cast. For example, 512
                // of 2048 bytes gives 51200 / 2048 = 25.
                int i = (int) (progress * 100 / total);
                // Negative results are skipped. For example, a total of -1 yields a negative
                // percentage and leaves the bar and text unchanged.
                if (i >= 0) {
                    tvProgress.setText(i + "%");
                    proBar.setProgress(i);
                }

            }

            @Override
            public void onError(Throwable e) {
                KLog.i("=========download error====" + e);
                dismiss();
            }
        });
    }

    /**
     * Returns true only when four things hold: the archive parses, it carries at least one
     * signature, it declares this app's package name, and its signature array equals the installed
     * app's element by element, in the same count and order. If the installed package lookup
     * throws NameNotFoundException, the result is also false.
     */
    private boolean hasMatchingSignature(File file) {
        try {
            PackageManager pm = mContext.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !mContext.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
