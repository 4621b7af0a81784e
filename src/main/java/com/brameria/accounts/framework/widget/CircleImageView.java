/*
 * An ImageView whose drawing is clipped to the largest circle centred in the view, so the image is
 * first placed by its scaleType and then cut round.
 */
package com.brameria.accounts.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片：图片按 ImageView 的 scaleType 绘制，并裁剪成内切圆
 */
public class CircleImageView extends ImageView {
    private final Path circlePath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The circle is centred in the view, its diameter the shorter side.
        circlePath.reset();
        // For example, a 120x80 view gives centre (60, 40) and radius 40, so a 20px strip at each
        // side stays empty.
        circlePath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // The save/restore pair keeps the clip from affecting anything drawn after the image.
        canvas.save();
        canvas.clipPath(circlePath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
