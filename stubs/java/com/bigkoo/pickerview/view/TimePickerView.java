// Stand-in for Android-PickerView's TimePickerView: year / month / day wheels kept within a date range.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView implements NumberPicker.OnValueChangeListener {
    private final OnTimeSelectListener listener;
    private final Calendar startDate;
    private final Calendar endDate;
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    // The selection; month runs 1 to 12.
    private int year;
    private int month;
    private int day;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar startDate,
                          Calendar endDate, int submitColor, int cancelColor, int contentTextSize) {
        super(context, submitColor, cancelColor, contentTextSize);
        this.listener = listener;
        if (startDate == null || endDate == null) {
            startDate = Calendar.getInstance();
            startDate.set(1900, 0, 1);
            endDate = Calendar.getInstance();
            endDate.set(2100, 11, 31);
        }
        this.startDate = startDate;
        this.endDate = endDate;
        // Only the first three entries of type are read. The library's type array also switches on
        // wheels for hours, minutes and seconds, which this stub never shows.
        yearWheel = addWheel(type[0], this);
        monthWheel = addWheel(type[1], this);
        dayWheel = addWheel(type[2], this);
        setDate(Calendar.getInstance());
    }

    /**
     * Selects the given day, moved into the range if it lies outside. Wheels that are hidden keep
     * the first month or day the range allows.
     */
    public void setDate(Calendar date) {
        year = date.get(Calendar.YEAR);
        month = monthWheel.getVisibility() == View.VISIBLE ? date.get(Calendar.MONTH) + 1 : 1;
        day = dayWheel.getVisibility() == View.VISIBLE ? date.get(Calendar.DAY_OF_MONTH) : 1;
        refresh();
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (picker == yearWheel) {
            year = startDate.get(Calendar.YEAR) + newVal;
        } else if (picker == monthWheel) {
            month = firstMonth() + newVal;
        } else {
            day = firstDay() + newVal;
        }
        refresh();
    }

    private boolean isStartYear() {
        return year == startDate.get(Calendar.YEAR);
    }

    private boolean isEndYear() {
        return year == endDate.get(Calendar.YEAR);
    }

    private int firstMonth() {
        return isStartYear() ? startDate.get(Calendar.MONTH) + 1 : 1;
    }

    private int firstDay() {
        return isStartYear() && month == startDate.get(Calendar.MONTH) + 1 ? startDate.get(Calendar.DAY_OF_MONTH) : 1;
    }

    /**
     * Clamps the selection to the range and refills the wheels, whose bounds depend on the year and month.
     */
    private void refresh() {
        int startYear = startDate.get(Calendar.YEAR);
        int endYear = endDate.get(Calendar.YEAR);
        year = Math.max(startYear, Math.min(year, endYear));
        int lastMonth = isEndYear() ? endDate.get(Calendar.MONTH) + 1 : 12;
        month = Math.max(firstMonth(), Math.min(month, lastMonth));
        Calendar monthStart = Calendar.getInstance();
        monthStart.clear();
        monthStart.set(year, month - 1, 1);
        int lastDay = monthStart.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (isEndYear() && month == endDate.get(Calendar.MONTH) + 1) {
            lastDay = Math.min(lastDay, endDate.get(Calendar.DAY_OF_MONTH));
        }
        day = Math.max(firstDay(), Math.min(day, lastDay));
        setItems(yearWheel, labels(startYear, endYear, "年"), year - startYear);
        setItems(monthWheel, labels(firstMonth(), lastMonth, "月"), month - firstMonth());
        setItems(dayWheel, labels(firstDay(), lastDay, "日"), day - firstDay());
    }

    private static String[] labels(int from, int to, String unit) {
        String[] labels = new String[Math.max(0, to - from + 1)];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = (from + i) + unit;
        }
        return labels;
    }

    @Override
    protected void onSubmit(View v) {
        if (listener != null) {
            Calendar selected = Calendar.getInstance();
            // Clearing the Calendar leaves the time fields at zero, so the Date passed on is
            // always midnight of the chosen day.
            selected.clear();
            selected.set(year, month - 1, day);
            listener.onTimeSelect(selected.getTime(), v);
        }
    }
}
