package com.brameria.accounts.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 下拉刷新、上拉加载布局
 * The content is its first PullableListView child. A drag down while the list is at its top, or
 * up while it is at its bottom, moves the content with the finger (at half speed). Released past
 * refreshDist it stays there and calls onRefresh (down) or onLoadMore (up) until
 * refreshFinish/loadmoreFinish brings it back; released short of it, it just springs back.
 */
public class PullToRefreshLayout extends FrameLayout {
    // 刷新结果
    public static final int SUCCEED = 0;
    public static final int FAIL = 1;

    // 状态：初始、正在刷新、正在加载
    private static final int INIT = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private int state = INIT;
    private OnRefreshListener mListener;
    private PullableListView pullableView;
    // 释放后触发刷新的距离
    private float refreshDist;
    private int touchSlop;
    private float downY;
    // 正在拖动，以及拖动方向（true：下拉）
    private boolean isPulling;
    private boolean isPullDown;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshDist = 60 * context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof PullableListView) {
                pullableView = (PullableListView) getChildAt(i);
                break;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the moves are taken away from the list; taps and scrolls inside it stay its own.
        return trackPull(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Reached when the list did not take the DOWN (e.g. a touch beside it) or after
        // onInterceptTouchEvent took the gesture. Returning true keeps the rest of it coming here.
        trackPull(ev);
        return true;
    }

    /**
     * Follows one gesture and returns whether it is a pull.
     */
    private boolean trackPull(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                isPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!isPulling && state == INIT && pullableView != null && Math.abs(dy) > touchSlop) {
                    if (dy > 0 && pullableView.canPullDown()) {
                        isPulling = true;
                        isPullDown = true;
                    } else if (dy < 0 && pullableView.canPullUp()) {
                        isPulling = true;
                        isPullDown = false;
                    } else {
                        // The list scrolls itself; a pull counts from where it reaches its end.
                        downY = ev.getY();
                    }
                }
                if (isPulling) {
                    pullableView.animate().cancel();
                    moveContent(dy);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isPulling) {
                    isPulling = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        moveContent(ev.getY() - downY);
                        release();
                    } else {
                        // 手势被取消：只回弹，不刷新
                        scrollContentTo(0);
                    }
                }
                return false;
        }
        return isPulling;
    }

    /**
     * 内容跟随手指移动（阻尼一半），不越过起始位置
     */
    private void moveContent(float dy) {
        float offset = dy / 2;
        if (isPullDown) {
            offset = Math.max(0, offset);
        } else {
            offset = Math.min(0, offset);
        }
        pullableView.setTranslationY(offset);
    }

    private void release() {
        float offset = pullableView.getTranslationY();
        if (offset >= refreshDist) {
            state = REFRESHING;
            scrollContentTo(refreshDist);
            if (mListener != null) {
                mListener.onRefresh(this);
            }
        } else if (offset <= -refreshDist) {
            state = LOADING;
            scrollContentTo(-refreshDist);
            if (mListener != null) {
                mListener.onLoadMore(this);
            }
        } else {
            scrollContentTo(0);
        }
    }

    private void scrollContentTo(float y) {
        pullableView.animate().translationY(y).setDuration(200).start();
    }

    /**
     * 完成刷新操作
     * @param refreshResult SUCCEED or FAIL; either way the content goes back
     */
    public void refreshFinish(int refreshResult) {
        if (state == REFRESHING) {
            state = INIT;
            scrollContentTo(0);
        }
    }

    /**
     * 完成加载操作
     * @param refreshResult SUCCEED or FAIL; either way the content goes back
     */
    public void loadmoreFinish(int refreshResult) {
        if (state == LOADING) {
            state = INIT;
            scrollContentTo(0);
        }
    }

    /**
     * 刷新加载回调接口
     */
    public interface OnRefreshListener {
        /**
         * 下拉刷新
         */
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        /**
         * 上拉加载
         */
        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }
}
