package com.brameria.accounts;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brameria.accounts.databinding.ActivityLoginMobileBinding;
import com.brameria.accounts.ui.login.activity.MobileLoginActivity;
import com.brameria.accounts.ui.login.activity.RegisterActivity;
import com.brameria.accounts.ui.login.viewModel.LoginViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The data-binding runtime, through the mobile login screen's generated binding and its layout. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void mobileLoginBindsFieldsBothWaysAndRunsCommands() {
        TestApp app = new TestApp();
        app.startToMain();
        app.tap(R.id.bt_mine);
        app.tap(R.id.bg_top);
        app.tap(R.id.tv_other);
        Activity screen = app.choose(1);
        assertTrue(screen instanceof MobileLoginActivity);
        ViewGroup content = screen.findViewById(android.R.id.content);
        ActivityLoginMobileBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        LoginViewModel model = binding.getViewModel();
        assertFalse(binding.btLogin.isEnabled());

        // Typed text reaches the view model (two-way text and the textChanged commands), and the
        // ObservableBoolean that those commands set enables the bound button.
        app.type(R.id.et_mobile, "13800138000");
        app.type(R.id.et_pwd, "secret1");
        assertEquals("13800138000", model.mobile.get());
        assertEquals("secret1", model.password.get());
        assertTrue(binding.btLogin.isEnabled());

        // An ObservableField set in the view model shows in its view once the main looper runs.
        model.mobile.set("13900139000");
        app.host.settle();
        assertEquals("13900139000", ((TextView) TestApp.shown(content, R.id.et_mobile)).getText().toString());

        // A click runs the bound command: registerCommand opens the register screen.
        assertTrue(app.tap(R.id.tv_register) instanceof RegisterActivity);
    }
}
