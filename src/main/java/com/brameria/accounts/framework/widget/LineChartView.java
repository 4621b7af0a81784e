/*
 * Draws a line chart from a label array and a list of ViewTimesBean whose getPrice values set the
 * point heights. The three public setters turn their date strings into labels and pass through
 * setData, which copies the list and calls computePoints. onSizeChanged calls computePoints again,
 * so pointX and pointY always match the current data and size, and onDraw and findPoint only read
 * them. Taps are handled only while a listener is set.
 */
package com.brameria.accounts.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.brameria.accounts.R;
import com.brameria.accounts.ui.chart.bean.ViewTimesBean;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.NumberUtils;

/**
 * 折线图
 * Line chart of the chart screen: one point per month (year view), per day (month view) or per
 * weekday (week view), scaled from 0 to the largest value, with the labels under the x axis and
 * three value lines. A tap near a point reports its screen position and its ViewTimesBean.
 */
public class LineChartView extends View {

    /**
     * Only the first min(labels.length, data size) entries become points, so extra labels or
     * values are ignored.
     */
    private String[] labels = new String[0];
    private List<ViewTimesBean> mData = new ArrayList<>();
    /**
     * This is the caller's top of the scale; the data itself is not scanned for it.
     */
    private double maxValue;
    private OnClickListener mListener;

    // Point positions in view coordinates, worked out whenever the data or the size changes.
    private float[] pointX = new float[0];
    private float[] pointY = new float[0];
    private float chartLeft, chartTop, chartRight, chartBottom;
    /**
     * These are the texts for 0, half and the top. They are computed together with the bounds
     * because their widest text sets chartLeft.
     */
    private String[] valueTexts = new String[3];

    private Paint linePaint;
    private Paint pointPaint;
    private Paint gridPaint;
    private Paint textPaint;
    private Path path = new Path();

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int baseColor = ContextCompat.getColor(context, R.color.base);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(baseColor);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(2));

        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setColor(baseColor);
        pointPaint.setStrokeWidth(dp(2));

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(0xFFE5E5E5);
        gridPaint.setStrokeWidth(dp(1));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(0xFF999999);
        // The size is given in sp, so these texts follow the user's font scale.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    /**
     * 年视图
     *
     * @param months "01".."12"
     */
    public void setYearData(String[] months, List<ViewTimesBean> list, double maxValue) {
        String[] texts = new String[months.length];
        for (int i = 0; i < months.length; i++) {
            // For example, "03" becomes "3月". A string that is not a number makes parseInt throw
            // NumberFormatException.
            texts[i] = Integer.parseInt(months[i]) + "月";
        }
        setData(texts, list, maxValue);
    }

    /**
     * 月视图
     *
     * @param days "01".."28/29/30/31"
     */
    public void seMonthtData(String[] days, List<ViewTimesBean> list, double maxValue) {
        String[] texts = new String[days.length];
        for (int i = 0; i < days.length; i++) {
            // The parse drops leading zeros, so "07" becomes "7".
            texts[i] = String.valueOf(Integer.parseInt(days[i]));
        }
        setData(texts, list, maxValue);
    }

    /**
     * 周视图
     *
     * @param weeks the seven dates, yyyy-MM-dd
     */
    public void setWeekData(String[] weeks, List<ViewTimesBean> list, double maxValue) {
        String[] texts = new String[weeks.length];
        for (int i = 0; i < weeks.length; i++) {
            // Characters 5 to 9 are the MM-dd part of yyyy-MM-dd; shorter strings are used
            // unchanged.
            texts[i] = weeks[i].length() >= 10 ? weeks[i].substring(5, 10) : weeks[i];
        }
        setData(texts, list, maxValue);
    }

    public void setMyOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    private void setData(String[] texts, List<ViewTimesBean> list, double maxValue) {
        labels = texts;
        // Copying into a fresh list means later changes to the caller's list do not move the
        // points until setData runs again. A null list gives an empty chart.
        mData = new ArrayList<>();
        if (list != null) {
            mData.addAll(list);
        }
        this.maxValue = maxValue;
        computePoints();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // The width takes what the parent offers. The height asks for 200dp: an EXACTLY spec
        // overrides it and an AT_MOST spec caps it.
        int height = resolveSize((int) dp(200), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Points computed before the first layout, when the width is 0, are replaced here once the
        // real size is known.
        computePoints();
    }

    private void computePoints() {
        // Values run from 0 at the bottom line to top (the largest value, or 1 with no data).
        double top = maxValue > 0 ? maxValue : 1;
        valueTexts[0] = NumberUtils.formatDecimals(0.0);
        valueTexts[1] = NumberUtils.formatDecimals(top / 2);
        valueTexts[2] = NumberUtils.formatDecimals(top);
        float textWidth = 0;
        for (String text : valueTexts) {
            textWidth = Math.max(textWidth, textPaint.measureText(text));
        }
        // The left margin is wide enough for the widest value text plus an 8dp gap before the
        // axis.
        chartLeft = getPaddingLeft() + textWidth + dp(8);
        chartRight = getWidth() - getPaddingRight() - dp(16);
        chartTop = getPaddingTop() + dp(16);
        chartBottom = getHeight() - getPaddingBottom() - dp(24);

        int count = Math.min(labels.length, mData.size());
        pointX = new float[count];
        pointY = new float[count];
        for (int i = 0; i < count; i++) {
            // For example, count 5 with chartLeft 40 and chartRight 440 gives a step of 100 and x
            // = 40, 140, 240, 340, 440. A single point is centred.
            pointX[i] = count > 1 ? chartLeft + (chartRight - chartLeft) * i / (count - 1) : (chartLeft + chartRight) / 2;
            double value = mData.get(i).getPrice();
            // For example, with top 200, chartTop 16, chartBottom 216 and a value of 50: y = 216 -
            // 200 * 50 / 200 = 166.
            pointY[i] = (float) (chartBottom - (chartBottom - chartTop) * value / top);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn when the view is too small for the margins, for example before layout
        // when a width of 0 makes chartRight negative.
        if (chartRight <= chartLeft || chartBottom <= chartTop) {
            return;
        }
        // Value lines at 0, half and the top, with their values at the left.
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative and descent positive, so subtracting their mean from a baseline
        // centres the text vertically on y.
        float textCenter = (fm.ascent + fm.descent) / 2;
        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < 3; i++) {
            // i = 0 is the bottom line, 1 is the middle and 2 is the top.
            float y = chartBottom - (chartBottom - chartTop) * i / 2;
            canvas.drawLine(chartLeft, y, chartRight, y, gridPaint);
            canvas.drawText(valueTexts[i], chartLeft - dp(6), y - textCenter, textPaint);
        }

        int count = pointX.length;
        if (count == 0) {
            return;
        }
        // Labels under the axis; when they would overlap only every n-th one and the last are
        // drawn.
        textPaint.setTextAlign(Paint.Align.CENTER);
        float labelWidth = 0;
        for (int i = 0; i < count; i++) {
            labelWidth = Math.max(labelWidth, textPaint.measureText(labels[i]));
        }
        float step = count > 1 ? (chartRight - chartLeft) / (count - 1) : chartRight - chartLeft;
        // For example, labels 30dp wide plus 4dp make 34dp; with a 12dp step, ceil(2.83) = 3, so
        // every third label is drawn.
        int every = Math.max(1, (int) Math.ceil((labelWidth + dp(4)) / step));
        float labelY = chartBottom + dp(14) - textCenter / 2;
        for (int i = 0; i < count; i++) {
            boolean last = i == count - 1;
            // A multiple of every is skipped when it lies fewer than every steps before the last
            // label, which is always drawn. With count 30 and every 3, labels 0 to 24 step 3 and
            // 29 are drawn, and 27 is skipped.
            if (i % every == 0 && (last || count - 1 - i >= every) || last) {
                canvas.drawText(labels[i], pointX[i], labelY, textPaint);
            }
        }

        // The line, then the points on top of it.
        path.reset();
        for (int i = 0; i < count; i++) {
            if (i == 0) {
                path.moveTo(pointX[i], pointY[i]);
            } else {
                path.lineTo(pointX[i], pointY[i]);
            }
        }
        canvas.drawPath(path, linePaint);
        // Charts with more than 15 points, such as a month view, use smaller dots.
        float radius = count > 15 ? dp(2) : dp(3.5f);
        for (int i = 0; i < count; i++) {
            // Each dot is filled white and then outlined in the line colour, so the line does not
            // show through it. The style and colour are set on every pass because one paint serves
            // both draws.
            pointPaint.setStyle(Paint.Style.FILL);
            pointPaint.setColor(Color.WHITE);
            canvas.drawCircle(pointX[i], pointY[i], radius, pointPaint);
            pointPaint.setStyle(Paint.Style.STROKE);
            pointPaint.setColor(linePaint.getColor());
            canvas.drawCircle(pointX[i], pointY[i], radius, pointPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener or any points, the event goes to the default View handling.
        if (mListener == null || pointX.length == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The DOWN is consumed so that the matching UP is delivered to this view.
                return true;
            case MotionEvent.ACTION_UP:
                int index = findPoint(event.getX(), event.getY());
                if (index >= 0) {
                    performClick();
                    // The popup is placed in screen coordinates, just under the point.
                    int[] location = new int[2];
                    getLocationOnScreen(location);
                    // getLocationOnScreen gives the view's top-left corner on screen; adding the
                    // point's view coordinates turns it into screen coordinates.
                    mListener.onClick(location[0] + pointX[index], location[1] + pointY[index], mData.get(index));
                }
                return true;
            default:
                // MOVE and CANCEL are consumed and do nothing.
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * The point nearest to x, if the tap is within 24dp of it across and 36dp up or down; else -1.
     */
    private int findPoint(float x, float y) {
        int index = -1;
        float min = Float.MAX_VALUE;
        // The nearest point is chosen by horizontal distance only. On a tie the earlier index
        // wins, because the comparison is strict.
        for (int i = 0; i < pointX.length; i++) {
            float dx = Math.abs(pointX[i] - x);
            if (dx < min) {
                min = dx;
                index = i;
            }
        }
        // For example, a tap 10dp beside a point and 40dp above it is more than 36dp away
        // vertically, so it returns -1.
        if (index >= 0 && min <= dp(24) && Math.abs(pointY[index] - y) <= dp(36)) {
            return index;
        }
        return -1;
    }

    private float dp(float value) {
        // Converts dp to pixels for the current display density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnClickListener {
        /**
         * x and y are screen pixels, and the bean is the tapped point's entry from the list given
         * to the setter.
         */
        void onClick(float x, float y, ViewTimesBean mData);
    }
}
