/*
 * Shows a list of strings in a dialog along the lower edge, with an optional title and a cancel
 * button. The constructors only store the options, listeners and title; the views are built in
 * onCreate, which sizes the window to full width and hands the list to DialogAdapter. A tap on an
 * item is passed to SelectDialogListener with its position and then closes the dialog. The cancel
 * button notifies SelectDialogCancelListener, if one was given, before closing. setItemColor sets
 * flags that the adapter reads while drawing rows.
 */
package com.brameria.accounts.framework.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.brameria.accounts.R;

import java.util.ArrayList;
import java.util.List;

public class SelectListDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * 列表框点击事件监听
     */
    private SelectDialogListener mListener;
    /**
     * 取消按钮点击事件监听
     */
    private SelectDialogCancelListener mCancelListener;
    /**
     * 列表选项
     */
    private List<String> mName;
    /**
     * 标题
     */
    private String mTitle;
    /**
     * 上下文对象
     */
    private Activity mActivity;
    /**
     * 取消按钮
     */
    private Button mMBtn_Cancel;
    /**
     * 标题
     */
    private TextView mTv_Title;
    /**
     * 第一项的颜色
     */
    private int mFirstItemColor;
    /**
     * 其他项的颜色
     */
    private int mOtherItemColor;
    /**
     * 设置第一项颜色，其他项颜色开关
     */
    private boolean mUseCustomColor = false;

    /**
     * 构造器
     *
     * @param context
     * @param theme
     * @param listener    列表点击监听
     * @param listener2   取消按钮点击事件监听
     * @param strName     列表选项内容
     */
    public SelectListDialog(Activity context, int theme, SelectDialogListener listener, SelectDialogCancelListener listener2, List<String> strName) {

        super(context, theme);

        mActivity = context;
        mListener = listener;
        mCancelListener = listener2;
        mName = strName;

        // Only this constructor keeps the dialog open on outside touches; the others allow
        // cancelling that way.
        setCanceledOnTouchOutside(false);
    }

    /**
     * 构造器
     *
     * @param context
     * @param theme
     * @param listener
     * @param listener2
     * @param strName
     * @param strTitle 标题
     */
    public SelectListDialog(Activity context, int theme, SelectDialogListener listener, SelectDialogCancelListener listener2, List<String> strName, String strTitle) {

        super(context, theme);

        mActivity = context;
        mListener = listener;
        mCancelListener = listener2;
        mName = strName;
        mTitle = strTitle;

        setCanceledOnTouchOutside(true);
    }

    /**
     * 构造器 取消事件监听默认为dismiss事件
     *
     * @param context
     * @param theme
     * @param listener
     * @param strName
     */
    public SelectListDialog(Activity context, int theme, SelectDialogListener listener, List<String> strName) {

        super(context, theme);

        mActivity = context;
        mListener = listener;
        mName = strName;

        setCanceledOnTouchOutside(true);
    }

    /**
     * 构造器 取消事件监听默认为dismiss事件
     *
     * @param context  上下文对象
     * @param theme    主题
     * @param listener 列表项点击的监听
     * @param strName  列表内容
     * @param strTitle 列表框标题
     */
    public SelectListDialog(Activity context, int theme, SelectDialogListener listener, List<String> strName, String strTitle) {

        super(context, theme);

        mActivity = context;
        mListener = listener;
        mName = strName;
        mTitle = strTitle;

        setCanceledOnTouchOutside(true);
    }

    /**
     * Fills the list with two fixed options and uses the dialog_style theme; with no cancel
     * listener, cancel only dismisses.
     */
    public SelectListDialog(Activity context, SelectDialogListener listener) {

        super(context, R.style.dialog_style);

        mActivity = context;
        mListener = listener;
        mName = new ArrayList<>();
        mName.add("摄像头拍摄");
        mName.add("图片库选择");

        setCanceledOnTouchOutside(true);
    }

    public SelectListDialog(Activity context, List<String> strList, SelectDialogListener listener) {

        super(context, R.style.dialog_style);

        mActivity = context;
        mListener = listener;
        mName = strList;

        setCanceledOnTouchOutside(true);
    }

    /**
     * 构造器
     *
     * @param context 上下文对象
     * @param strs    列表选项数组
     * @param li      列表项点击事件的监听
     */
    public SelectListDialog(Activity context, String[] strs, SelectDialogListener li) {
        super(context, R.style.dialog_style);
        mActivity = context;
        mListener = li;

        mName = new ArrayList<>();
        // Copies the array into a new list, so later changes to the array do not affect the
        // options.
        for (int i = 0; i < strs.length; i++) {
            mName.add(strs[i]);
        }

        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        LayoutInflater inflater = getLayoutInflater();

        // The explicit MATCH_PARENT width stretches the inflated layout across the dialog window.
        setContentView(inflater.inflate(R.layout.dialog_select_list, null), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = getWindow();

        dialogWindow.setWindowAnimations(R.style.dialog_anim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; //新位置X坐标
        // The vertical offset is the full display height, which pushes the window toward the lower
        // edge of the screen.
        lp.y = mActivity.getWindowManager().getDefaultDisplay().getHeight(); //新位置Y坐标
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; //宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; //高度
        // Applies the edited attributes to the window so the new size and offset take effect.
        onWindowAttributesChanged(lp);

        // Must follow setContentView so the list, title and cancel views can be found.
        initViews();
    }

    private void initViews() {

        // The adapter holds the same list reference as mName, so its rows follow that list.
        DialogAdapter adapter = new DialogAdapter(mName);

        ListView lv = (ListView) this.findViewById(R.id.dialog_list);
        lv.setOnItemClickListener(this);
        lv.setAdapter(adapter);

        mMBtn_Cancel = this.findViewById(R.id.mBtn_Cancel);
        mTv_Title = this.findViewById(R.id.mTv_Title);

        mMBtn_Cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mCancelListener != null) {
                    mCancelListener.onCancelClick(v);
                }
                // Dismisses whether or not a cancel listener was given.
                dismiss();
            }
        });

        // 标题相关
        if (!TextUtils.isEmpty(mTitle) && mTv_Title != null) {
            // The title is shown only for a non-empty mTitle; constructors without a title leave
            // it null, which hides the view.
            mTv_Title.setVisibility(View.VISIBLE);
            mTv_Title.setText(mTitle);
        } else {
            mTv_Title.setVisibility(View.GONE);
        }
    }

    /**
     * Dismisses on any click delivered to this dialog as a View.OnClickListener.
     */
    @Override
    public void onClick(View v) {
        this.dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
        // Forwards the click first and closes afterwards; pos and id are equal because getItemId
        // returns the position.
        mListener.onItemClick(arg0, arg1, pos, arg3);
        this.dismiss();
    }

    /**
     * Takes effect for rows drawn after the call; calling it before show() colours every row, the
     * first with firstColor and the rest with otherColor.
     */
    public void setItemColor(int firstColor, int otherColor) {
        mFirstItemColor = firstColor;
        mOtherItemColor = otherColor;
        mUseCustomColor = true;
    }

    /**
     * 列表框点击事件监听
     */
    public static interface SelectDialogListener {
        public abstract void onItemClick(AdapterView<?> arg0, View arg1, int pos, long id);
    }

    /**
     * 取消按钮点击事件监听
     */
    public static interface SelectDialogCancelListener {
        abstract void onCancelClick(View view);
    }

    /**
     * Adapter over the option strings that reuses recycled rows through Viewholder tags.
     */
    private class DialogAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private List<String> mStrings;
        private Viewholder viewholder;


        public DialogAdapter(List<String> strings) {
            mStrings = strings;
            inflater = mActivity.getLayoutInflater();
        }

        @Override
        public int getCount() {
            return this.mStrings.size();
        }

        @Override
        public Object getItem(int arg0) {
            return mStrings.get(arg0);
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        @Override
        public View getView(int arg0, View arg1, ViewGroup arg2) {
            // A recycled row already carries its Viewholder as its tag, so views are looked up
            // only when a row is first inflated.
            if (arg1 == null) {
                viewholder = new Viewholder();
                arg1 = inflater.inflate(R.layout.dialog_item_select, null);
                viewholder.tvContent = arg1.findViewById(R.id.tv_content);
                arg1.setTag(viewholder);
            } else {
                viewholder = (Viewholder) arg1.getTag();
            }
            viewholder.tvContent.setText(mStrings.get(arg0));
            // Row 0 gets mFirstItemColor and every other row mOtherItemColor; without setItemColor
            // the layout's text colour is left as is.
            if (mUseCustomColor) {
                viewholder.tvContent.setTextColor(arg0 == 0 ? mFirstItemColor : mOtherItemColor);
            }
            return arg1;
        }
    }

    /**
     * Holds the text view of one row so getView can rebind it without searching again.
     */
    public static class Viewholder {
        public TextView tvContent;
    }
}
