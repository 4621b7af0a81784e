// Stand-in for Android-PickerView's OptionsPickerView: two linked wheels, the second listing the items of the first's choice.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView implements NumberPicker.OnValueChangeListener {
    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<T> options1Items = new ArrayList<>();
    private List<List<T>> options2Items;
    private int option1;
    private int option2;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int option1, int option2,
                             int submitColor, int cancelColor, int contentTextSize) {
        super(context, submitColor, cancelColor, contentTextSize);
        this.listener = listener;
        this.option1 = option1;
        this.option2 = option2;
        wheel1 = addWheel(true, this);
        wheel2 = addWheel(false, this);
    }

    /**
     * Items are shown by their toString(); options2Items.get(i) lists the second wheel for options1Items.get(i).
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        wheel2.setVisibility(options2Items != null ? View.VISIBLE : View.GONE);
        refresh();
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (picker == wheel1) {
            option1 = newVal;
        } else {
            option2 = newVal;
        }
        refresh();
    }

    private void refresh() {
        option1 = Math.max(0, Math.min(option1, options1Items.size() - 1));
        setItems(wheel1, labels(options1Items), option1);
        if (options2Items != null && option1 < options2Items.size()) {
            List<T> items = options2Items.get(option1);
            option2 = Math.max(0, Math.min(option2, items.size() - 1));
            setItems(wheel2, labels(items), option2);
        }
    }

    private static String[] labels(List<?> items) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        return labels;
    }

    @Override
    protected void onSubmit(View v) {
        if (listener != null) {
            // The third index is always 0 here, because this stub has only two wheels; the
            // library's OptionsPickerView can link a third.
            listener.onOptionsSelect(option1, option2, 0, v);
        }
    }
}
