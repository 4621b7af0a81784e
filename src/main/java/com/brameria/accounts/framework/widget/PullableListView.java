/*
 * Tells an enclosing pull-to-refresh layout whether this list is at its top or bottom edge, so a
 * pull gesture can start there. Both checks treat an empty adapter as pullable in either
 * direction.
 */
package com.brameria.accounts.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * PullToRefreshLayout 的内容列表：告诉布局何时可以下拉（在顶部）或上拉（在底部）
 */
public class PullableListView extends ListView {

    public PullableListView(Context context) {
        super(context);
    }

    public PullableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 空列表，或第一项完整显示在顶部时可以下拉
     */
    public boolean canPullDown() {
        if (getCount() == 0) {
            return true;
        }
        View first = getChildAt(0);
        return getFirstVisiblePosition() == 0 && first != null && first.getTop() >= 0;
    }

    /**
     * 空列表，或最后一项完整显示在底部时可以上拉
     */
    public boolean canPullUp() {
        if (getCount() == 0) {
            return true;
        }
        // Child views are indexed from the first visible position, so this offset finds the last
        // laid-out row; e.g. positions 5 to 9 on screen give child 4.
        View last = getChildAt(getLastVisiblePosition() - getFirstVisiblePosition());
        return getLastVisiblePosition() == getCount() - 1 && last != null && last.getBottom() <= getMeasuredHeight();
    }
}
