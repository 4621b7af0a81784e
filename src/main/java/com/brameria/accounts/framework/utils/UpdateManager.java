/*
 * Decides what to show after a version check. If the installed version code is below the one
 * given, a forced update opens the download dialog at once. Otherwise an info dialog asks first
 * and opens the same download dialog on confirm. When the app is already current, it can show a
 * toast.
 */
package com.brameria.accounts.framework.utils;

import android.app.Activity;
import android.widget.Toast;

import com.brameria.accounts.framework.widget.dialog.VersionDownDialog;
import com.brameria.accounts.framework.widget.dialog.VersionInfoDialog;

import me.goldze.mvvmhabit.utils.AppUtils;

/**
 * 描述: 软件更新工具</br>
 */

public class UpdateManager {
    // apk地址
    private String mApkUrl;
    /** 上下文*/
    private Activity mContext;
    // 版本名
    private String mVersionName;
    // 更新时间
    private String updataTime;
    // 版本更新的内容
    private String updataContent;
    // 是否强制更新(1:是 其他:否)
    private int isForceUpdate;
    /**
     * 版本号
     */
    private int mVersionCode;

    public UpdateManager(Activity context, int mVersionCode, String mVersionName, String updataTime, String updataContent, String mApkUrl, int isForceUpdate) {
        this.mContext = context;
        this.mVersionCode = mVersionCode;
        this.mVersionName = mVersionName;
        this.updataTime = updataTime;
        this.mApkUrl = mApkUrl;
        this.updataContent = updataContent;
        this.isForceUpdate = isForceUpdate;
    }

    /**
     * 检测软件更新
     */
    public void checkUpdate(boolean showToat) {
        int versionCode = AppUtils.getVersionCode(mContext);
        // Only a strictly lower code triggers an update; an equal version code counts as up to
        // date.
        if (versionCode < mVersionCode) {
            //强制更新，直接进行下载
            if (isForceUpdate == 1) {
                VersionDownDialog dialog = new VersionDownDialog(mContext, mApkUrl, mVersionName, updataTime);
                dialog.show();
            } else {
                //不是强制更新的话，需要提醒下告知是否更新
                showNoticeDialog();
            }
        } else {
            // The toast appears only when showToat is true, so silent checks show nothing.
            if (showToat) {
                Toast.makeText(mContext, "已经是最新版本", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * 仅提醒
     */
    private void showNoticeDialog() {
        // Confirming builds the same download dialog as the forced path, with the same url,
        // version name and time.
        VersionInfoDialog versionInfoDialog = new VersionInfoDialog(mContext, mVersionName, updataTime, updataContent, new VersionInfoDialog.MyCallBack() {
            @Override
            public void onCommit() {
                VersionDownDialog dialog = new VersionDownDialog(mContext, mApkUrl, mVersionName, updataTime);
                dialog.show();
            }
        });
        versionInfoDialog.show();
    }


}
