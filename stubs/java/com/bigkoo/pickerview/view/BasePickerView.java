// Stand-in for Android-PickerView's BasePickerView: the dialog with a cancel / submit bar above a row of wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * Builds a dialog whose white bottom panel holds a bar with cancel and submit texts above a row of
 * NumberPicker wheels, which subclasses fill through addWheel and setItems. Either button closes
 * the dialog, and submit calls onSubmit first.
 */
public abstract class BasePickerView implements View.OnClickListener {
    private final Dialog dialog;
    private final LinearLayout dialogContainerLayout;
    private final LinearLayout wheels;
    private final TextView btnSubmit;
    private final int contentTextSize;

    protected BasePickerView(Context context, int submitColor, int cancelColor, int contentTextSize) {
        this.contentTextSize = contentTextSize;
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView btnCancel = barButton(context, "取消", cancelColor, dp);
        btnSubmit = barButton(context, "确定", submitColor, dp);
        bar.addView(btnCancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(btnSubmit);

        wheels = new LinearLayout(context);
        wheels.setPadding(0, (int) (8 * dp), 0, (int) (8 * dp));
        dialogContainerLayout = new LinearLayout(context);
        dialogContainerLayout.setOrientation(LinearLayout.VERTICAL);
        dialogContainerLayout.setBackgroundColor(Color.WHITE);
        dialogContainerLayout.addView(bar, ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * dp));
        dialogContainerLayout.addView(wheels, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The container sits in a FrameLayout, so callers may give it FrameLayout.LayoutParams.
        FrameLayout root = new FrameLayout(context);
        root.addView(dialogContainerLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // This stub always uses a Dialog, so getDialog never returns null here. Android-PickerView
        // instead attaches the picker to the activity's decor view unless isDialog(true) is set.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        btnCancel.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }

    private static TextView barButton(Context context, String text, int color, float dp) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        button.setPadding((int) (16 * dp), 0, (int) (16 * dp), 0);
        button.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return button;
    }

    /**
     * Adds one wheel to the row; a hidden wheel is still created and keeps its value.
     */
    protected NumberPicker addWheel(boolean visible, NumberPicker.OnValueChangeListener listener) {
        NumberPicker wheel = new NumberPicker(dialogContainerLayout.getContext());
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        wheel.setOnValueChangedListener(listener);
        // NumberPicker has no setTextSize below API 29, so on older systems contentTextSize has no
        // effect.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSize,
                    wheel.getResources().getDisplayMetrics()));
        }
        wheel.setVisibility(visible ? View.VISIBLE : View.GONE);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /**
     * Shows the given texts on a wheel and selects the item at index.
     */
    protected static void setItems(NumberPicker wheel, String[] items, int index) {
        if (items.length == 0) {
            items = new String[]{""};
        }
        // Displayed values must be cleared before the range shrinks below their count.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(items.length - 1);
        wheel.setDisplayedValues(items);
        wheel.setValue(Math.max(0, Math.min(index, items.length - 1)));
        wheel.setWrapSelectorWheel(false);
    }

    /**
     * Called when submit is tapped, before the dialog closes.
     */
    protected abstract void onSubmit(View v);

    @Override
    public void onClick(View v) {
        if (v == btnSubmit) {
            onSubmit(v);
        }
        dialog.dismiss();
    }

    public ViewGroup getDialogContainerLayout() {
        return dialogContainerLayout;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show() {
        dialog.show();
    }
}
