/*
 * Drives the Tool tab as a user would, through TestApp: each test gets a fresh TestApp, records
 * bills through 记一笔 (some dated into other months or years), then reads the totals on the Tool tab
 * and on the yearly summary screen behind its top card. The expected strings are built from
 * `today`, `year` and `month`, which are read once when the test instance is made, so the dates
 * given to record and the labels checked always agree.
 */
package com.brameria.accounts;


import com.brameria.accounts.ui.login.WechatLoginActivity;
import com.brameria.accounts.ui.main.MainActivity;
import com.brameria.accounts.ui.property.PropertyActivity;
import com.brameria.accounts.ui.receipt.ReceiptActivity;
import com.brameria.accounts.ui.tool.activity.BillDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Tool tab: this month's totals, the tool tiles, and the yearly summary, on bills recorded through 记一笔. */
@RunWith(RobolectricTestRunner.class)
public class ToolTest {

    private final TestApp app = new TestApp();
    private final Calendar today = Calendar.getInstance();
    private final int year = today.get(Calendar.YEAR);
    /**
     * "MM" pads the month to two digits, e.g. March gives "03", the form shown both in
     * tv_monthValue and in the summary's row labels.
     */
    private final String month = new SimpleDateFormat("MM").format(today.getTime());

    @Test
    public void toolTabShowsThisMonthsTotalsAndRefreshesOnANewBill() {
        app.startToMain();
        // This month has income 1000 and expense 30; the 100 expense below is dated 15 June of
        // last year (month 5, counted from 0), so it must not count. That gives a balance of 1000
        // - 30 = 970.00.
        app.record(true, "工资", "1000", null, null);
        app.record(false, "水果", "30", null, null);
        app.record(false, "孩子", "100", null, TestApp.day(year - 1, 5, 15));
        // The tab is tapped again after each record because record leaves the app on the main
        // screen's current tab.
        app.tap(R.id.bt_tool);
        assertEquals(month, app.text(R.id.tv_monthValue));
        assertEquals("1000.00", app.text(R.id.tv_incomeValue));
        assertEquals("30.00", app.text(R.id.tv_expenditureValue));
        assertEquals("970.00", app.text(R.id.tv_balanceValue));

        app.record(false, "通讯", "20.5", null, null);
        app.tap(R.id.bt_tool);
        // Expense becomes 30 + 20.5 = 50.50 and balance 1000 - 50.5 = 949.50, always with two
        // decimals.
        assertEquals("50.50", app.text(R.id.tv_expenditureValue));
        assertEquals("949.50", app.text(R.id.tv_balanceValue));
    }

    @Test
    public void assetAndInvoiceTilesNeedALoginAndTheOthersToast() {
        app.startToMain();
        app.tap(R.id.bt_tool);
        // Before login, 资产管理 and 发票助手 lead to the login screen; back() returns to the main screen
        // so the next tile can be tapped.
        assertTrue(app.tap(app.item(R.id.rv_detail, "资产管理")) instanceof WechatLoginActivity);
        back();
        assertTrue(app.tap(app.item(R.id.rv_detail, "发票助手")) instanceof WechatLoginActivity);
        back();
        app.tap(app.item(R.id.rv_detail, "房贷计算器"));
        assertEquals("请敬期待", TestApp.lastToast());
        app.tap(app.item(R.id.rv_detail, "汇率换算"));
        assertEquals("请敬期待", TestApp.lastToast());

        // logIn starts from the Mine tab and ends on the main screen, so the Tool tab is tapped
        // again before the tiles.
        app.logIn("13800000015", "secret15");
        app.tap(R.id.bt_tool);
        assertTrue(app.tap(app.item(R.id.rv_detail, "资产管理")) instanceof PropertyActivity);
        back();
        assertTrue(app.tap(app.item(R.id.rv_detail, "发票助手")) instanceof ReceiptActivity);
    }

    @Test
    @Config(qualifiers = "+h1000dp") // room for the twelve months on one screen
    public void yearlySummaryListsTwelveMonthsAndPicksOtherYears() {
        app.startToMain();
        // A month of this year other than the current one: January, or February when it is
        // January. In May, for example, other is 0 and the 100 expense lands in row "01月".
        int other = today.get(Calendar.MONTH) == 0 ? 1 : 0;
        app.record(true, "工资", "1000", null, null);
        app.record(false, "水果", "30", null, null);
        app.record(false, "孩子", "100", null, TestApp.day(year, other, 15));
        app.record(false, "娱乐", "500", null, TestApp.day(year - 1, 5, 15));
        app.tap(R.id.bt_tool);
        assertTrue(app.tap(R.id.bg_top) instanceof BillDetailActivity);

        assertEquals(year + "年", app.text(R.id.tv_year));
        assertEquals("+1000.00", app.text(R.id.tv_incomeValue));
        // Year totals: income 1000 and expense 30 + 100 = 130; income and expense carry a sign,
        // the balance does not. Last year's 500 is left out.
        assertEquals("-130.00", app.text(R.id.tv_expenditureValue));
        assertEquals("870.00", app.text(R.id.tv_balanceValue));
        List<String> rows = months("0.00 0.00 0.00");
        rows.set(other, String.format("%02d月 0.00 100.00 -100.00", other + 1));
        rows.set(today.get(Calendar.MONTH), month + "月 1000.00 30.00 970.00");
        assertEquals(rows, app.rows(R.id.rv_detail));

        app.tap(R.id.bg_year);
        app.pick((year - 1) + "年");
        assertEquals((year - 1) + "年", app.text(R.id.tv_year));
        assertEquals("-500.00", app.text(R.id.tv_expenditureValue));
        assertEquals("-500.00", app.text(R.id.tv_balanceValue));
        rows = months("0.00 0.00 0.00");
        rows.set(5, "06月 0.00 500.00 -500.00");
        assertEquals(rows, app.rows(R.id.rv_detail));

        app.tap(R.id.bg_year);
        app.pick((year + 1) + "年");
        // A year with no bills still shows twelve zero rows, and expense shows as "-0.00".
        assertEquals("+0.00", app.text(R.id.tv_incomeValue));
        assertEquals("-0.00", app.text(R.id.tv_expenditureValue));
        assertEquals("0.00", app.text(R.id.tv_balanceValue));
        assertEquals(months("0.00 0.00 0.00"), app.rows(R.id.rv_detail));

        assertTrue(app.tap(R.id.bg_back) instanceof MainActivity);
    }

    /** Twelve month rows "01月 ..." to "12月 ..." with the same amounts. */
    private static List<String> months(String amounts) {
        List<String> rows = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            // %02d gives "01月" to "12月", matching the app's labels.
            rows.add(String.format("%02d月 %s", m, amounts));
        }
        return rows;
    }

    private void back() {
        // onBackPressed is called directly, then the app settles, so the closed screen is gone
        // before the next tap.
        app.host.current().onBackPressed();
        app.host.settle();
    }
}
