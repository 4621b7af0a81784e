/*
 * Builds a title bar from a fixed layout inflated into this RelativeLayout and configures it from
 * XML attributes. The constructor copies every attribute into fields. initViews then looks up the
 * child views and installs a default click on the left area, and setTitleStyle applies colours,
 * text and left/right visibility from those fields. Public setters change the same child views
 * later, and the listener setters replace click handling for one area or for one right-side view.
 */
package com.brameria.accounts.framework.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brameria.accounts.R;

/**
 * 自定义标题栏
 */
public class TitleBarView extends RelativeLayout {
    private int bgcolor ;
    private int textColor;
    private String name;
    private int leftImage;
    private String leftText;
    private int leftCircleImage;
    private int rightImage;
    private int rightImage2;
    private String rightText;
    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before initViews, because its findViewById calls only find children
        // attached to this view.
        View.inflate(context, R.layout.titlebar_view, this);
        // Stored before initViews because the default left click reads this field when it is
        // tapped.
        this.context=context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);
        // Missing attributes fall back to the given colours for background and text, to null for
        // strings and to 0 for resource ids. setTitleStyle treats 0 and empty values as absent.
        bgcolor = ta.getColor(R.styleable.TitleBarView_bgcolor, 0xFF584F60);
        name = ta.getString(R.styleable.TitleBarView_name);
        textColor=ta.getColor(R.styleable.TitleBarView_TitleBarTextColor,0xFFFFFFFF);
        leftImage = ta.getResourceId(R.styleable.TitleBarView_left_image, 0);
        leftText=ta.getString(R.styleable.TitleBarView_left_text);
        leftCircleImage=ta.getResourceId(R.styleable.TitleBarView_left_circle_image,0);
        rightImage = ta.getResourceId(R.styleable.TitleBarView_right_image, 0);
        rightImage2 = ta.getResourceId(R.styleable.TitleBarView_right_image2, 0);
        rightText=ta.getString(R.styleable.TitleBarView_right_text);
        // Releases the TypedArray after all values are copied into fields, so it must not be read
        // after this point.
        ta.recycle();
        initViews();
        // Runs last because it writes to the views looked up in initViews.
        setTitleStyle();
    }
    private View titlebar_view;
    private TextView titlebar_name;
    private LinearLayout titlebar_left;
    private ImageView titlebar_leftImage;
    private TextView titlebar_leftText;
    private RelativeLayout titlebar_right;
    private ImageView titlebar_rightImage;
    private ImageView titlebar_rightImage2;
    private TextView  titlebar_rightText;
    public void initViews() {
        titlebar_view = findViewById(R.id.titlebar_view);
        titlebar_name = (TextView) findViewById(R.id.titlebar_name);
        titlebar_left = (LinearLayout) findViewById(R.id.titlebar_left);
        titlebar_leftImage = (ImageView) findViewById(R.id.titlebar_leftImage);
        titlebar_leftText =  (TextView) findViewById(R.id.titlebar_leftText);
        titlebar_right = (RelativeLayout) findViewById(R.id.titlebar_right);
        titlebar_rightImage = (ImageView) findViewById(R.id.iv_rightImage);
        titlebar_rightImage2 = (ImageView) findViewById(R.id.iv_rightImage2);
        titlebar_rightText = (TextView) findViewById(R.id.tv_rightText);
        // Default back behaviour hides the soft keyboard for this view's window, then finishes the
        // host if the context is an Activity. setLeftListener replaces this listener.
        titlebar_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                InputMethodManager imm = (InputMethodManager) context
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
    }

    public void setLeftListener(OnClickListener listener) {
        titlebar_left.setOnClickListener(listener);
    }

    public void setRightListener(OnClickListener listener) {
        titlebar_right.setOnClickListener(listener);
    }
    public void setRightImgOnClickListener(OnClickListener listener) {
        titlebar_rightImage.setOnClickListener(listener);
    }
    public void setRightImg2OnClickListener(OnClickListener listener) {
        titlebar_rightImage2.setOnClickListener(listener);
    }
    public void setRightTextOnClickListener(OnClickListener listener) {
        titlebar_rightText.setOnClickListener(listener);
    }
    public void setRightOnLongListener(OnLongClickListener listener) {
        titlebar_right.setOnLongClickListener(listener);
    }
    public void setRightImgOnLongClickListener(OnLongClickListener listener) {
        titlebar_rightImage.setOnLongClickListener(listener);
    }
    public void setRightImg2OnLongClickListener(OnLongClickListener listener) {
        titlebar_rightImage2.setOnLongClickListener(listener);
    }
    /**
     * The right-side checks run in order, so a non-empty right_text hides both images even when
     * image ids were given. When no right image or text is set, titlebar_right keeps the
     * visibility the layout gives it.
     */
    private void setTitleStyle() {
        titlebar_view.setBackgroundColor(bgcolor);
        titlebar_name.setTextColor(textColor);
        titlebar_rightText.setTextColor(textColor);

        // A null or empty name leaves the title text the layout defines.
        if (!TextUtils.isEmpty(name)) {
            titlebar_name.setText(name);
        }
        if (leftImage != 0) {
            titlebar_left.setVisibility(VISIBLE);
            titlebar_leftImage.setVisibility(VISIBLE);
            titlebar_leftImage.setImageResource(leftImage);
        }
        if(!TextUtils.isEmpty(leftText)){
            titlebar_left.setVisibility(VISIBLE);
            titlebar_leftText.setText(leftText);
            titlebar_leftText.setVisibility(VISIBLE);
        }
        // Only makes the left container visible; no image is assigned from this id.
        if (leftCircleImage != 0) {
            titlebar_left.setVisibility(VISIBLE);
        }
        if (rightImage != 0) {
            titlebar_right.setVisibility(VISIBLE);
            titlebar_rightImage.setVisibility(VISIBLE);
            titlebar_rightImage.setImageResource(rightImage);
        }else {
            titlebar_rightImage.setVisibility(GONE);
        }
        if (rightImage2 != 0) {
            titlebar_right.setVisibility(VISIBLE);
            titlebar_rightImage2.setVisibility(VISIBLE);
            titlebar_rightImage2.setImageResource(rightImage2);
        }else {
            titlebar_rightImage2.setVisibility(GONE);
        }

        if(!TextUtils.isEmpty(rightText)){
            titlebar_right.setVisibility(VISIBLE);
            titlebar_rightImage2.setVisibility(GONE);
            titlebar_rightImage.setVisibility(GONE);
            titlebar_rightText.setText(rightText);
            titlebar_rightText.setVisibility(VISIBLE);
        }else {
            titlebar_rightText.setVisibility(GONE);
        }
    }

    /**
     * Only the view's background changes; the bgcolor field keeps the XML value.
     */
    public void setBgcolor(int color) {
        titlebar_view.setBackgroundColor(color);
    }

    private Context context;

    /**
     * Null or empty text is ignored, so this cannot clear the title.
     */
    public void setTitleName(String text) {
        if (!TextUtils.isEmpty(text)) {
            titlebar_name.setText(text);
        }
    }

    /**
     * Shows the left container and sets the image but, unlike setRightImg, leaves
     * titlebar_leftImage's own visibility unchanged.
     */
    public void setLiftImg(int res) {
        titlebar_left.setVisibility(VISIBLE);
        titlebar_leftImage.setImageResource(res);
    }

    /**
     * Does not hide the right text, so calling this after setRightText shows the image alongside
     * the text.
     */
    public void setRightImg(int res) {
        titlebar_right.setVisibility(VISIBLE);
        titlebar_rightImage.setImageResource(res);
        titlebar_rightImage.setVisibility(VISIBLE);
    }
    public void setRightImg2(int res) {
        titlebar_right.setVisibility(VISIBLE);
        titlebar_rightImage2.setImageResource(res);
        titlebar_rightImage2.setVisibility(VISIBLE);
    }
    /**
     * Mirrors the right_text branch of setTitleStyle: both images are hidden and the text is
     * shown, even when the text is empty.
     */
    public void setRightText(String text){
        titlebar_right.setVisibility(VISIBLE);
        titlebar_rightImage2.setVisibility(GONE);
        titlebar_rightImage.setVisibility(GONE);
        titlebar_rightText.setText(text);
        titlebar_rightText.setVisibility(VISIBLE);
    }

    /**
     * Returns the current label even while the right area is hidden.
     */
    public String getRightText() {
        return titlebar_rightText.getText().toString();
    }

    public ImageView getImageView(){
            return titlebar_leftImage;
    }
    public void setRightHidden(){
        // INVISIBLE keeps the right area's space in the layout, so the title does not shift. Any
        // later right-side setter makes it visible again.
        titlebar_right.setVisibility(INVISIBLE);
    }

}
