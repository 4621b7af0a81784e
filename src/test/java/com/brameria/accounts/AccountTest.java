/*
 * Drives the account screens end to end through a TestApp helper, which taps views by id, types
 * text, picks list entries and returns the activity then in front, while BackendServer holds the
 * users, tokens and SMS codes. Each test starts at the app's entry (startToMain, logIn, or the
 * login-choices path) and acts only through the UI. It then checks the toasts, the screen shown,
 * the login kept in SharedPrefHelper, the local DAO tables and, through TestApp.call, the server's
 * copy of the same data. The private helpers build shared paths: openRegister and openLogin both
 * go through openLoginChoices, fillRegister needs the register screen in front, and logInHere
 * works from either login screen.
 */
package com.brameria.accounts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.brameria.accounts.dao.AccountTable;
import com.brameria.accounts.dao.AccountsDaoUtils;
import com.brameria.accounts.dao.CategoryDaoUtils;
import com.brameria.accounts.dao.CategoryTable;
import com.brameria.accounts.ui.login.WechatLoginActivity;
import com.brameria.accounts.ui.login.activity.MobileLoginActivity;
import com.brameria.accounts.ui.login.activity.RegisterActivity;
import com.brameria.accounts.ui.login.activity.TCPActivity;
import com.brameria.accounts.ui.main.MainActivity;
import com.brameria.accounts.ui.mine.activity.BindMobileActivity;
import com.brameria.accounts.ui.mine.activity.ChangeMobileActivity;
import com.brameria.accounts.ui.mine.activity.ChangePasswordActivity;
import com.brameria.accounts.ui.mine.MineFragment;
import com.brameria.accounts.ui.mine.activity.ValidatePwdActivity;
import com.brameria.accounts.ui.mine.viewModel.MineViewModel;
import com.brameria.accounts.ui.mine.viewModel.PersonalViewModel;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import javax.imageio.ImageIO;

import backend.BackendServer;
import host.AppHost;
import me.goldze.mvvmhabit.utils.Md5Utils;
import me.goldze.mvvmhabit.utils.SharedPrefHelper;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register, log in, the profile and the password, each from the program's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * MOBILE is the account most tests register or log in with; OTHER is a second number, used in
     * turn as an already registered number, an unregistered one, and the new number when
     * rebinding.
     */
    private static final String MOBILE = "13800138000";
    private static final String OTHER = "13900139000";

    /**
     * JUnit makes a new test instance per method, so each test gets its own TestApp; its host
     * tracks the activity in front, which tap, type and choose act on.
     */
    private final TestApp app = new TestApp();

    // ------------------------------------------------------------------ register

    @Test
    public void registerWithTheSmsCodeThenLogIn() {
        openRegister();
        fillRegister(MOBILE, "pw1234", "pw1234");
        // The submit button stays disabled until the terms box is ticked, so the tick must come
        // before the tap.
        tick();
        Activity shown = app.tap(R.id.btn_commit);
        assertEquals(string(R.string.register_successfully), TestApp.lastToast());
        // A successful register lands back on the WeChat login screen, and logInHere goes from
        // there to the mobile login.
        assertTrue(shown instanceof WechatLoginActivity);
        assertTrue(logInHere(MOBILE, "pw1234") instanceof MainActivity);
    }

    @Test
    public void theTermsLinkOpensTheTerms() {
        openRegister();
        Activity shown = app.tap(R.id.tv_tcp);
        assertTrue(shown instanceof TCPActivity);
        // The terms screen's text must equal the tcp_content string resource.
        assertEquals(string(R.string.tcp_content), TestApp.text(shown, R.id.tv_content));
    }

    @Test
    public void submitStaysDisabledUntilTheTermsBoxIsTicked() {
        openRegister();
        fillRegister(MOBILE, "pw1234", "pw1234");
        assertFalse(button().isEnabled());
        tick();
        assertTrue(((CheckBox) app.shown(R.id.checkbox)).isChecked());
        assertTrue(button().isEnabled());
        // A second tick clears the box, so the button follows the box both ways, not just once.
        tick();
        assertFalse(button().isEnabled());
    }

    @Test
    public void passwordsThatDifferAreNotSent() {
        openRegister();
        fillRegister(MOBILE, "pw1234", "pw9999");
        tick();
        Activity shown = app.tap(R.id.btn_commit);
        // The mismatch is refused on the device: the register screen stays in front and tokenFor
        // still gives null, so no account was made on the server.
        assertEquals("两次密码输入不一致", TestApp.lastToast());
        assertTrue(shown instanceof RegisterActivity);
        assertNull(BackendServer.tokenFor(MOBILE));
    }

    @Test
    public void theRegisterScreenShowsTheServersMessages() {
        // OTHER is registered first, so asking a code for it makes the server answer with its
        // already-registered message, which the screen shows as a toast.
        BackendServer.addUser(OTHER, "x");
        openRegister();
        app.type(R.id.et_mobile, OTHER);
        app.tap(R.id.tv_sms);
        assertEquals("该手机号已注册", TestApp.lastToast());

        fillRegister(MOBILE, "pw1234", "pw1234");
        // Adding a digit to the issued code makes a code the server rejects; an issued 123456
        // would go out as 1234560.
        app.type(R.id.et_captcha, BackendServer.lastCode(MOBILE, 1) + "0");
        tick();
        Activity shown = app.tap(R.id.btn_commit);
        assertEquals("验证码错误", TestApp.lastToast());
        assertTrue(shown instanceof RegisterActivity);
        assertNull(BackendServer.tokenFor(MOBILE));
    }

    // ------------------------------------------------------------------ log in

    @Test
    public void logInStoresTheLoginSyncsAndOpensMain() {
        app.startToMain();
        // The bill is stored before any login, so the login below must upload it.
        offlineBill();
        // The server keeps the MD5 of the password, made with the same helper the app uses.
        long userId = BackendServer.addUser(MOBILE, md5("pw1234"));

        app.logIn(MOBILE, "pw1234");
        assertEquals(userId, SharedPrefHelper.getInstance().getUserId());
        // The stored password must not be the plain text typed in.
        assertNotEquals("pw1234", SharedPrefHelper.getInstance().getLoginPwd());
        List<AccountTable> bills = AccountsDaoUtils.getInstance().getAllAccountData(userId);
        assertEquals(1, bills.size());
        // The offline bill must come out of login with a nonzero account id and sync status 2.
        assertNotEquals(0L, bills.get(0).getAccountId());
        assertEquals(2, bills.get(0).getSynchStatus());
        // Every type-1 category must also carry a nonzero id after login; logOutResetsLocalData
        // checks the reverse.
        for (CategoryTable category : CategoryDaoUtils.getInstance().getCategoryData(1)) {
            assertNotEquals(0L, category.getCategoryId());
        }
    }

    @Test
    public void theLoginScreenShowsTheServersMessages() {
        BackendServer.addUser(MOBILE, md5("pw1234"));
        openLogin();
        // A wrong password keeps the mobile login screen in front and stores no login.
        Activity shown = logInHere(MOBILE, "wrong");
        assertEquals("密码错误", TestApp.lastToast());
        assertTrue(shown instanceof MobileLoginActivity);
        assertFalse(TestApp.loggedIn());
        // OTHER was never added, so the server answers with its not-registered message.
        logInHere(OTHER, "pw1234");
        assertEquals("该手机号未注册", TestApp.lastToast());
    }

    @Test
    public void forgottenPasswordSetsANewOne() {
        BackendServer.addUser(MOBILE, md5("old123"));
        openLogin();
        app.tap(R.id.tv_forget_pwd);
        app.type(R.id.et_mobile, MOBILE);
        app.tap(R.id.bt_captcha);
        // The code is read only after bt_captcha asked the server for one.
        app.type(R.id.et_captcha, BackendServer.lastCode(MOBILE, 4));
        app.type(R.id.et_newPwd, "new123");
        Activity shown = app.tap(R.id.btn_commit);
        // After a reset the app shows the mobile login screen without logging in; the message
        // carries the last toast to show why if it does not.
        assertTrue("login expected, got " + shown + " " + TestApp.lastToast(), shown instanceof MobileLoginActivity);
        assertFalse(TestApp.loggedIn());

        // The old password must now fail and the new one succeed.
        assertTrue(logInHere(MOBILE, "old123") instanceof MobileLoginActivity);
        assertTrue(logInHere(MOBILE, "new123") instanceof MainActivity);
    }

    // ------------------------------------------------------------------ profile

    @Test
    public void avatarIsPickedUploadedAndShown() throws Exception {
        app.logIn(MOBILE, "pw1234");
        Activity personal = app.openProfile();
        // Tapping the avatar row must start an activity for a result, the image picker, caught by
        // the shadow.
        app.tap(R.id.bg_avatar);
        ShadowActivity.IntentForResult pick = shadowOf(personal).getNextStartedActivityForResult();
        assertNotNull("the picker was not asked for", pick);
        // The system picker answers with a content uri of the image chosen.
        BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
        // A 300 by 200 PNG is served for the picked uri through the shadow content resolver, so
        // the app reads these bytes when it opens the uri.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        // The result goes back as the picker would send it, then settle lets the upload and the
        // view model update finish.
        shadowOf(personal).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        app.host.settle();

        // The avatar url is read from the server's user info, so the view model must show what the
        // server stored.
        String url = TestApp.call(BackendServer.tokenFor(MOBILE), "api/ucenter/getUserInfo", "")
                .getAsJsonObject("data").get("headerUrl").getAsString();
        assertEquals(url, ((PersonalViewModel) TestApp.viewModelOf(personal)).avatar.get());
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            BufferedImage uploaded = ImageIO.read(served.body().byteStream());
            // A 300 by 200 image was picked and the served one must be 200 by 200.
            assertEquals(200, uploaded.getWidth());
            assertEquals(200, uploaded.getHeight());
        }
        // Once the profile closes, the Mine tab's view model must hold the same url.
        personal.finish();
        app.host.settle();
        assertEquals(url, ((MineViewModel) TestApp.viewModelOf(app.tab(MineFragment.class))).headpicture.get());
    }

    @Test
    public void nicknameIsEditedInTheDialog() {
        app.logIn(MOBILE, "pw1234");
        app.openProfile();
        app.tap(R.id.bg_nicename);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with the field empty is refused with a toast, and the dialog stays open.
        app.tap(TestApp.find(dialog.getWindow().getDecorView(), "确定"));
        assertEquals("请填入昵称", TestApp.lastToast());
        assertTrue(dialog.isShowing());

        // The dialog's first EditText is its name field.
        EditText field = TestApp.views(dialog.getWindow().getDecorView(), EditText.class).get(0);
        field.setText("小明");
        app.tap(TestApp.find(dialog.getWindow().getDecorView(), "确定"));
        assertFalse(dialog.isShowing());
        assertEquals("小明", TestApp.text(app.host.current(), R.id.tv_nicename));
        app.host.current().finish();
        // After the profile closes, the screen that settles in front shows the new name in
        // tv_uername.
        assertEquals("小明", TestApp.text(app.host.settle(), R.id.tv_uername));
    }

    @Test
    public void sexIsChosenFromTheList() {
        app.logIn(MOBILE, "pw1234");
        app.openProfile();
        app.tap(R.id.bg_sex);
        // The first entry of the list must save the man string, read back on a fresh profile
        // screen.
        app.choose(0);
        app.host.current().finish();
        app.host.settle();
        assertEquals(string(R.string.man), TestApp.text(app.openProfile(), R.id.tv_sex));
    }

    // ------------------------------------------------------------------ password and mobile

    @Test
    public void changePasswordThenLogInAgain() {
        // The account is logged in with old123, the value the old-password field gets below.
        app.logIn(MOBILE, "old123");
        app.openProfile();
        assertTrue(app.tap(R.id.bg_changePwd) instanceof ChangePasswordActivity);
        app.type(R.id.et_oldPwd, "old123");
        app.type(R.id.et_newPwd, "new123");
        app.type(R.id.et_confirmPwd, "new999");
        app.tap(R.id.btn_commit);
        // A confirm that differs from the new password is refused before anything changes.
        assertEquals("两次密码输入不一致", TestApp.lastToast());

        // Only the confirm field is retyped; the old and new password fields keep their text.
        app.type(R.id.et_confirmPwd, "new123");
        Activity shown = app.tap(R.id.btn_commit);
        // A changed password logs the user out onto the mobile login screen.
        assertTrue("login expected, got " + shown + " " + TestApp.lastToast(), shown instanceof MobileLoginActivity);
        assertFalse(TestApp.loggedIn());
        assertTrue(logInHere(MOBILE, "old123") instanceof MobileLoginActivity);
        assertTrue(logInHere(MOBILE, "new123") instanceof MainActivity);
    }

    @Test
    public void changeTheBoundMobile() {
        app.logIn(MOBILE, "pw1234");
        app.openProfile();
        app.tap(R.id.bg_phoneNumber);
        // Where a mobile is bound, the phone row opens a list, and its first entry leads to the
        // password check.
        assertTrue(app.choose(0) instanceof ValidatePwdActivity);
        app.type(R.id.et_pwd, "pw1234");
        assertTrue(app.tap(R.id.btn_commit) instanceof ChangeMobileActivity);
        app.type(R.id.et_mobile, OTHER);
        app.tap(R.id.bt_captcha);
        // The code is the one issued to the new number, OTHER.
        app.type(R.id.et_captcha, BackendServer.lastCode(OTHER, 2));
        Activity shown = app.tap(R.id.btn_commit);
        assertTrue("login expected, got " + shown + " " + TestApp.lastToast(), shown instanceof MobileLoginActivity);
        assertFalse(TestApp.loggedIn());
        // The old mobile no longer logs in; the new one does with the same password.
        assertTrue(logInHere(MOBILE, "pw1234") instanceof MobileLoginActivity);
        assertTrue(logInHere(OTHER, "pw1234") instanceof MainActivity);
    }

    @Test
    public void bindAMobileToAnAccountWithout() throws Exception {
        // An account made by WeChat sign-in has no mobile; the app keeps its token and id as that sign-in leaves them.
        JsonObject user = TestApp.call(null, "api/wxLogin", "{\"wxNum\":\"wx-1\",\"username\":\"微信用户\",\"sex\":1}")
                .getAsJsonObject("data");
        // Token and user id are stored directly, so startToMain begins logged in as the
        // WeChat-made account.
        SharedPrefHelper.getInstance().setToken(user.get("token").getAsString());
        SharedPrefHelper.getInstance().setUserId(user.get("userId").getAsLong());
        app.startToMain();
        app.openProfile();
        // With no mobile bound, the phone row opens the bind screen straight away, not the list.
        assertTrue(app.tap(R.id.bg_phoneNumber) instanceof BindMobileActivity);
        app.type(R.id.et_mobile, MOBILE);
        app.tap(R.id.tv_sms);
        app.type(R.id.et_captcha, BackendServer.lastCode(MOBILE, 3));
        app.type(R.id.et_newPwd, "pw1234");
        app.type(R.id.et_confirmPwd, "pw1234");
        Activity shown = app.tap(R.id.btn_commit);
        assertTrue("login expected, got " + shown + " " + TestApp.lastToast(), shown instanceof MobileLoginActivity);
        assertFalse(TestApp.loggedIn());
        assertTrue(logInHere(MOBILE, "pw1234") instanceof MainActivity);
        // Logging in by the new mobile gives back the WeChat account's user id, so the mobile was
        // bound to that account.
        assertEquals(user.get("userId").getAsLong(), SharedPrefHelper.getInstance().getUserId());
    }

    // ------------------------------------------------------------------ log out

    @Test
    public void logOutResetsLocalData() {
        app.startToMain();
        offlineBill();
        // The offline bill is uploaded by this login, hence one bill below.
        app.logIn(MOBILE, "pw1234");
        assertEquals(1, AccountsDaoUtils.getInstance().getAllAccountData().size());
        app.openProfile();
        // On the profile screen bt_login logs out and returns to the main screen.
        Activity shown = app.tap(R.id.bt_login);
        assertTrue(shown instanceof MainActivity);
        assertFalse(TestApp.loggedIn());
        assertEquals(0L, SharedPrefHelper.getInstance().getUserId());
        // Logging out clears every local bill, the uploaded one too, and sets the user id and the
        // category ids back to 0.
        assertTrue(AccountsDaoUtils.getInstance().getAllAccountData().isEmpty());
        for (CategoryTable category : CategoryDaoUtils.getInstance().getCategoryData(1)) {
            assertEquals(0L, category.getCategoryId());
        }
        app.tap(R.id.bt_mine);
        // The Mine tab then shows its not-logged-in label.
        assertEquals("未登录", TestApp.text(app.host.current(), R.id.tv_uername));
    }

    // ------------------------------------------------------------------ helpers

    /** Mine tab, the top card, the other ways row: the list of 注册 and 手机登录. */
    private void openLoginChoices() {
        app.startToMain();
        app.tap(R.id.bt_mine);
        // The entries' order in this list matters: openRegister chooses 0 and openLogin chooses 1.
        assertTrue(app.tap(R.id.bg_top) instanceof WechatLoginActivity);
        app.tap(R.id.tv_other);
    }

    private void openRegister() {
        openLoginChoices();
        assertTrue(app.choose(0) instanceof RegisterActivity);
    }

    private void openLogin() {
        openLoginChoices();
        assertTrue(app.choose(1) instanceof MobileLoginActivity);
    }

    /** Logs in on the current screen, or from the login choices of the current WeChat login screen. */
    private Activity logInHere(String mobile, String password) {
        // After a register or a logout the WeChat login screen may be in front; it is passed
        // through its other-ways list, entry 1.
        if (app.host.current() instanceof WechatLoginActivity) {
            app.tap(R.id.tv_other);
            app.choose(1);
        }
        app.type(R.id.et_mobile, mobile);
        app.type(R.id.et_pwd, password);
        // Returns the activity then in front: MainActivity on success, the login screen when
        // refused.
        return app.tap(R.id.bt_login);
    }

    /** Mobile, a fresh SMS code, and the two passwords on the register screen. */
    private void fillRegister(String mobile, String password, String confirm) {
        app.type(R.id.et_mobile, mobile);
        app.tap(R.id.tv_sms);
        // The code is read after tv_sms, whose tap asks the server for it.
        app.type(R.id.et_captcha, BackendServer.lastCode(mobile, 1));
        app.type(R.id.et_newPwd, password);
        app.type(R.id.et_confirmPwd, confirm);
    }

    /** A bill kept on this device while logged out, as the add screen leaves it (not yet synced). */
    private static void offlineBill() {
        // The bill is written straight into the DAO, not through the add screen, so until a login
        // syncs it only the local table has it.
        AccountsDaoUtils.getInstance().insertAccount(0L, 0L, 1, 12.5, System.currentTimeMillis(), "2024-05-01",
                "餐饮", "ic_zhichu_normal_12", "ic_zhichu_press_12", "午饭", 1, 1);
    }

    private void tick() {
        // Tapping the ll_tcp row flips the terms checkbox, so two calls leave it as it was.
        app.tap(R.id.ll_tcp);
    }

    private View button() {
        // The register screen's submit button, whose enabled state follows the terms box.
        return app.shown(R.id.btn_commit);
    }

    private static String string(int id) {
        // Expected texts come from the app's own resources, so they follow the string files.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static String md5(String text) {
        // Uses the app's own MD5 helper for the passwords given to BackendServer.addUser.
        return Md5Utils.getMD5(text);
    }
}
