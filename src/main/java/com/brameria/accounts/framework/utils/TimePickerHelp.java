/*
 * Opens bottom-anchored picker dialogs from the pickerview library: a date picker whose columns
 * depend on a type code, and a two-column picker of years and weeks. Both preselect the date in
 * endDateStr when it is given, report the choice through a callback interface, and share
 * setDialogWidth for a full-width layout. The week picker keeps its year and week lists in static
 * fields that its selection listener reads later. Each call therefore rebuilds them and replaces
 * any data an earlier open picker relied on.
 */
package com.brameria.accounts.framework.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brameria.accounts.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerHelp {

    /**
     * Year beans for the week picker, newest year first; index k holds the current year minus k.
     */
    private static List<YearBean> allYearList = new ArrayList<>();
    /**
     * Week lists for each year, index-aligned with allYearList and passed as the second picker
     * column.
     */
    private static List<List<WeekBean>> WeekItems = new ArrayList<>();

    public static TimePickerView showTimePicker(Context context, int type, String endDateStr, MyCallbcak callbcak) {
        boolean[] type_ = null;
        // The flags stand for year, month, day, hour, minute and second: type 1 shows only years,
        // 2 adds months, and any other value also adds days.
        if (type == 1) {
            type_ = new boolean[]{true, false, false, false, false, false};
        } else if (type == 2) {
            type_ = new boolean[]{true, true, false, false, false, false};
        } else {
            type_ = new boolean[]{true, true, true, false, false, false};
        }
        String yearNow = new SimpleDateFormat("yyyy").format(new Date());
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the allowed range runs from the first day of last
        // year to the last day of next year.
        startDate.set(Integer.parseInt(yearNow) - 1, 0, 1);
        endDate.set(Integer.parseInt(yearNow) + 1, 11, 31);
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                callbcak.callback(date);
            }
        })
                .setType(type_)
                .isDialog(true)
                .setSubmitColor(context.getResources().getColor(R.color.base)).setCancelColor(context.getResources().getColor(R.color.base))
                .setContentTextSize(15)//设置字体大小
                .setRangDate(startDate, endDate)
                .build();
        Calendar calendar = Calendar.getInstance();
        // Without endDateStr, the picker opens on the current moment.
        if (!TextUtils.isEmpty(endDateStr)) {
            calendar.setTime(DateUtil.getDateBy_yyyy_MM_dd(endDateStr));
        }
        pvTime.setDate(calendar);
        setDialogWidth(null, pvTime, pvTime.getDialog());
        pvTime.show();
        return pvTime;
    }

    public static OptionsPickerView showWeeksPicker(Context context, String endDateStr, MyWeeksCallbcak callbcak) {
        allYearList.clear();
        WeekItems.clear();
        int selOptions1 = 0;
        int selOptions2 = 0;
        String yearNow = new SimpleDateFormat("yyyy").format(new Date());
        String endYear = null;
        if (!TextUtils.isEmpty(endDateStr)) {
            endYear = new SimpleDateFormat("yyyy").format(DateUtil.getDateBy_yyyy_MM_dd(endDateStr));
        }
        // Years run from the current one down to 2018, inclusive.
        for (int i = Integer.parseInt(yearNow); i >= 2018; i--) {
            YearBean yearBean = new YearBean();
            yearBean.setYear(i + "");
            List<WeekBean> weekBeans = DateUtil.getWeekChList(i);
            yearBean.setWeeks(weekBeans);
            WeekItems.add(weekBeans);
            if (!TextUtils.isEmpty(endDateStr) && !TextUtils.isEmpty(endYear) && i == Integer.parseInt(endYear)) {
                // Turns the year into its list index, so an end date two years back selects index
                // 2. A year outside the range from 2018 to now never matches, which leaves both
                // selections at 0.
                selOptions1 = Integer.parseInt(yearNow) - i;
                // Every week is tested, and the last one for which both compareDate checks pass
                // wins; if none pass, the first week stays selected.
                for (int j = 0; j < weekBeans.size(); j++) {
                    boolean contain = DateUtil.compareDate(weekBeans.get(j).getStartDate(), endDateStr);
                    boolean contain1 = DateUtil.compareDate(endDateStr, weekBeans.get(j).getEndDate());
                    if (contain && contain1) {
                        selOptions2 = j;
                    }
                }
            }
            allYearList.add(yearBean);
        }
        OptionsPickerView pvTime = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes the year list and options2 indexes that year's weeks; both are
                // read from the static lists at the time of selection.
                YearBean year = allYearList.get(options1);
                WeekBean weeks = WeekItems.get(options1).get(options2);
                callbcak.callback(year.getYear(), weeks.getIndex(), weeks.getStartDate(), weeks.getEndDate());
            }
        })
                .setSubmitColor(context.getResources().getColor(R.color.base)).setCancelColor(context.getResources().getColor(R.color.base))
                .setContentTextSize(15)//设置字体大小
                .setSelectOptions(selOptions1, selOptions2)
                .isDialog(true)
                .build();
        pvTime.setPicker(allYearList, WeekItems);
        setDialogWidth(pvTime, null, pvTime.getDialog());
        pvTime.show();
        return pvTime;
    }

    /**
     * 设置显示在底部，宽度填充屏幕
     */
    private static void setDialogWidth(OptionsPickerView pickerView, TimePickerView pickerViewTime, Dialog dialog) {
        FrameLayout.LayoutParams rootViewLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        rootViewLp.leftMargin = 0;
        rootViewLp.rightMargin = 0;
        // Callers pass exactly one of the two pickers and pass the other as null.
        if (pickerView != null) {
            pickerView.getDialogContainerLayout().setLayoutParams(rootViewLp);
        }
        if (pickerViewTime != null) {
            pickerViewTime.getDialogContainerLayout().setLayoutParams(rootViewLp);
        }
        Window window = null;
        if (dialog != null) {
            window = dialog.getWindow();
            if (window != null) {
                // The window is set to fill the screen's width and sit at the bottom, with a slide
                // animation and a light 0.1 dim.
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.x = 0;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.1f);
            }
        }


    }

    public interface MyCallbcak {
        void callback(Date date);
    }

    public interface MyWeeksCallbcak {
        void callback(String year, int weeksIndex, String startDate, String endDate);
    }
}
