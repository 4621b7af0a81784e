package com.brameria.accounts;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brameria.accounts.ui.chart.activity.ChartActivity;
import com.brameria.accounts.ui.home.activity.AccountsDetailActivity;
import com.brameria.accounts.ui.home.activity.AddAccountsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import host.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Statistics on the Chart tab and the drill-down by category, on bills recorded through 记一笔. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-w400dp-h1000dp")
public class ChartTest {

    private static final int[] KEYS = {R.id.tv_zero, R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four,
            R.id.tv_five, R.id.tv_six, R.id.tv_seven, R.id.tv_eight, R.id.tv_nine};

    private final TestApp app = new TestApp();
    private final Calendar today = Calendar.getInstance();
    private final String year = String.valueOf(today.get(Calendar.YEAR));
    private final String month = new SimpleDateFormat("MM").format(today.getTime());

    @Test
    public void statisticsShowWeekMonthAndYearTotalsAndRankingByAmount() {
        app.startToMain();
        // Another week of this month, another month of this year, and last year.
        Calendar otherWeek = day(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH) <= 14 ? 28 : 1);
        Calendar otherMonth = day(today.get(Calendar.YEAR), today.get(Calendar.MONTH) == 0 ? 1 : 0, 15);
        record(0, "水果", "30", null);
        record(0, "通讯", "50", null);
        record(0, "水果", "40", otherWeek);
        record(0, "孩子", "100", otherMonth);
        record(0, "娱乐", "500", day(today.get(Calendar.YEAR) - 1, 5, 15));
        record(1, "工资", "1000", null);

        app.tap(R.id.bt_chart);
        assertEquals("本周", text(R.id.tv_time));
        assertEquals("总支出：80.00", text(R.id.tv_total));
        assertEquals("平均值：11.43", text(R.id.tv_avg));
        assertEquals(Arrays.asList("通讯 62.5% 50.00", "水果 37.5% 30.00"), rows(R.id.rv_ranking));

        app.tap(R.id.rb_month);
        assertEquals(year + "年" + month + "月", text(R.id.tv_time));
        assertEquals("总支出：120.00", text(R.id.tv_total));
        assertEquals(Arrays.asList("水果 58.33% 70.00", "通讯 41.67% 50.00"), rows(R.id.rv_ranking));

        app.tap(R.id.rb_year);
        assertEquals(year + "年", text(R.id.tv_time));
        assertEquals("总支出：220.00", text(R.id.tv_total));
        assertEquals("平均值：18.33", text(R.id.tv_avg));
        assertEquals(Arrays.asList("孩子 45.45% 100.00", "水果 31.82% 70.00", "通讯 22.73% 50.00"),
                rows(R.id.rv_ranking));
    }

    @Test
    public void tappingTheHighestPointShowsThatDaysTopThreeBillsAndTotal() {
        app.startToMain();
        record(0, "水果", "10", null);
        record(0, "通讯", "40", null);
        record(0, "孩子", "20", null);
        record(0, "娱乐", "30", null);
        app.tap(R.id.bt_chart);

        // Only today's point is above the base line: taps along the top edge find it.
        View chart = shown(R.id.chart);
        PopupWindow pop = null;
        for (int x = 0; x < chart.getWidth() && pop == null; x += 4) {
            touch(chart, x, 0);
            pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        }
        assertNotNull("no point answered a tap", pop);
        assertTrue(pop.isShowing());
        String date = new SimpleDateFormat("yyyy-MM-dd").format(today.getTime());
        assertEquals(Arrays.asList("当日总支出：100.00", "通讯", date, "40.00", "娱乐", date, "30.00",
                "孩子", date, "20.00"), AppHost.texts(pop.getContentView()));
    }

    @Test
    public void typeSwitchShowsIncomeThenExpenseAgain() {
        app.startToMain();
        record(0, "水果", "30", null);
        record(1, "工资", "1000", null);
        record(1, "兼职", "200", null);
        app.tap(R.id.bt_chart);

        app.tap(R.id.bg_type);
        View types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(View.VISIBLE, types.findViewById(R.id.iv_check_expenditure).getVisibility());
        app.tap(types.findViewById(R.id.bg_income));
        assertEquals("收入", text(R.id.tv_type));
        assertEquals("收入排行榜", text(R.id.tv_ranking));
        assertEquals("总收入：1200.00", text(R.id.tv_total));
        assertEquals(Arrays.asList("工资 83.33% 1000.00", "兼职 16.67% 200.00"), rows(R.id.rv_ranking));

        app.tap(R.id.bg_type);
        assertEquals(View.VISIBLE, types.findViewById(R.id.iv_check_income).getVisibility());
        app.tap(types.findViewById(R.id.bg_expenditure));
        assertEquals("支出", text(R.id.tv_type));
        assertEquals("支出排行榜", text(R.id.tv_ranking));
        assertEquals("总支出：30.00", text(R.id.tv_total));
    }

    @Test
    public void pickersShowAnotherWeekAndYear() {
        app.startToMain();
        Calendar weekAgo = (Calendar) today.clone();
        weekAgo.add(Calendar.DATE, -7);
        record(0, "水果", "30", null);
        record(0, "通讯", "50", weekAgo);
        record(0, "孩子", "500", day(today.get(Calendar.YEAR) - 1, 5, 15));
        app.tap(R.id.bt_chart);
        assertEquals("总支出：30.00", text(R.id.tv_total));

        app.tap(R.id.bg_time);
        String date = new SimpleDateFormat("yyyy-MM-dd").format(weekAgo.getTime());
        String week = pick(weekAgo.get(Calendar.YEAR) + "年", date);
        assertEquals(weekAgo.get(Calendar.YEAR) + "年" + week.substring(0, week.indexOf(' ')), text(R.id.tv_time));
        assertEquals("总支出：50.00", text(R.id.tv_total));

        app.tap(R.id.rb_year);
        app.tap(R.id.bg_time);
        String lastYear = (today.get(Calendar.YEAR) - 1) + "年";
        pick(lastYear);
        assertEquals(lastYear, text(R.id.tv_time));
        assertEquals("总支出：500.00", text(R.id.tv_total));
        assertEquals(Arrays.asList("孩子 100.0% 500.00"), rows(R.id.rv_ranking));
    }

    @Test
    public void rankingRowOpensTheCategoryBillsAndABillOpensItsDetail() {
        app.startToMain();
        record(0, "水果", "30", null);
        record(0, "水果", "45", null);
        record(0, "通讯", "50", null);
        app.tap(R.id.bt_chart);
        app.tap(R.id.rb_month);

        Activity chart = app.tap(find(shown(R.id.rv_ranking), "水果"));
        assertTrue(chart instanceof ChartActivity);
        assertEquals("水果", text(R.id.titlebar_name));
        assertEquals(View.GONE, chart.findViewById(R.id.bg_type).getVisibility());
        assertTrue(((CompoundButton) shown(R.id.rb_month)).isChecked());
        assertEquals(year + "年" + month + "月", text(R.id.tv_time));
        assertEquals("总支出：75.00", text(R.id.tv_total));
        String date = new SimpleDateFormat("yyyy-MM-dd").format(today.getTime());
        assertEquals(Arrays.asList("水果 60.0% 45.00 " + date, "水果 40.0% 30.00 " + date), rows(R.id.rv_ranking));

        Activity detail = app.tap(find(shown(R.id.rv_ranking), "45.00"));
        assertTrue(detail instanceof AccountsDetailActivity);
        assertTrue(AppHost.texts(detail.getWindow().getDecorView()).contains("45.00"));
    }

    @Test
    public void loggedInStatisticsAndDrillDownReadTheUsersBills() {
        app.logIn("13800000915", "secret915");
        record(0, "水果", "30", null);
        record(0, "通讯", "50", null);
        app.tap(R.id.bt_chart);
        assertEquals("总支出：80.00", text(R.id.tv_total));
        app.tap(R.id.rb_month);
        assertEquals("总支出：80.00", text(R.id.tv_total));
        app.tap(R.id.rb_year);
        assertEquals(Arrays.asList("通讯 62.5% 50.00", "水果 37.5% 30.00"), rows(R.id.rv_ranking));

        assertTrue(app.tap(find(shown(R.id.rv_ranking), "水果")) instanceof ChartActivity);
        assertEquals(year + "年", text(R.id.tv_time));
        assertEquals("总支出：30.00", text(R.id.tv_total));
        assertEquals(1, rows(R.id.rv_ranking).size());
    }

    /** Records a bill through 记一笔: page 0 expense or 1 income, a category, the amount on the keypad, a date. */
    private void record(int page, String category, String amount, Calendar date) {
        AddAccountsActivity add = (AddAccountsActivity) app.tap(R.id.bg_accounts);
        if (page == 1) {
            app.tap(((ViewGroup) ((ViewGroup) add.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(1));
        }
        View form = add.fragments.get(page).getView();
        app.tap(find(form.findViewById(R.id.rv_category), category));
        for (char c : amount.toCharArray()) {
            app.tap(form.findViewById(c == '.' ? R.id.tv_dot : KEYS[c - '0']));
        }
        if (date != null) {
            app.tap(form.findViewById(R.id.bg_date));
            pick(date.get(Calendar.YEAR) + "年", (date.get(Calendar.MONTH) + 1) + "月", date.get(Calendar.DAY_OF_MONTH) + "日");
        }
        app.tap(form.findViewById(R.id.tv_accomplish));
    }

    /** Turns the shown wheels of the picker on top to the items starting with (or weeks holding) these texts, then 确定. */
    private String pick(String... items) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(dialog.getWindow().getDecorView(), wheels);
        String last = null;
        for (int i = 0; i < items.length; i++) {
            NumberPicker wheel = wheels.get(i);
            String[] shown = wheel.getDisplayedValues();
            int j = 0;
            while (!shown[j].startsWith(items[i]) && !covers(shown[j], items[i])) {
                j++;
            }
            int old = wheel.getValue();
            wheel.setValue(j);
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, j);
            last = shown[j];
        }
        app.tap(find(dialog.getWindow().getDecorView(), "确定"));
        return last;
    }

    /** Whether a week item "第N周 start~end" holds the date. */
    private static boolean covers(String week, String date) {
        int tilde = week.indexOf('~');
        return tilde > 0 && week.substring(tilde - 10, tilde).compareTo(date) <= 0
                && week.substring(tilde + 1).compareTo(date) >= 0;
    }

    private static void touch(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }

    private View shown(int id) {
        return TestApp.shown(app.host.current().getWindow().getDecorView(), id);
    }

    private String text(int id) {
        return ((TextView) shown(id)).getText().toString();
    }

    /** The texts of each row of a list, joined by spaces. */
    private List<String> rows(int id) {
        ViewGroup list = (ViewGroup) shown(id);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(String.join(" ", AppHost.texts(list.getChildAt(i))));
        }
        return rows;
    }

    /** The first list row or text under root that shows this text. */
    private static View find(View root, String text) {
        if ((root instanceof TextView || root.getParent() instanceof RecyclerView) && AppHost.texts(root).contains(text)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void wheels(View root, List<NumberPicker> out) {
        if (root instanceof NumberPicker && root.getVisibility() == View.VISIBLE) {
            out.add((NumberPicker) root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            wheels(((ViewGroup) root).getChildAt(i), out);
        }
    }
}
