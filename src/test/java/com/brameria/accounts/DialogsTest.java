/*
 * Exercises the framework's dialogs and the title bar's back button. The ID-card and content
 * dialogs are built directly on the main screen and driven through their confirm and cancel views.
 * The list dialog and the title bar are reached by tapping through Mine and WeChat login. Results
 * are read from dialog visibility, toasts, callback counts and the activity that ends up in front.
 */
package com.brameria.accounts;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.brameria.accounts.framework.widget.dialog.ContentDialog;
import com.brameria.accounts.framework.widget.dialog.InputIDCardDialog;
import com.brameria.accounts.ui.login.WechatLoginActivity;
import com.brameria.accounts.ui.login.activity.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The framework's dialogs and the title bar, each through its own code. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /** Confirm closes only on 15 digits, or 17 digits and a digit or X; else it toasts why. */
    @Test
    public void idCardDialogTakesOnlyAWellFormedNumber() {
        TestApp app = new TestApp();
        Activity main = app.startToMain();
        // Collects every number the dialog hands to its callback, so only accepted numbers should
        // appear here.
        List<String> committed = new ArrayList<>();

        assertTrue(confirmIdCard(app, main, committed, "110105491231002"));
        assertTrue(confirmIdCard(app, main, committed, "11010519491231002X"));
        assertEquals(2, committed.size());
        assertEquals("11010519491231002X", committed.get(1));

        // Sixteen digits is neither of the accepted lengths, so the dialog stays open and toasts
        // the format message.
        assertFalse(confirmIdCard(app, main, committed, "1101051949123100"));
        assertEquals("身份证号输入不正确", TestApp.lastToast());
        assertFalse(confirmIdCard(app, main, committed, "11010519491231002Y"));
        // An empty field gets its own toast, asking for the number first.
        assertFalse(confirmIdCard(app, main, committed, ""));
        assertEquals("请先输入身份证号", TestApp.lastToast());
        // Still 2: none of the rejected inputs reached the callback.
        assertEquals(2, committed.size());
    }

    @Test
    public void contentDialogConfirmRunsItsCallbackAndCancelOnlyCloses() {
        TestApp app = new TestApp();
        Activity main = app.startToMain();
        // A one-element array, so the lambda can count confirmations.
        int[] confirmed = {0};

        ContentDialog dialog = new ContentDialog(main, "是否删除", () -> confirmed[0]++);
        dialog.show();
        assertEquals("是否删除", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        app.tap(dialog.findViewById(R.id.tv_cancel));
        assertFalse(dialog.isShowing());
        assertEquals(0, confirmed[0]);

        dialog.show();
        app.tap(dialog.findViewById(R.id.tv_confirm));
        assertFalse(dialog.isShowing());
        assertEquals(1, confirmed[0]);
    }

    /** WeChat login's "other ways" list: the chosen item (0, 注册) opens register and closes. */
    @Test
    public void selectListDialogActsOnTheChosenItem() {
        TestApp app = new TestApp();
        app.startToMain();
        app.tap(R.id.bt_mine);
        app.tap(R.id.bg_top);
        app.tap(R.id.tv_other);
        Dialog list = ShadowDialog.getLatestDialog();
        assertTrue(list.isShowing());

        // Item 0 of the list opens registration and closes the list.
        assertTrue(app.choose(0) instanceof RegisterActivity);
        assertFalse(list.isShowing());
    }

    @Test
    public void titleBarLeftButtonGoesBack() {
        TestApp app = new TestApp();
        app.startToMain();
        app.tap(R.id.bt_mine);
        app.tap(R.id.bg_top);
        app.tap(R.id.tv_other);
        assertTrue(app.choose(0) instanceof RegisterActivity);

        // Back from registration returns to the WeChat login screen it was opened from.
        assertTrue(app.tap(R.id.titlebar_left) instanceof WechatLoginActivity);
    }

    /** Shows a fresh ID-card dialog, types the number, confirms; true when the dialog closed. */
    private static boolean confirmIdCard(TestApp app, Activity on, List<String> committed, String number) {
        InputIDCardDialog dialog = new InputIDCardDialog(on, null, committed::add);
        dialog.show();
        ((TextView) dialog.findViewById(R.id.et_content)).setText(number);
        app.tap(dialog.findViewById(R.id.tv_confirm));
        // Visibility is read before dismiss. Dismiss closes the dialog either way, so the next
        // call starts with a fresh one.
        boolean closed = !dialog.isShowing();
        dialog.dismiss();
        return closed;
    }
}
