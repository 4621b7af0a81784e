/*
 * Drives the Chart tab and its per-category drill-down end to end under Robolectric. Each test
 * starts the app through TestApp and records bills with chosen types, categories, amounts and
 * dates. It then taps the week, month and year buttons, the type switch or the time picker, and
 * reads back the period label, totals, average and ranking rows. Expected figures are worked out
 * from the recorded amounts. Dates come from the current Calendar, so the tests hold on whatever
 * day they run.
 */
package com.brameria.accounts;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import com.brameria.accounts.ui.chart.activity.ChartActivity;
import com.brameria.accounts.ui.home.activity.AccountsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

import host.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Statistics on the Chart tab and the drill-down by category, on bills recorded through 记一笔. */
@RunWith(RobolectricTestRunner.class)
public class ChartTest {

    /**
     * JUnit builds a new ChartTest for every test method, so each test gets its own TestApp and
     * its own snapshot of today.
     */
    private final TestApp app = new TestApp();
    private final Calendar today = Calendar.getInstance();
    private final String year = String.valueOf(today.get(Calendar.YEAR));
    /**
     * Two-digit month, matching the period label: a single-digit month gets a leading zero.
     */
    private final String month = new SimpleDateFormat("MM").format(today.getTime());

    @Test
    public void statisticsShowWeekMonthAndYearTotalsAndRankingByAmount() {
        app.startToMain();
        // Another week of this month, another month of this year, and last year.
        Calendar otherWeek = TestApp.day(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH) <= 14 ? 28 : 1);
        // Month index 0 unless today is in it, then 1. Day 15 keeps the bill in this year but
        // outside this month.
        Calendar otherMonth = TestApp.day(today.get(Calendar.YEAR), today.get(Calendar.MONTH) == 0 ? 1 : 0, 15);
        app.record(false, "水果", "30", null, null);
        app.record(false, "通讯", "50", null, null);
        app.record(false, "水果", "40", null, otherWeek);
        app.record(false, "孩子", "100", null, otherMonth);
        // Last year's bill, and the 1000 income below, must stay out of every expense figure
        // asserted here.
        app.record(false, "娱乐", "500", null, TestApp.day(today.get(Calendar.YEAR) - 1, 5, 15));
        app.record(true, "工资", "1000", null, null);

        app.tap(R.id.bt_chart);
        assertEquals("本周", app.text(R.id.tv_time));
        assertEquals("总支出：80.00", app.text(R.id.tv_total));
        // The weekly average spreads the total over the 7 days of the week: 80 / 7 = 11.428…,
        // shown as 11.43.
        assertEquals("平均值：11.43", app.text(R.id.tv_avg));
        // Rows are ordered by amount, largest first, each with its share of the total: 50 / 80 =
        // 62.5% and 30 / 80 = 37.5%.
        assertEquals(Arrays.asList("通讯 62.5% 50.00", "水果 37.5% 30.00"), app.rows(R.id.rv_ranking));

        app.tap(R.id.rb_month);
        assertEquals(year + "年" + month + "月", app.text(R.id.tv_time));
        assertEquals("总支出：120.00", app.text(R.id.tv_total));
        // The month adds the other-week 40 to "水果": 30 + 40 = 70, which is 70 / 120 = 58.33%,
        // against 50 / 120 = 41.67%.
        assertEquals(Arrays.asList("水果 58.33% 70.00", "通讯 41.67% 50.00"), app.rows(R.id.rv_ranking));

        app.tap(R.id.rb_year);
        assertEquals(year + "年", app.text(R.id.tv_time));
        // The year adds the other-month 100: 120 + 100 = 220, averaged over 12 months as 220 / 12
        // = 18.33. "孩子" leads with 100 / 220 = 45.45%.
        assertEquals("总支出：220.00", app.text(R.id.tv_total));
        assertEquals("平均值：18.33", app.text(R.id.tv_avg));
        assertEquals(Arrays.asList("孩子 45.45% 100.00", "水果 31.82% 70.00", "通讯 22.73% 50.00"),
                app.rows(R.id.rv_ranking));
    }

    @Test
    public void tappingTheHighestPointShowsThatDaysTopThreeBillsAndTotal() {
        app.startToMain();
        // Four expenses today total 100. The popup should list only the three largest (40, 30 and
        // 20), so the 10 must be left out.
        app.record(false, "水果", "10", null, null);
        app.record(false, "通讯", "40", null, null);
        app.record(false, "孩子", "20", null, null);
        app.record(false, "娱乐", "30", null, null);
        app.tap(R.id.bt_chart);

        // Only today's point is above the base line: taps along the top edge find it.
        View chart = app.shown(R.id.chart);
        // Taps the chart's top edge in 4-pixel steps until a popup window appears. The latest
        // popup stays null for as long as no tap has hit a point.
        PopupWindow pop = null;
        for (int x = 0; x < chart.getWidth() && pop == null; x += 4) {
            touch(chart, x, 0);
            pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        }
        assertNotNull("no point answered a tap", pop);
        assertTrue(pop.isShowing());
        String date = new SimpleDateFormat("yyyy-MM-dd").format(today.getTime());
        // The popup's texts in order: the day's total, then name, date and amount for each of the
        // top three bills, largest first.
        assertEquals(Arrays.asList("当日总支出：100.00", "通讯", date, "40.00", "娱乐", date, "30.00",
                "孩子", date, "20.00"), AppHost.texts(pop.getContentView()));
    }

    @Test
    public void typeSwitchShowsIncomeThenExpenseAgain() {
        app.startToMain();
        app.record(false, "水果", "30", null, null);
        app.record(true, "工资", "1000", null, null);
        app.record(true, "兼职", "200", null, null);
        app.tap(R.id.bt_chart);

        // The type switch opens a popup whose check mark sits on the type now shown, which is
        // expense at first.
        app.tap(R.id.bg_type);
        View types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(View.VISIBLE, types.findViewById(R.id.iv_check_expenditure).getVisibility());
        app.tap(types.findViewById(R.id.bg_income));
        // Choosing income switches the type label, ranking title and total: 1000 + 200 = 1200,
        // split 83.33% and 16.67%. The 30 expense is left out.
        assertEquals("收入", app.text(R.id.tv_type));
        assertEquals("收入排行榜", app.text(R.id.tv_ranking));
        assertEquals("总收入：1200.00", app.text(R.id.tv_total));
        assertEquals(Arrays.asList("工资 83.33% 1000.00", "兼职 16.67% 200.00"), app.rows(R.id.rv_ranking));

        app.tap(R.id.bg_type);
        // This reads the view captured at the first opening, so the second opening must show the
        // same content view, now with the check on income.
        assertEquals(View.VISIBLE, types.findViewById(R.id.iv_check_income).getVisibility());
        app.tap(types.findViewById(R.id.bg_expenditure));
        assertEquals("支出", app.text(R.id.tv_type));
        assertEquals("支出排行榜", app.text(R.id.tv_ranking));
        assertEquals("总支出：30.00", app.text(R.id.tv_total));
    }

    @Test
    public void pickersShowAnotherWeekAndYear() {
        app.startToMain();
        // Seven days back always lands in the previous week, which may lie in the previous month
        // or year.
        Calendar weekAgo = (Calendar) today.clone();
        weekAgo.add(Calendar.DATE, -7);
        app.record(false, "水果", "30", null, null);
        app.record(false, "通讯", "50", null, weekAgo);
        app.record(false, "孩子", "500", null, TestApp.day(today.get(Calendar.YEAR) - 1, 5, 15));
        app.tap(R.id.bt_chart);
        assertEquals("总支出：30.00", app.text(R.id.tv_total));

        app.tap(R.id.bg_time);
        String date = new SimpleDateFormat("yyyy-MM-dd").format(weekAgo.getTime());
        // The week picker is given a year and a date and returns the chosen week's label. The part
        // of the label before the space is what the period label shows after the year.
        String week = app.pick(weekAgo.get(Calendar.YEAR) + "年", date);
        assertEquals(weekAgo.get(Calendar.YEAR) + "年" + week.substring(0, week.indexOf(' ')), app.text(R.id.tv_time));
        assertEquals("总支出：50.00", app.text(R.id.tv_total));
        app.tap(R.id.bg_time);
        // A week that runs across the new year is labelled week 1 of the year it ends in.
        assertEquals("第1周 2022-12-26~2023-01-01", app.pick("2023年", "2023-01-01"));

        app.tap(R.id.rb_year);
        app.tap(R.id.bg_time);
        String lastYear = (today.get(Calendar.YEAR) - 1) + "年";
        // Year mode's picker takes only the year. Last year holds just the 500 bill, so its single
        // row takes 100.0%.
        app.pick(lastYear);
        assertEquals(lastYear, app.text(R.id.tv_time));
        assertEquals("总支出：500.00", app.text(R.id.tv_total));
        assertEquals(Arrays.asList("孩子 100.0% 500.00"), app.rows(R.id.rv_ranking));
    }

    @Test
    public void rankingRowOpensTheCategoryBillsAndABillOpensItsDetail() {
        app.startToMain();
        app.record(false, "水果", "30", null, null);
        app.record(false, "水果", "45", null, null);
        app.record(false, "通讯", "50", null, null);
        app.tap(R.id.bt_chart);
        app.tap(R.id.rb_month);

        // Tapping a ranking row opens a new ChartActivity for that category. It keeps the month
        // period, hides the type switch and titles itself with the category.
        Activity chart = app.tap(app.item(R.id.rv_ranking, "水果"));
        assertTrue(chart instanceof ChartActivity);
        assertEquals("水果", app.text(R.id.titlebar_name));
        assertEquals(View.GONE, chart.findViewById(R.id.bg_type).getVisibility());
        assertTrue(((CompoundButton) app.shown(R.id.rb_month)).isChecked());
        assertEquals(year + "年" + month + "月", app.text(R.id.tv_time));
        assertEquals("总支出：75.00", app.text(R.id.tv_total));
        String date = new SimpleDateFormat("yyyy-MM-dd").format(today.getTime());
        // Inside a category, each row is one bill with its share of the category's 75 and its
        // date: 45 / 75 = 60.0% and 30 / 75 = 40.0%.
        assertEquals(Arrays.asList("水果 60.0% 45.00 " + date, "水果 40.0% 30.00 " + date), app.rows(R.id.rv_ranking));

        Activity detail = app.tap(app.item(R.id.rv_ranking, "45.00"));
        assertTrue(detail instanceof AccountsDetailActivity);
        assertTrue(AppHost.texts(detail.getWindow().getDecorView()).contains("45.00"));
    }

    @Test
    public void loggedInStatisticsAndDrillDownReadTheUsersBills() {
        // Logged in, both bills are dated today, so they fall in the current week, month and year,
        // and each period totals 80.
        app.logIn("13800000915", "secret915");
        app.record(false, "水果", "30", null, null);
        app.record(false, "通讯", "50", null, null);
        app.tap(R.id.bt_chart);
        assertEquals("总支出：80.00", app.text(R.id.tv_total));
        app.tap(R.id.rb_month);
        assertEquals("总支出：80.00", app.text(R.id.tv_total));
        app.tap(R.id.rb_year);
        assertEquals(Arrays.asList("通讯 62.5% 50.00", "水果 37.5% 30.00"), app.rows(R.id.rv_ranking));

        // Drilling down from the year view keeps the year period and shows only the one "水果" bill.
        assertTrue(app.tap(app.item(R.id.rv_ranking, "水果")) instanceof ChartActivity);
        assertEquals(year + "年", app.text(R.id.tv_time));
        assertEquals("总支出：30.00", app.text(R.id.tv_total));
        assertEquals(1, app.rows(R.id.rv_ranking).size());
    }

    /**
     * A tap as the chart's touch handling sees it: a down and an up at the same point, 50 ms
     * apart.
     */
    private static void touch(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
