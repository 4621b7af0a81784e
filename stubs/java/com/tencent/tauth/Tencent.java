// Stand-in for the QQ SDK's Tencent: QQ, the host app, is not part of this build. A share starts QQ for a result, which comes back through the app's onActivityResult; a login reports an error to its listener.
package com.tencent.tauth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import org.json.JSONObject;

public class Tencent {
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final String ACTION_SHARE = "com.tencent.mobileqq.action.SHARE";
    private static final int REQUEST_QQ_SHARE = 10103;
    private static final int REQUEST_QZONE_SHARE = 10104;

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /**
     * No login can complete without QQ, so there is never a session.
     */
    public boolean isSessionValid() {
        return false;
    }

    /**
     * Without a session there is no token.
     */
    public String getAccessToken() {
        return null;
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        reportUnavailable(activity, listener);
    }

    public void logout(Context context) {
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        share(activity, params, listener, REQUEST_QQ_SHARE);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        share(activity, params, listener, REQUEST_QZONE_SHARE);
    }

    /**
     * Hands a share result from QQ to the listener: RESULT_OK is a completed share, anything else
     * a cancelled one. Other requests are not QQ's.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_QQ_SHARE && requestCode != REQUEST_QZONE_SHARE) {
            return false;
        }
        if (listener != null) {
            if (resultCode == Activity.RESULT_OK) {
                listener.onComplete(new JSONObject());
            } else {
                listener.onCancel();
            }
        }
        return true;
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }

    /**
     * Starts QQ's share screen for a result; without QQ the listener hears that it is missing.
     */
    private void share(Activity activity, Bundle params, IUiListener listener, int requestCode) {
        try {
            activity.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            reportUnavailable(activity, listener);
            return;
        }
        try {
            activity.startActivityForResult(new Intent(ACTION_SHARE).setPackage(QQ_PACKAGE).putExtras(params), requestCode);
        } catch (ActivityNotFoundException e) {
            reportUnavailable(activity, listener);
        }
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
