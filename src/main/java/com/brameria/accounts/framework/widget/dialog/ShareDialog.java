/*
 * Bottom share sheet that offers four share targets plus a cancel button and passes the shared
 * title, text, link and image URL to ShareHelper. The content lives in static fields that the
 * constructor resets to defaults. A caller that wants other content must assign them after
 * constructing the dialog and before a target is tapped, and every instance reads the same values.
 * onCreate sets up the window and then wires the click listener. Each branch of onClick starts the
 * share and dismisses the dialog at once, while QQ results arrive later through a callback that
 * only shows a toast.
 */
package com.brameria.accounts.framework.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.brameria.accounts.R;
import com.brameria.accounts.wxapi.ShareHelper;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 描    述：分享页面
 * ================================================
 */
public class ShareDialog extends Dialog implements View.OnClickListener {

    public Activity mActivity;
    private LinearLayout llShareWx;
    private LinearLayout llShareMoments;
    private LinearLayout llShareQq;
    private LinearLayout llShareQzone;
    private Button btnCancel;

    /**
     * Static, so all ShareDialog instances share these four values, and each new instance
     * overwrites all of them with the defaults below.
     */
    public static String mTitle;
    public static String mUrl;
    public static String mText;
    public static String mImageUrl;

    public ShareDialog(Activity mActivity) {
        super(mActivity, R.style.dialog_style);
        this.mActivity = mActivity;
        //默认值
        mTitle = mActivity.getString(R.string.app_name);
        mUrl = "http://share.example/html/down/index.html";
        mText = "海狮记账 邀您一起来记账了！";
        mImageUrl = "http://share.example/ic_launcher.png";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, so the root's size comes from the LayoutParams passed to
        // setContentView next: full width, height wrapping the content.
        View view = getLayoutInflater().inflate(R.layout.dialog_share, null);
        //view为自定义的用在dialog上的layout
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.dialog_anim);  //添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();  //获取对话框当前的参值
        lp.x = 0;                                      //新位置X坐标
        // The vertical offset equals the display height in pixels; how this places the window also
        // depends on the gravity that dialog_style sets.
        lp.y = mActivity.getWindowManager().getDefaultDisplay().getHeight();            //新位置Y坐标
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;        //宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;   //高度
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Applies the edited position, width and height to the dialog window.
        onWindowAttributesChanged(lp);
        // Must run after setContentView, since findViewById searches the content view set above.
        initViews();
    }

    private void initViews() {
        llShareWx = findViewById(R.id.ll_share_wx);
        llShareWx.setOnClickListener(this);
        llShareMoments = findViewById(R.id.ll_share_moments);
        llShareMoments.setOnClickListener(this);
        llShareQq = findViewById(R.id.ll_share_qq);
        llShareQq.setOnClickListener(this);
        llShareQzone = findViewById(R.id.ll_share_qzone);
        llShareQzone.setOnClickListener(this);
        btnCancel = findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_share_wx://0-分享到微信好友
                // The second argument selects the WeChat target, and this dialog only ever passes
                // 0 or 1. The share reads the static fields as they stand at click time.
                ShareHelper.getInstance().shareToWechat(mActivity, 0,mTitle, mText,mUrl);
                dismiss();
                break;
            case R.id.ll_share_moments://1-分享到微信朋友圈

                ShareHelper.getInstance().shareToWechat(mActivity, 1,mTitle, mText,mUrl);
                dismiss();
                break;
            case R.id.ll_share_qq://2-分享到QQ
                // QQ and QZone shares also send mImageUrl. The result is reported as a toast with
                // either a fixed success text or the error message, and it can arrive after the
                // dismiss call below has already closed the dialog.
                ShareHelper.getInstance().shareImgToQQ(mActivity, mTitle, mText, mImageUrl,mUrl, new ShareHelper.OnCallback() {
                    @Override
                    public void onSuccess(String title, String description, String pic, String url, int type) {
                        ToastUtils.showShort("分享成功");
                    }

                    @Override
                    public void onFailure(String errMessage) {
                        ToastUtils.showShort(errMessage);
                    }
                });
                dismiss();
                break;
            case R.id.ll_share_qzone://3-分享到QQ空间
                ShareHelper.getInstance().shareToQZone(mActivity, mTitle, mText, mImageUrl, mUrl,new ShareHelper.OnCallback() {
                    @Override
                    public void onSuccess(String title, String description, String pic, String url, int type) {
                        ToastUtils.showShort("分享成功");
                    }

                    @Override
                    public void onFailure(String errMessage) {
                        ToastUtils.showShort(errMessage);
                    }
                });
                dismiss();
                break;
            case R.id.btn_cancel://取消
                dismiss();
                break;
        }

    }
}
