package com.brameria.accounts;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.brameria.accounts.ui.home.activity.AddAccountsActivity;
import com.brameria.accounts.ui.login.WechatLoginActivity;
import com.brameria.accounts.ui.main.MainActivity;
import com.brameria.accounts.ui.property.PropertyActivity;
import com.brameria.accounts.ui.receipt.ReceiptActivity;
import com.brameria.accounts.ui.tool.activity.BillDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import host.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Tool tab: this month's totals, the tool tiles, and the yearly summary, on bills recorded through 记一笔. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-w400dp-h1000dp")
public class ToolTest {

    private static final int[] KEYS = {R.id.tv_zero, R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four,
            R.id.tv_five, R.id.tv_six, R.id.tv_seven, R.id.tv_eight, R.id.tv_nine};

    private final TestApp app = new TestApp();
    private final Calendar today = Calendar.getInstance();
    private final int year = today.get(Calendar.YEAR);
    private final String month = new SimpleDateFormat("MM").format(today.getTime());

    @Test
    public void toolTabShowsThisMonthsTotalsAndRefreshesOnANewBill() {
        app.startToMain();
        record(1, "工资", "1000", null);
        record(0, "水果", "30", null);
        record(0, "孩子", "100", day(year - 1, 5, 15));
        app.tap(R.id.bt_tool);
        assertEquals(month, text(R.id.tv_monthValue));
        assertEquals("1000.00", text(R.id.tv_incomeValue));
        assertEquals("30.00", text(R.id.tv_expenditureValue));
        assertEquals("970.00", text(R.id.tv_balanceValue));

        record(0, "通讯", "20.5", null);
        app.tap(R.id.bt_tool);
        assertEquals("50.50", text(R.id.tv_expenditureValue));
        assertEquals("949.50", text(R.id.tv_balanceValue));
    }

    @Test
    public void assetAndInvoiceTilesNeedALoginAndTheOthersToast() {
        app.startToMain();
        app.tap(R.id.bt_tool);
        assertTrue(app.tap(find(shown(R.id.rv_detail), "资产管理")) instanceof WechatLoginActivity);
        back();
        assertTrue(app.tap(find(shown(R.id.rv_detail), "发票助手")) instanceof WechatLoginActivity);
        back();
        app.tap(find(shown(R.id.rv_detail), "房贷计算器"));
        assertEquals("请敬期待", TestApp.lastToast());
        app.tap(find(shown(R.id.rv_detail), "汇率换算"));
        assertEquals("请敬期待", TestApp.lastToast());

        app.logIn("13800000015", "secret15");
        app.tap(R.id.bt_tool);
        assertTrue(app.tap(find(shown(R.id.rv_detail), "资产管理")) instanceof PropertyActivity);
        back();
        assertTrue(app.tap(find(shown(R.id.rv_detail), "发票助手")) instanceof ReceiptActivity);
    }

    @Test
    public void yearlySummaryListsTwelveMonthsAndPicksOtherYears() {
        app.startToMain();
        int other = today.get(Calendar.MONTH) == 0 ? 1 : 0;
        record(1, "工资", "1000", null);
        record(0, "水果", "30", null);
        record(0, "孩子", "100", day(year, other, 15));
        record(0, "娱乐", "500", day(year - 1, 5, 15));
        app.tap(R.id.bt_tool);
        assertTrue(app.tap(R.id.bg_top) instanceof BillDetailActivity);

        assertEquals(year + "年", text(R.id.tv_year));
        assertEquals("+1000.00", text(R.id.tv_incomeValue));
        assertEquals("-130.00", text(R.id.tv_expenditureValue));
        assertEquals("870.00", text(R.id.tv_balanceValue));
        List<String> rows = months("0.00 0.00 0.00");
        rows.set(other, String.format("%02d月 0.00 100.00 -100.00", other + 1));
        rows.set(today.get(Calendar.MONTH), month + "月 1000.00 30.00 970.00");
        assertEquals(rows, rows(R.id.rv_detail));

        app.tap(R.id.bg_year);
        pick((year - 1) + "年");
        assertEquals((year - 1) + "年", text(R.id.tv_year));
        assertEquals("-500.00", text(R.id.tv_expenditureValue));
        assertEquals("-500.00", text(R.id.tv_balanceValue));
        rows = months("0.00 0.00 0.00");
        rows.set(5, "06月 0.00 500.00 -500.00");
        assertEquals(rows, rows(R.id.rv_detail));

        app.tap(R.id.bg_year);
        pick((year + 1) + "年");
        assertEquals("+0.00", text(R.id.tv_incomeValue));
        assertEquals("-0.00", text(R.id.tv_expenditureValue));
        assertEquals("0.00", text(R.id.tv_balanceValue));
        assertEquals(months("0.00 0.00 0.00"), rows(R.id.rv_detail));

        assertTrue(app.tap(R.id.bg_back) instanceof MainActivity);
    }

    /** Twelve month rows "01月 ..." to "12月 ..." with the same amounts. */
    private static List<String> months(String amounts) {
        List<String> rows = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            rows.add(String.format("%02d月 %s", m, amounts));
        }
        return rows;
    }

    private void back() {
        app.host.current().onBackPressed();
        app.host.settle();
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

    /** Turns the shown wheels of the picker on top to these items, then taps 确定. */
    private void pick(String... items) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(dialog.getWindow().getDecorView(), wheels);
        for (int i = 0; i < items.length; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            int value = Arrays.asList(wheel.getDisplayedValues()).indexOf(items[i]);
            wheel.setValue(value);
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
        }
        app.tap(find(dialog.getWindow().getDecorView(), "确定"));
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
