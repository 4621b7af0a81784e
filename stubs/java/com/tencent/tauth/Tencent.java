// Stand-in for the QQ SDK's Tencent: QQ, the host app, is not part of this build, so every request reports an error to its listener.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class Tencent {
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /**
     * No login can complete without QQ, so there is never a session.
     */
    public boolean isSessionValid() {
        return false;
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        reportUnavailable(activity, listener);
    }

    public void logout(Context context) {
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        reportUnavailable(activity, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        reportUnavailable(activity, listener);
    }

    /**
     * Nothing is ever sent to QQ, so no result comes back from it.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }

    /**
     * Tells the listener that QQ is not installed or, when it is, that this build cannot reach it.
     */
    private void reportUnavailable(Activity activity, IUiListener listener) {
        if (listener == null) {
            return;
        }
        try {
            activity.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            listener.onError(new UiError(-1, "暂不支持QQ", null));
        } catch (PackageManager.NameNotFoundException e) {
            listener.onError(new UiError(-6, "您手机尚未安装QQ，请安装后再试", null));
        }
    }
}
