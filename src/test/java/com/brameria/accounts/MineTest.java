/*
 * Robolectric tests that drive the Me tab through TestApp taps and typing, then check what each
 * screen shows, which toast appears and what reaches BackendServer. Each test starts with
 * startToMain or logIn before any tap, because each tap acts on whichever activity is current.
 * Backend state is set or read directly through BackendServer, as with the WeChat config and the
 * stored feedback, so the checks cover both the screen and the server side.
 */
package com.brameria.accounts;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.brameria.accounts.ui.login.WechatLoginActivity;
import com.brameria.accounts.ui.main.MainActivity;
import com.brameria.accounts.ui.mine.activity.ChangePasswordActivity;
import com.brameria.accounts.ui.mine.activity.FeedbackActivity;
import com.brameria.accounts.ui.mine.activity.HelpActivity;
import com.brameria.accounts.ui.mine.activity.SetLanguageActivity;
import com.brameria.accounts.ui.mine.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Scanner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * JUnit creates a new MineTest for each test method, so each test gets its own TestApp.
     */
    private final TestApp app = new TestApp();

    @Test
    public void dashboardShowsTheUserAndCountsBillsAndDays() {
        app.startToMain();
        app.tap(R.id.bt_mine);
        // Before any login the dashboard should show the logged-out label, with the bill and day
        // counters both at zero.
        assertDashboard("未登录", "0", "0");

        app.logIn("13800000001", "secret1");
        app.tap(R.id.bt_mine);
        assertDashboard("用户0001", "0", "0");
        // Two records of 5 and 7 are made back to back on the same day, so the dashboard below
        // expects 2 bills over 1 day; record should land back on MainActivity both times.
        assertTrue(app.record(false, "娱乐", "5", null, null) instanceof MainActivity);
        assertTrue(app.record(false, "娱乐", "7", null, null) instanceof MainActivity);
        app.tap(R.id.bt_mine);
        assertDashboard("用户0001", "2", "1");

        // Going from the top area to bt_login should leave the user logged out, as the zeroed
        // dashboard that follows expects.
        app.tap(R.id.bg_top);
        app.tap(R.id.bt_login);
        app.tap(R.id.bt_mine);
        assertDashboard("未登录", "0", "0");
    }

    @Test
    public void feedbackNeedsLoginThenIsSent() {
        app.startToMain();
        app.tap(R.id.bt_mine);
        // Feedback without a session should open the login screen; the back press returns to the
        // Me tab so the test can log in.
        assertTrue(app.tap(R.id.bg_feedback) instanceof WechatLoginActivity);
        app.host.current().onBackPressed();

        app.logIn("13800000002", "secret2");
        app.tap(R.id.bt_mine);
        Activity feedback = app.tap(R.id.bg_feedback);
        assertTrue(feedback instanceof FeedbackActivity);
        app.type(R.id.ed_feedback, "图表能按年看吗");
        app.tap(R.id.btn_mine_feedback);
        assertEquals("提交成功", TestApp.lastToast());
        assertTrue(feedback.isFinishing());
        // The backend's feedback list should hold exactly this one text, so nothing else in this
        // test may post feedback.
        assertEquals("[图表能按年看吗]", BackendServer.feedbacks().toString());
    }

    @Test
    public void emptyFeedbackKeepsSubmitOff() {
        // logIn alone must leave the main screen up, since the Me tab is tapped straight after
        // without startToMain.
        app.logIn("13800000003", "secret3");
        app.tap(R.id.bt_mine);
        app.tap(R.id.bg_feedback);
        View submit = app.shown(R.id.btn_mine_feedback);
        // Submit starts off, turns on once any text is typed, and goes off again when the field is
        // cleared back to empty.
        assertFalse(submit.isEnabled());
        app.type(R.id.ed_feedback, "好用");
        assertTrue(submit.isEnabled());
        app.type(R.id.ed_feedback, "");
        assertFalse(submit.isEnabled());
    }

    @Test
    public void aboutCopiesTheWeChatAccount() {
        // The account is set on the backend before the app starts, so the about screen has a value
        // to copy.
        BackendServer.setConfig("WX", "ledger_official");
        app.startToMain();
        app.tap(R.id.bt_mine);
        app.tap(R.id.bg_aboutUs);
        app.tap(R.id.bg_wechat);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ledger_official", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", TestApp.lastToast());
    }

    @Test
    public void helpLoadsTheBackendsHelpPageWithProgress() throws Exception {
        app.startToMain();
        app.tap(R.id.bt_mine);
        Activity help = app.tap(R.id.bg_help);
        assertTrue(help instanceof HelpActivity);
        WebView web = (WebView) app.shown(R.id.webview);
        String url = shadowOf(web).getLastLoadedUrl();
        // The loaded address is the base_url resource with help.html appended, so changing either
        // one changes what HelpActivity loads.
        assertEquals(help.getString(R.string.base_url) + "help.html", url);
        // The same address is fetched for real; the \A delimiter makes Scanner return the whole
        // body as one token, which must contain an html tag.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("<html"));
        }
        ProgressBar progress = (ProgressBar) help.findViewById(R.id.progressbar);
        // Progress is driven by hand through the registered chrome client: at 40 the bar shows 40
        // and stays visible, and at 100 it is hidden.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(40, progress.getProgress());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void languageChoiceIsMarkedSavedAndApplied() {
        MainActivity main = app.startToMain();
        app.tap(R.id.bt_mine);
        assertTrue(app.tap(R.id.bg_language) instanceof SetLanguageActivity);
        // On first run the follow-system row carries the check mark; shown returns null for the
        // other two marks because they are not displayed.
        assertEquals(View.VISIBLE, app.shown(R.id.rl_followsytem).findViewById(R.id.iv_followsystem).getVisibility());
        assertEquals(null, app.shown(R.id.iv_english));
        assertEquals(null, app.shown(R.id.iv_simplified_chinese));

        // Picking English recreates MainActivity, so a new instance is expected instead of the one
        // from startToMain, and its tabs and labels come up in English.
        Activity restarted = app.tap(R.id.rl_english);
        assertTrue(restarted instanceof MainActivity);
        assertNotSame(main, restarted);
        app.tap(R.id.bt_mine);
        assertEquals("Feedback", app.text(R.id.tv_feedback));
        assertEquals(Arrays.asList("Bills", "Charts", "Tools", "Me"), app.texts(R.id.ll_tab));

        assertTrue(app.tap(R.id.bg_language) instanceof SetLanguageActivity);
        assertEquals("Language", app.text(R.id.titlebar_name));
        // After the switch the check mark has moved from follow-system to English.
        assertEquals(null, app.shown(R.id.iv_followsystem));
        assertTrue(app.shown(R.id.iv_english) != null);
        assertEquals(null, app.shown(R.id.iv_simplified_chinese));
        app.tap(R.id.rl_simplified_chinese);
        app.tap(R.id.bt_mine);
        // Switching back to simplified Chinese brings the Chinese feedback label back.
        assertEquals("意见反馈", app.text(R.id.tv_feedback));
    }

    @Test
    public void settingsCheckTheVersionChangeThePasswordAndLogOut() {
        app.logIn("13800000004", "secret4");
        app.tap(R.id.bt_mine);
        assertTrue(app.tap(R.id.bg_setting) instanceof SettingActivity);
        app.tap(R.id.bg_version);
        assertEquals("已经是最新版本", TestApp.lastToast());
        Activity change = app.tap(R.id.bg_change_pwd);
        assertTrue(change instanceof ChangePasswordActivity);
        // The password screen is finished by hand, and settle lets the settings screen come back
        // before logout is tapped.
        change.finish();
        app.host.settle();

        Activity shown = app.tap(R.id.bt_logout);
        assertTrue(shown instanceof WechatLoginActivity);
        assertFalse(TestApp.loggedIn());
    }

    /**
     * Checks the three dashboard texts in one call (user name, bill count and day count), all
     * compared as strings.
     */
    private void assertDashboard(String name, String bills, String days) {
        assertEquals(name, app.text(R.id.tv_uername));
        assertEquals(bills, app.text(R.id.tv_number_value));
        assertEquals(days, app.text(R.id.tv_total_value));
    }

    @Test
    public void ratingAsksForThisAppsPageInAnAppStore() {
        app.startToMain();
        app.tap(R.id.bt_mine);
        app.tap(R.id.bg_evaluate);
        // The rating intent should be the first unanswered one on the host, since no store app
        // answers it; it must be ACTION_VIEW on a market URI with this package's id.
        Intent asked = app.host.unanswered.get(0);
        assertEquals(Intent.ACTION_VIEW, asked.getAction());
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().getPackageName(),
                asked.getDataString());
    }
}
