/*
 * Wraps the WeChat and QQ SDKs for login and sharing behind one lazily created shared instance.
 * WeChat login starts with wechatLogin; the authorization response is then passed to
 * checkAccessToken, which either exchanges the code for tokens or verifies the stored token,
 * refreshing it when needed, and on success ends in getUserInfo, which saves the token and openid
 * and reports the profile. QQ login and both QQ share methods store the caller's OnCallback in one
 * shared field, so results from BaseUiListener and QQShareUiListener go to whichever caller set it
 * last. Network calls go through WeChatRetrofitClient with RxUtils scheduling, and network
 * failures reach onFailure when a callback was given.
 */
package com.brameria.accounts.wxapi;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brameria.accounts.R;
import com.brameria.accounts.framework.SoftApplication;
import com.brameria.accounts.framework.network.ApiService;
import com.brameria.accounts.framework.network.WeChatRetrofitClient;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SharedPrefHelper;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ShareHelper {
    /**
     * Static, but assigned only in the private constructor, so it holds a client once getInstance
     * has run.
     */
    private static IWXAPI api;


    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

    /**
     * Candidate values for wechatLogin's state argument; the auth request carries the chosen value
     * unchanged.
     */
    public static final String WX_STATE_LOGIN = "wx_login";
    public static final String WX_STATE_BINGDING = "wx_binding";

    /**
     * QQ
     */
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String QQ_APP_KEY = "YOUR_QQ_APP_KEY";
    //文字
    public static final int SHARE_TYPE_TEXT = 100;
    //图片
    public static final int SHARE_TYPE_IMAGE = 101;
    //连接
    public static final int SHARE_TYPE_HTML = 102;
    private static final int THUMB_SIZE = 150;

    /**
     * volatile so the double-checked locking in getInstance cannot hand another thread a partly
     * constructed object.
     */
    private static volatile ShareHelper instance;
    private Tencent mTencent;
    private BaseUiListener mUiListener;
    private QQShareUiListener mQQShareListener;

    /**
     * Shared by qqLogin, shareImgToQQ and shareToQZone; each of those calls replaces the previous
     * callback.
     */
    private OnCallback mCallback;

    private ShareHelper() {
        mUiListener = new BaseUiListener();
        mQQShareListener = new QQShareUiListener();
        // Registers the app id with WeChat before any request is sent; both SDK clients are built
        // on the application context rather than an activity.
        api = WXAPIFactory.createWXAPI(SoftApplication.appContext, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        mTencent = Tencent.createInstance(QQ_APP_ID, SoftApplication.appContext);
    }

    public static ShareHelper getInstance() {
        if (instance == null) {
            synchronized (ShareHelper.class) {
                if (instance == null) {
                    instance = new ShareHelper();
                }
            }
        }
        return instance;
    }

    public IWXAPI getApi() {
        return api;
    }

    public void wechatLogin(String state) {
        // Returns after a toast when WeChat is not installed, so no request is sent and no
        // callback is invoked.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("您手机尚未安装微信，请安装后再登录");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state string travels with the auth request and comes back with its response.
        req.state = state;
        api.sendReq(req);
    }

    public ShareHelper qqLogin(Activity activity, OnCallback callback) {
        mCallback = callback;
        // With a session that is already valid, no login is started and its token is reported.
        if (!mTencent.isSessionValid()) {
            // Login results arrive through mUiListener, which reports to the callback stored just
            // above.
            mTencent.login(activity, "snsapi_userinfo", mUiListener);

        } else if (mCallback != null) {
            mCallback.onSuccess(mTencent.getAccessToken(), null, null, null, 0);
        }
        return this;
    }

    public void qqLogout(Activity activity) {
        mTencent.logout(activity);
    }

    public BaseUiListener getUiListener() {
        return mUiListener;
    }

    /**
     * 判断accessToken是否有效 不是重新申请 是 刷新成功之后请求接口登录
     */
    public void checkAccessToken(SendAuth.Resp resp, OnCallback callback) {
        // The stored pair comes from an earlier getUserInfo success. If either value is missing,
        // the one-time code in resp is exchanged; otherwise the stored token is verified and resp
        // is not used.
        String accessToken = SharedPrefHelper.getInstance().getWechatAccessToken();
        String openId = SharedPrefHelper.getInstance().getWechatOpenid();
        if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(openId)) {
            getTokenFromCode(resp.code, callback);
        } else {
            isExpireAccessToken(accessToken, openId, callback);
        }


    }

    /**
     * 第一次授权 获取accesstoken和openid
     *
     * @param code 授权后的code
     */
    private void getTokenFromCode(String code, OnCallback callback) {
        // Parameters are kept in key order; grant_type authorization_code marks this as a code
        // exchange.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("appid", WX_APP_ID);
        params.put("secret", WX_APP_SECRET);
        params.put("code", code);
        params.put("grant_type", "authorization_code");
        WeChatRetrofitClient.getInstance().create(ApiService.class)
                .accessToken(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ApiDisposableObserver<WXAccessTokenInfo>() {
                    @Override
                    public void onSuccess(WXAccessTokenInfo tokenInfo, List<WXAccessTokenInfo> list) {
                        // Only the refresh token is saved here; the access token and openid are
                        // saved after the profile call succeeds. A null body ends the chain
                        // without calling back.
                        if (tokenInfo != null) {
                            SharedPrefHelper.getInstance().setRefreshToken(tokenInfo.getRefresh_token());
                            getUserInfo(tokenInfo.getAccess_token(), tokenInfo.getOpenid(), callback);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (callback != null) {
                            callback.onFailure(message);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取用户个人信息
     *
     * @param access_token
     * @param openid
     * @param callback
     */
    private void getUserInfo(String access_token, String openid, OnCallback callback) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("access_token", access_token);
        params.put("lang", "zh_CN");
        params.put("openid", openid);
        WeChatRetrofitClient.getInstance().create(ApiService.class)
                .wxUserinfo(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ApiDisposableObserver<WXUserInfo>() {
                    @Override
                    public void onSuccess(WXUserInfo wxUserInfo, List<WXUserInfo> list) {
                        // Token and openid are saved only after a successful profile call, so a
                        // later checkAccessToken takes the verify path only for a pair that has
                        // worked once.
                        if (wxUserInfo != null) {
                            SharedPrefHelper.getInstance().setWechatAccessToken(access_token);
                            SharedPrefHelper.getInstance().setWechatOpenid(openid);
                            if (callback != null) {
                                // Reports WeChat's unionid, openid, avatar url, nickname and sex,
                                // in that order.
                                callback.onSuccess(wxUserInfo.getUnionid(), wxUserInfo.getOpenid(), wxUserInfo.getHeadimgurl(), wxUserInfo.getNickname(), wxUserInfo.getSex());
                            }
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (callback != null) {
                            callback.onFailure(message);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 验证accessToken
     *
     * @param accessToken
     * @param openid
     */
    private void isExpireAccessToken(String accessToken, String openid, OnCallback callback) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("access_token", accessToken);
        params.put("openid", openid);
        WeChatRetrofitClient.getInstance().create(ApiService.class)
                .wxAaswuth(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ApiDisposableObserver<AccessTokenResponse>() {
                    @Override
                    public void onSuccess(AccessTokenResponse weChatAccessTokenResponse, List<AccessTokenResponse> list) {
                        // Any response without an errcode of 66666, including a null body, is
                        // treated as an invalid token and sent to refresh; otherwise the stored
                        // pair goes straight to getUserInfo.
                        if (weChatAccessTokenResponse == null || weChatAccessTokenResponse.getErrcode() != 66666) {
                            //accessToken是无效需要重新调用
                            refreshAccessToken(callback);
                        } else {
                            getUserInfo(accessToken, openid, callback);
                        }

                    }

                    @Override
                    public void onFailure(String message) {
                        if (callback != null) {
                            callback.onFailure(message);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 刷新access_token
     */
    private void refreshAccessToken(OnCallback callback) {
        // Uses the refresh token saved by getTokenFromCode; only the new access token and openid
        // from the response go on to getUserInfo.
        String refreshToken = SharedPrefHelper.getInstance().getRefreshToken();
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("appid", WX_APP_ID);
        params.put("grant_type", "refresh_token");
        params.put("refresh_token", refreshToken);
        WeChatRetrofitClient.getInstance().create(ApiService.class)
                .refreshToken(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ApiDisposableObserver<WXAccessTokenInfo>() {
                    @Override
                    public void onSuccess(WXAccessTokenInfo wxAccessTokenInfo, List<WXAccessTokenInfo> list) {
                        if (wxAccessTokenInfo != null) {
                            getUserInfo(wxAccessTokenInfo.getAccess_token(), wxAccessTokenInfo.getOpenid(), callback);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (callback != null) {
                            callback.onFailure(message);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private String buildTransaction(final String type) {
        // Makes a transaction id from the current millisecond, prefixed by type when one is given:
        // type "text" at millisecond 42 gives "text42", and a null type gives "42".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 参数转换成RequestBody传递给服务器
     *
     * @param params 传递的参数
     * @return
     */
    public RequestBody toRequestBody(TreeMap<String, Object> params) {
        // Copies the map into a JSONObject and sends its string form as the body with media type
        // application/json.
        JSONObject jsonObject = new JSONObject(params);
        String datas = jsonObject.toString();
        return RequestBody.create(MediaType.parse("application/json"), datas);
    }


    /**
     * Shared result interface: WeChat login fills all five values, QQ login passes its access
     * token as unionId with the rest null and 0, and QQ shares pass all nulls and 0.
     */
    public interface OnCallback {
        void onSuccess(String unionId, String openId, String headImgurl, String nickName, int sex);

        void onFailure(String error);
    }


    /**
     * 分享回调到朋友或朋友圈
     *
     * @param activity
     * @param type
     * @param title
     * @param content
     * @param link
     */
    public void shareToWechat(Activity activity, int type, String title, String content, String link) {
        /* 分享链接*/
        WXWebpageObject webpage = new WXWebpageObject();
        // The link is the shared page; title and content become the text of its card.
        webpage.webpageUrl = link;
        /* 微信 信息*/
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        /* 信息 图片*/
        Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);
        msg.setThumbImage(thumb);


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // type 0 sends to a chat session; any other value posts to the timeline.
        req.scene = type == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);


    }

    /**
     * QQ登陆
     */
    private class BaseUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            // Treats the SDK response as a JSONObject, reparses it with Gson into QQUserInfo and
            // reports only its access token.
            String str = ((JSONObject) response).toString();
            Gson gson = new Gson();
            QQUserInfo qQUserInfo = gson.fromJson(str, new TypeToken<QQUserInfo>() {
            }.getType());
            if (mCallback != null) {
                mCallback.onSuccess(qQUserInfo.getAccess_token(), null, null, null, 0);
            }
        }

        @Override
        public void onError(UiError e) {
            if (mCallback != null) {
                mCallback.onFailure(e.errorMessage);
            }
        }

        @Override
        public void onCancel() {
            // A cancelled login is reported as a failure with a fixed message.
            if (mCallback != null) {
                mCallback.onFailure("取消登录");
            }
        }
    }

    /**
     * Result listener for QQ and QZone shares, created once in the constructor; its private
     * constructor keeps other classes from creating more.
     */
    public class QQShareUiListener implements IUiListener {

        private QQShareUiListener() {
        }

        @Override
        public void onComplete(Object response) {
            if (mCallback != null) {
                // A finished share reports success with every value null or 0.
                mCallback.onSuccess(null, null, null, null, 0);
            }
        }

        @Override
        public void onError(UiError e) {
            if (mCallback != null) {
                mCallback.onFailure(e.errorMessage);
            }
        }

        @Override
        public void onCancel() {
            // A cancelled share reports the same fixed message as a cancelled login.
            if (mCallback != null) {
                mCallback.onFailure("取消登录");
            }
        }
    }

    public QQShareUiListener getQQShareListener() {
        return mQQShareListener;
    }


    /**
     * 分享图文到QQ
     */
    public void shareImgToQQ(final Activity mActivity, String title, String summary, String imageUrl,
                             String targetUrl, OnCallback callback) {


        mCallback = callback;
        final Bundle params = new Bundle();

        // req_type 1 together with title, summary, target url and image url describes the share
        // passed to Tencent.shareToQQ.
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", targetUrl);
        params.putString("imageUrl", imageUrl);
        params.putString("appName", "海狮记账");
        // The SDK call is posted to the activity's UI thread, so this method can be called from
        // any thread; the result returns through mQQShareListener to the callback stored above.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTencent.shareToQQ(mActivity, params, mQQShareListener);
            }
        });
    }

    /**
     * 分享网页到QQ空间
     */
    public void shareToQZone(final Activity mActivity, String title, String summary, String imageUrl,
                             String targetUrl, OnCallback callback) {


        mCallback = callback;
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", targetUrl);
        // QZone takes its images as a string list under the same imageUrl key, here holding the
        // single url given.
        ArrayList<String> imageUrls = new ArrayList<String>();
        imageUrls.add(imageUrl);
        params.putStringArrayList("imageUrl", imageUrls);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTencent.shareToQzone(mActivity, params, mQQShareListener);
            }
        });
    }

}
