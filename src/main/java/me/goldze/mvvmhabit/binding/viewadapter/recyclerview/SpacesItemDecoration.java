/*
 * Adds empty space around RecyclerView items on the sides chosen by a LineMode. The space is given
 * in dp and converted to pixels on each call. The mode must be set by a constructor or setMode
 * before layout, or getItemOffsets throws.
 */
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
  /**
   * Spacing in dp. It stays 0 unless the three-argument constructor is used.
   */
  private int space;
  private static final int[] ATTRS = new int[] {android.R.attr.listDivider};
  private LineMode mMode= null;
  private Context mContext;

  public LineMode getMode() {
    return mMode;
  }

  public void setMode(LineMode mMode) {
    this.mMode = mMode;
  }

  /**
   * HORIZONTAL pads top and bottom, VERTICAL pads left and right, BOTH pads all four sides, and
   * each remaining mode pads a single side.
   */
  public enum LineMode {
    HORIZONTAL,
    VERTICAL,
    BOTH,

    LEFT,
    RIGHT,
    TOP,
    BOTTOM;
  }

  public SpacesItemDecoration(Context context) {
    mContext = context;
    // The divider attribute is obtained and recycled at once, without reading any value from it.
    TypedArray a = context.obtainStyledAttributes(ATTRS);
    a.recycle();
  }

  public SpacesItemDecoration( Context context,LineMode mode) {
    this(context);
    mMode = mode;
  }

  public SpacesItemDecoration(Context context, int space, LineMode mode) {
    this(context, mode);
    this.space = space;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    if (getMode() == null) {
      throw new IllegalStateException("assign LineDrawMode,please!");
    }
    // Sides that the mode does not name keep whatever value outRect already held.
    switch (getMode()) {
      case HORIZONTAL:
        outRect.bottom = dip2px(parent.getContext(), space);
        outRect.top = dip2px(parent.getContext(), space);
        break;
      case VERTICAL:
        outRect.left = dip2px(parent.getContext(), space);
        outRect.right = dip2px(parent.getContext(), space);
        break;
      case LEFT:
        outRect.left = dip2px(parent.getContext(), space);
        break;
      case RIGHT:
        outRect.right = dip2px(parent.getContext(), space);
        break;
      case BOTTOM:
        outRect.bottom = dip2px(parent.getContext(), space);
        break;
      case TOP:
        outRect.top = dip2px(parent.getContext(), space);
        break;
      case BOTH:
        //vertical
        outRect.left = dip2px(parent.getContext(), space);
        outRect.right = dip2px(parent.getContext(), space);
        outRect.bottom = dip2px(parent.getContext(), space);
        outRect.top = dip2px(parent.getContext(), space);
        break;
    }
  }

  public static int dip2px(Context context, float dpValue) {
    final float scale = context.getResources().getDisplayMetrics().density;
    // Multiplies by screen density and adds 0.5 so the int cast rounds positive values to the
    // nearest pixel. For example, 5dp at density 2.75 gives 13.75 + 0.5 = 14.25, which becomes 14.
    return (int) (dpValue * scale + 0.5f);
  }
}
