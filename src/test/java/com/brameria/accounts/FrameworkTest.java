package com.brameria.accounts;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.TextView;

import com.brameria.accounts.dao.AccountsDaoUtils;
import com.brameria.accounts.framework.widget.dialog.LoadingDialog;
import com.brameria.accounts.ui.login.activity.MobileLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.Md5Utils;
import me.goldze.mvvmhabit.utils.SharedPrefHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The mvvmhabit framework through the app's own view models: API calls and the Messenger. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

    /** Login's onSuccess stores the token; its "1001" makes Mine fetch and show the user's name. */
    @Test
    public void aSucceedingCallReachesOnSuccess() {
        TestApp app = new TestApp();
        app.logIn("13800138000", "secret1");
        assertTrue(TestApp.loggedIn());
        app.tap(R.id.bt_mine);
        assertEquals("用户8000", app.text(R.id.tv_uername));
    }

    /**
     * A backend error answer reaches onFailure, whose default toasts the backend's message; the
     * loading dialog that BaseActivity showed for the call is closed again.
     */
    @Test
    public void aFailingCallReachesOnFailureAndItsToast() {
        TestApp app = new TestApp();
        BackendServer.addUser("13800138000", Md5Utils.getMD5("secret1"));
        app.startToMain();
        app.tap(R.id.bt_mine);
        app.tap(R.id.bg_top);
        app.tap(R.id.tv_other);
        app.choose(1);
        app.type(R.id.et_mobile, "13800138000");
        app.type(R.id.et_pwd, "wrong99");
        Activity shown = app.tap(R.id.bt_login);

        assertEquals("密码错误", TestApp.lastToast());
        assertTrue(shown instanceof MobileLoginActivity);
        assertTrue(TextUtils.isEmpty(SharedPrefHelper.getInstance().getToken()));
        LoadingDialog loading = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof LoadingDialog) {
                loading = (LoadingDialog) dialog;
            }
        }
        assertNotNull("no loading dialog was shown", loading);
        assertEquals("请稍后...", ((TextView) loading.findViewById(R.id.tv_msg)).getText().toString());
        assertFalse(loading.isShowing());
    }

    /**
     * "1003" (bills changed) makes Mine recount the bills, "1006" (user info) does not; the typed
     * "1010" switches the main tab only with the Integer payload that MainViewModel registered.
     */
    @Test
    public void aMessengerTokenReachesOnlyTheScreensRegisteredForIt() {
        TestApp app = new TestApp();
        app.startToMain();
        app.tap(R.id.bt_mine);
        assertEquals("0", app.text(R.id.tv_number_value));
        AccountsDaoUtils.getInstance().insertAccount(0L, 0L, 1, 12.5, 0L, "2024-01-05", "2024",
                "01", "05", "餐饮", 0, 1);

        Messenger.getDefault().sendNoMsg("1006");
        app.host.settle();
        assertEquals("0", app.text(R.id.tv_number_value));
        Messenger.getDefault().sendNoMsg("1003");
        app.host.settle();
        assertEquals("1", app.text(R.id.tv_number_value));

        Messenger.getDefault().send("0", "1010");
        app.host.settle();
        assertNotNull(app.shown(R.id.tv_number_value));
        Messenger.getDefault().send(0, "1010");
        app.host.settle();
        assertNull(app.shown(R.id.tv_number_value));
    }
}
