package com.brameria.accounts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brameria.accounts.framework.widget.dialog.ShareDialog;
import com.brameria.accounts.ui.login.WechatLoginActivity;
import com.brameria.accounts.ui.main.MainActivity;
import com.brameria.accounts.ui.mine.MineFragment;
import com.brameria.accounts.ui.mine.viewModel.MineViewModel;
import com.brameria.accounts.wxapi.ShareHelper;
import com.brameria.accounts.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import me.goldze.mvvmhabit.utils.SharedPrefHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WeChatTest {

    /**
     * The toast the app shows when it tries to reach WeChat on this phone; the tests use it as
     * proof that the tap reached the app's WeChat call.
     */
    private static final String NOT_INSTALLED = "您手机尚未安装微信，请安装后再登录";

    private final TestApp app = new TestApp();

    @Test
    public void weChatLoginSignsInSyncsTheBillsAndOpensTheMainScreen() throws Exception {
        app.startToMain();
        // One bill is recorded before login, and the "1" read on the Mine tab after the WeChat
        // login is expected to count it.
        assertTrue(app.record(false, "娱乐", "5", null, null) instanceof MainActivity);
        app.tap(R.id.bt_mine);
        assertTrue(app.tap(R.id.bg_top) instanceof WechatLoginActivity);
        app.tap(R.id.bt_wechat);
        assertEquals(NOT_INSTALLED, TestApp.lastToast());

        // errCode 0 with a code is a granted authorization; state "wx_login" sends it down the
        // login path, which ends on the main screen.
        assertTrue(weChatAnswers(auth(0, "code-a", "wx_login")) instanceof MainActivity);
        assertTrue(TestApp.loggedIn());
        app.tap(R.id.bt_mine);
        assertTrue(app.text(R.id.tv_uername).startsWith("微信用户"));
        assertEquals("1", app.text(R.id.tv_number_value));
        // What the Mine tab binds (its avatar is loaded by Glide off the main thread).
        MineViewModel mine = (MineViewModel) TestApp.viewModelOf(app.tab(MineFragment.class));
        assertFalse(TextUtils.isEmpty(mine.headpicture.get()));
    }

    @Test
    public void cancelledOrDeniedAnswersToastAndClose() {
        app.startToMain();
        // -2 and -4 are the SDK's codes for a user cancel and a denied authorization; both close
        // the entry screen with a toast and leave the user logged out.
        assertTrue(weChatAnswers(auth(-2, null, "wx_login")) instanceof MainActivity);
        assertEquals("已取消", TestApp.lastToast());
        assertTrue(weChatAnswers(auth(-4, null, "wx_login")) instanceof MainActivity);
        assertEquals("拒绝授权", TestApp.lastToast());
        assertFalse(TestApp.loggedIn());
    }

    @Test
    public void bindingWeChatShowsItsNameOnTheProfile() {
        app.logIn("13800000011", "secret");
        Activity profile = app.openProfile();
        // An unbound profile shows an empty WeChat name.
        assertEquals("", app.text(R.id.tv_wechat));
        app.tap(R.id.bg_wechat);
        assertEquals(NOT_INSTALLED, TestApp.lastToast());

        // With state "wx_binding" the entry screen closes back onto the same profile instance
        // rather than opening a new screen.
        assertSame(profile, weChatAnswers(auth(0, "code-b", "wx_binding")));
        assertEquals("绑定成功", TestApp.lastToast());
        assertTrue(app.text(R.id.tv_wechat).startsWith("微信用户"));
    }

    @Test
    public void aCachedTokenIsCheckedAndRefreshedWhenStale() {
        app.logIn("13800000012", "secret");
        app.openProfile();
        weChatAnswers(auth(0, "code-c", "wx_binding"));
        String name = app.text(R.id.tv_wechat);
        // The first binding leaves an access token cached in SharedPrefHelper.
        String token = SharedPrefHelper.getInstance().getWechatAccessToken();

        // With a cached token the new code is not used: the same WeChat user comes back.
        weChatAnswers(auth(0, "code-d", "wx_binding"));
        assertEquals(name, app.text(R.id.tv_wechat));
        assertEquals(token, SharedPrefHelper.getInstance().getWechatAccessToken());

        // Once the backend marks its tokens stale, the cached token fails its check and is
        // refreshed: the WeChat user stays the same, but the cached token changes.
        BackendServer.expireWeChatTokens();
        weChatAnswers(auth(0, "code-e", "wx_binding"));
        assertEquals(name, app.text(R.id.tv_wechat));
        assertNotEquals(token, SharedPrefHelper.getInstance().getWechatAccessToken());
    }

    @Test
    public void invitesGoToWeChatAndQQ() throws Exception {
        MainActivity main = app.startToMain();
        app.tap(R.id.bt_mine);
        // The proxy must be installed before the taps so that both share requests are caught.
        List<BaseReq> sent = recordWeChatRequests();
        app.tap(shareTarget(R.id.ll_share_wx));
        app.tap(shareTarget(R.id.ll_share_moments));
        assertEquals(2, sent.size());
        SendMessageToWX.Req friend = (SendMessageToWX.Req) sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, friend.scene);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, ((SendMessageToWX.Req) sent.get(1)).scene);
        // The friend invite carries the dialog's link as a web page, and checkArgs runs the SDK's
        // own check of the request.
        assertEquals(ShareDialog.mUrl, ((WXWebpageObject) friend.message.mediaObject).webpageUrl);
        assertTrue(friend.checkArgs());

        // With a QQ package installed, the app's QQ targets start QQ for a result instead of
        // stopping early.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(main.getPackageManager()).installPackage(qq);
        app.tap(shareTarget(R.id.ll_share_qq));
        qqAnswers(main, Activity.RESULT_OK);
        assertEquals("分享成功", TestApp.lastToast());
        app.tap(shareTarget(R.id.ll_share_qzone));
        qqAnswers(main, Activity.RESULT_CANCELED);
        // A cancelled QQ share is reported with the text "取消登录", and the test checks that exact
        // wording.
        assertEquals("取消登录", TestApp.lastToast());
    }

    /** WeChat's part: it starts WXEntryActivity with the response, as its open SDK packs it. */
    private Activity weChatAnswers(BaseResp resp) {
        // The application context is not an activity, so the intent needs FLAG_ACTIVITY_NEW_TASK
        // to start.
        Context context = RuntimeEnvironment.getApplication();
        Bundle extras = new Bundle();
        // toBundle writes the response's fields (type, errCode, code, state) into the extras that
        // WXEntryActivity reads back.
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        int sdkVersion = 0x26080000;
        context.startActivity(new Intent().setClassName(context, WXEntryActivity.class.getName())
                .putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_wxapi_command_type", resp.getType())
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum",
                        com.tencent.mm.opensdk.channel.a.b.a(content, sdkVersion, "com.tencent.mm"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // The screen shown once the entry activity has handled the response and settled.
        return app.host.settle();
    }

    private static SendAuth.Resp auth(int errCode, String code, String state) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = state;
        return resp;
    }

    /** QQ's part: it returns its result to the activity that started it. */
    private void qqAnswers(Activity activity, int resultCode) {
        // Takes the intent the app sent to QQ, checks it targets QQ's package, and delivers the
        // result to the activity's onActivityResult.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.tencent.mobileqq", asked.getPackage());
        shadowOf(activity).receiveResult(asked, resultCode, new Intent());
        app.host.settle();
    }

    /** Keeps what the app hands to the WeChat SDK; without WeChat the SDK sends it nowhere. */
    private List<BaseReq> recordWeChatRequests() throws Exception {
        List<BaseReq> sent = new ArrayList<>();
        // getInstance is called first so the real SDK object exists, and the proxy then wraps it.
        // Every call is forwarded unchanged; calls to sendReq have their request added to `sent`
        // first. The returned list fills in as later taps send requests. The next TestApp clears
        // ShareHelper's static fields, so the proxy does not outlive this test.
        IWXAPI sdk = ShareHelper.getInstance().getApi();
        Field api = ShareHelper.class.getDeclaredField("api");
        api.setAccessible(true);
        api.set(null, Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sent.add((BaseReq) args[0]);
                    }
                    return method.invoke(sdk, args);
                }));
        return sent;
    }

    /** Opens the invite dialog from Mine and returns one of its targets. */
    private View shareTarget(int id) {
        // The invite dialog is opened anew for each target, and the newest dialog must be a
        // showing ShareDialog before a target is looked up in it.
        app.tap(R.id.bg_invite);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ShareDialog && dialog.isShowing());
        return dialog.findViewById(id);
    }
}
