// Stand-in for SmartRefreshLayout 1.1: wraps its content; a pull down calls onRefresh, a pull up calls onLoadMore unless disabled.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;
    private static final int REFRESHING = 3;
    private static final int LOADING = 4;

    private final int touchSlop;
    // Height of the header and footer; a pull released beyond it starts the refresh or load.
    private final int triggerHeight;
    private final TextView header;
    private final TextView footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private int state = IDLE;
    private float downY;
    private float offset;

    private final Runnable finish = new Runnable() {
        @Override
        public void run() {
            if (state == REFRESHING || state == LOADING) {
                state = IDLE;
                moveTo(0, true);
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        header = label(context, Gravity.TOP);
        footer = label(context, Gravity.BOTTOM);
        moveTo(0, false);
    }

    private TextView label(Context context, int gravity) {
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(0xFF666666);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(label, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, triggerHeight, gravity));
        return label;
    }

    /**
     * The wrapped view: the first child that is not the header or the footer.
     */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /**
     * Ends the running refresh after the delay in milliseconds. The app never ends a load-more on
     * its own, so this ends a running load-more as well.
     */
    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(finish, delayed);
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && startPull(ev.getY() - downY)) {
            pull(ev.getY() - downY);
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state == PULL_DOWN || state == PULL_UP || startPull(ev.getY() - downY)) {
                    pull(ev.getY() - downY);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * Starts a pull when the content is at its top (down) or, with load-more on, at its bottom (up).
     */
    private boolean startPull(float dy) {
        View content = getContent();
        if (state != IDLE || content == null) {
            return false;
        }
        if (dy > touchSlop && !content.canScrollVertically(-1)) {
            state = PULL_DOWN;
        } else if (dy < -touchSlop && enableLoadMore && !content.canScrollVertically(1)) {
            state = PULL_UP;
        } else {
            return false;
        }
        return true;
    }

    private void pull(float dy) {
        // The content follows the finger at half speed, up to twice the trigger height.
        float moved = Math.min(Math.abs(dy) / 2, triggerHeight * 2);
        moveTo(state == PULL_DOWN ? moved : -moved, false);
    }

    private void release() {
        if (state == PULL_DOWN && offset >= triggerHeight) {
            state = REFRESHING;
            moveTo(triggerHeight, true);
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        } else if (state == PULL_UP && -offset >= triggerHeight) {
            state = LOADING;
            moveTo(-triggerHeight, true);
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            }
        } else if (state == PULL_DOWN || state == PULL_UP) {
            state = IDLE;
            moveTo(0, true);
        }
    }

    /**
     * Shifts the content by offset, with the header above it and the footer below it, and updates their texts.
     */
    private void moveTo(float offset, boolean animate) {
        this.offset = offset;
        header.setText(state == REFRESHING ? "正在刷新..." : offset >= triggerHeight ? "释放立即刷新" : "下拉刷新");
        footer.setText(state == LOADING ? "正在加载..." : -offset >= triggerHeight ? "释放立即加载" : "上拉加载更多");
        View content = getContent();
        View[] views = content != null ? new View[]{header, footer, content} : new View[]{header, footer};
        float[] targets = {offset - triggerHeight, offset + triggerHeight, offset};
        for (int i = 0; i < views.length; i++) {
            views[i].animate().cancel();
            if (animate) {
                views[i].animate().translationY(targets[i]).setDuration(200).start();
            } else {
                views[i].setTranslationY(targets[i]);
            }
        }
    }
}
