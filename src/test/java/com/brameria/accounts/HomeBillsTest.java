package com.brameria.accounts;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brameria.accounts.ui.home.activity.AccountsDetailActivity;
import com.brameria.accounts.ui.home.activity.AddAccountsActivity;
import com.brameria.accounts.ui.login.WechatLoginActivity;
import com.brameria.accounts.ui.main.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Scanner;

import backend.BackendServer;
import host.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1-5 of the Home tab: record, list a month, see, edit and delete bills, logged out and in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh")
public class HomeBillsTest {

    private static final String PLUS = "\uFF0B";
    private static final String MINUS = "\uFF0D";
    private static final String MOBILE = "13800000013";

    private final TestApp app = new TestApp();
    private final Calendar today = Calendar.getInstance();

    @Test
    public void recordsABillThatTheMonthListShows() {
        app.startToMain();
        record(false, "餐饮", "12.5", "午饭", null);
        assertTrue(app.host.current() instanceof MainActivity);
        assertEquals(Arrays.asList(day(today) + "  " + weekday(today), "支出：-12.50", "午饭", "-12.50"), list());
        assertEquals("12.50", text(R.id.tv_expenditureValue));
        assertEquals("0.00", text(R.id.tv_incomeValue));
    }

    @Test
    public void recordsABillOnTheBackendWhenLoggedIn() throws IOException {
        app.logIn(MOBILE, "secret1");
        record(false, "餐饮", "12.5", "午饭", null);
        JsonObject bill = single(serverBills());
        assertEquals(12.5, bill.get("price").getAsDouble(), 0);
        assertEquals("餐饮", bill.get("categoryName").getAsString());
        assertEquals("午饭", bill.get("remark").getAsString());
        assertEquals(day(today), bill.get("accountTime").getAsString().substring(0, 10));
        assertEquals(Arrays.asList("午饭", "-12.50"), list().subList(2, 4));
    }

    @Test
    public void monthListGroupsBillsByDayNewestFirstWithTotals() {
        app.startToMain();
        Calendar first = dayOfThisMonth(1);
        Calendar second = dayOfThisMonth(2);
        record(false, "交通", "10", "地铁", first);
        record(true, "工资", "20", "奖金", second);
        record(false, "水果", "5", "苹果", second);
        assertEquals(Arrays.asList(
                day(second) + "  " + weekday(second), "收入：20.00    支出：-5", "奖金", "+20.00", "苹果", "-5.00",
                day(first) + "  " + weekday(first), "支出：-10.00", "地铁", "-10.00"), list());
        assertEquals("20.00", text(R.id.tv_incomeValue));
        assertEquals("15.00", text(R.id.tv_expenditureValue));
    }

    @Test
    public void pullsAndTheMonthPickerMoveBetweenMonths() {
        app.startToMain();
        Calendar lastMonth = monthsAgo(1);
        record(false, "交通", "7", "上月", lastMonth);
        assertEquals("the list lands on the bill's month", month(lastMonth), shownMonth());
        record(false, "交通", "8", "本月", today);
        pull(false);
        assertEquals(month(lastMonth), shownMonth());
        assertEquals("上月", list().get(2));
        pull(true);
        assertEquals(month(today), shownMonth());
        assertEquals("本月", list().get(2));
        pull(true);
        assertTrue(list().isEmpty());
        assertEquals("0.00", text(R.id.tv_expenditureValue));
        app.tap(R.id.bg_date);
        pick(lastMonth);
        assertEquals(month(lastMonth), shownMonth());
        assertEquals("上月", list().get(2));
    }

    @Test
    public void atStartTheListOpensOnTheLatestMonthNotAfterToday() {
        app.startToMain();
        Calendar lastMonth = monthsAgo(1);
        record(false, "交通", "7", "上月", lastMonth);
        record(false, "交通", "9", "下月", monthsAgo(-1));
        record(false, "交通", "5", "前月", monthsAgo(2));
        app.host.launch();
        assertEquals(month(lastMonth), shownMonth());
        assertEquals("上月", list().get(2));
    }

    @Test
    public void aTapOnABillOpensItsDetail() {
        app.startToMain();
        record(false, "餐饮", "12.5", "午饭", today);
        Activity detail = app.tap(bill("午饭"));
        assertTrue(detail instanceof AccountsDetailActivity);
        assertEquals("支出", text(R.id.tv_type));
        assertEquals(day(today) + "    " + weekday(today), text(R.id.tv_date));
        assertEquals("12.50", text(R.id.tv_money));
        assertEquals("午饭", text(R.id.tv_remark));
        assertEquals("餐饮", text(R.id.tv_name));
    }

    @Test
    public void theLongPressMenuEditsABill() {
        app.startToMain();
        record(false, "餐饮", "12.5", "午饭", today);
        menu(bill("午饭"), "编辑");
        assertTrue(app.host.current() instanceof AddAccountsActivity);
        keys("30");
        done();
        assertEquals(Arrays.asList("午饭", "-30.00"), list().subList(2, 4));
        assertEquals("30.00", text(R.id.tv_expenditureValue));
    }

    @Test
    public void aBillMovedToAnotherDateShowsUnderItsNewMonth() {
        app.startToMain();
        record(false, "餐饮", "12.5", "午饭", today);
        app.tap(bill("午饭"));
        app.tap(R.id.tv_edit);
        Calendar lastMonth = monthsAgo(1);
        app.tap(TestApp.shown(page(), R.id.bg_date));
        pick(lastMonth);
        done();
        assertEquals(day(lastMonth) + "    " + weekday(lastMonth), text(R.id.tv_date));
        app.tap(R.id.iv_back);
        assertEquals(month(lastMonth), shownMonth());
        assertEquals("午饭", list().get(2));
        pull(true);
        assertTrue(list().isEmpty());
    }

    @Test
    public void editingWhenLoggedInUpdatesTheBackend() throws IOException {
        app.logIn(MOBILE, "secret1");
        record(false, "餐饮", "12.5", "午饭", today);
        menu(bill("午饭"), "编辑");
        keys("30");
        done();
        JsonObject bill = single(serverBills());
        assertEquals(30, bill.get("price").getAsDouble(), 0);
        assertEquals("午饭", bill.get("remark").getAsString());
        assertEquals(Arrays.asList("午饭", "-30.00"), list().subList(2, 4));
    }

    @Test
    public void theLongPressMenuDeletesABill() {
        app.startToMain();
        record(false, "餐饮", "12.5", "午饭", today);
        record(false, "交通", "3", "公交", today);
        menu(bill("午饭"), "删除");
        assertEquals(Arrays.asList("支出：-3.00", "公交", "-3.00"), list().subList(1, 4));
        assertEquals("3.00", text(R.id.tv_expenditureValue));
    }

    @Test
    public void theDetailScreenDeletesABillOnTheBackendWhenLoggedIn() throws IOException {
        app.logIn(MOBILE, "secret1");
        record(false, "餐饮", "12.5", "午饭", today);
        app.tap(bill("午饭"));
        Activity back = app.tap(R.id.tv_delete);
        assertTrue(back instanceof MainActivity);
        assertEquals(0, serverBills().size());
        assertTrue(list().isEmpty());
    }

    @Test
    public void theSettingTileAsksALoggedOutUserToLogIn() {
        app.startToMain();
        app.tap(R.id.bg_accounts);
        tile("设置");
        assertTrue(app.host.current() instanceof WechatLoginActivity);
    }

    @Test
    public void theKeypadTakesOneOperationTwoDecimalsAndDeletes() {
        app.startToMain();
        app.tap(R.id.bg_accounts);
        assertEquals("0", content());
        keys("123456789");
        assertEquals("12345678", content());
        keys("<<<<<<<<5++");
        assertEquals("5" + PLUS, content());
        keys("-3");
        assertEquals("5" + MINUS + "3", content());
        keys("+1.239.");
        assertEquals("2" + PLUS + "1.23", content());
        keys("<<");
        assertEquals("2" + PLUS + "1.", content());
        keys("<<<<");
        assertEquals("0", content());
    }

    @Test
    public void savingNeedsACategoryAndAPositiveAmount() {
        app.startToMain();
        app.tap(R.id.bg_accounts);
        keys("5-8");
        done();
        assertEquals("请先选择类别", TestApp.lastToast());
        tile("餐饮");
        done();
        assertTrue("a negative result saves nothing", app.host.current() instanceof AddAccountsActivity);
        keys("<<<7+2.5");
        done();
        assertEquals(Arrays.asList("餐饮", "-9.50"), list().subList(2, 4));
    }

    @Test
    public void aPullWhenLoggedInAppliesTheBackendsChanges() throws IOException {
        app.logIn(MOBILE, "secret1");
        record(false, "餐饮", "12.5", "午饭", today);
        JsonObject gone = new JsonObject();
        gone.addProperty("id", single(serverBills()).get("id").getAsLong());
        backend("api/useraccount/deleteAccount", gone);
        Calendar nextMonth = monthsAgo(-1);
        JsonObject other = new JsonObject();
        other.addProperty("type", 1);
        other.addProperty("price", 4);
        other.addProperty("categoryName", "水果");
        other.addProperty("categoryIcon", "ic_zhichu_press_02");
        other.addProperty("remark", "另一台手机");
        other.addProperty("accountTime", day(nextMonth));
        backend("api/useraccount/addAccount", other);
        pull(true);
        assertEquals(Arrays.asList("另一台手机", "-4.00"), list().subList(2, 4));
        pull(false);
        assertTrue(list().isEmpty());
    }

    // ------------------------------------------------------------------ as a user

    /** 记一笔 on the main screen: the tab, a category tile, the keypad, a remark, a date, 完成. */
    private void record(boolean income, String category, String amount, String remark, Calendar date) {
        app.tap(R.id.bg_accounts);
        if (income) {
            TabLayout tabs = app.host.current().findViewById(R.id.tab_layout);
            app.tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        }
        tile(category);
        keys(amount);
        ((TextView) TestApp.shown(page(), R.id.et_remark)).setText(remark);
        if (date != null) {
            app.tap(TestApp.shown(page(), R.id.bg_date));
            pick(date);
        }
        done();
    }

    /** The shown page of AddAccountsActivity (both pages sit in the pager with the same ids). */
    private View page() {
        AddAccountsActivity add = (AddAccountsActivity) app.host.current();
        ViewPager pager = add.findViewById(R.id.viewpager);
        return add.fragments.get(pager.getCurrentItem()).getView();
    }

    /** Taps the category tile with this name, scrolling the grid down to it. */
    private void tile(String name) {
        ViewGroup grid = (ViewGroup) TestApp.shown(page(), R.id.rv_category);
        for (int scroll = 0; scroll < 20; scroll++) {
            for (int i = 0; i < grid.getChildCount(); i++) {
                TextView title = grid.getChildAt(i).findViewById(R.id.tv_title);
                if (name.contentEquals(title.getText())) {
                    app.tap(grid.getChildAt(i));
                    return;
                }
            }
            grid.scrollBy(0, grid.getHeight());
            app.host.settle();
        }
        throw new AssertionError("no tile " + name + " in " + AppHost.texts(grid));
    }

    /** Keypad taps: digits, '.', '+', '-', and '<' for delete. */
    private void keys(String keys) {
        String order = "0123456789.+-<";
        int[] ids = {R.id.tv_zero, R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four, R.id.tv_five,
                R.id.tv_six, R.id.tv_seven, R.id.tv_eight, R.id.tv_nine, R.id.tv_dot, R.id.tv_plus,
                R.id.tv_subtract, R.id.bg_del};
        for (char key : keys.toCharArray()) {
            app.tap(TestApp.shown(page(), ids[order.indexOf(key)]));
        }
    }

    private void done() {
        app.tap(TestApp.shown(page(), R.id.tv_accomplish));
    }

    private String content() {
        return ((TextView) TestApp.shown(page(), R.id.tv_content)).getText().toString();
    }

    /** Turns the shown wheels of the open date picker to this date, then taps 确定. */
    private void pick(Calendar date) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        String[] labels = {date.get(Calendar.YEAR) + "年", (date.get(Calendar.MONTH) + 1) + "月",
                date.get(Calendar.DAY_OF_MONTH) + "日"};
        int label = 0;
        for (NumberPicker wheel : views(dialog.getWindow().getDecorView(), NumberPicker.class)) {
            if (wheel.getVisibility() == View.VISIBLE) {
                int old = wheel.getValue();
                int index = Arrays.asList(wheel.getDisplayedValues()).indexOf(labels[label++]);
                wheel.setValue(index);
                shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, index);
            }
        }
        for (TextView button : views(dialog.getWindow().getDecorView(), TextView.class)) {
            if ("确定".contentEquals(button.getText())) {
                app.tap(button);
                return;
            }
        }
        throw new AssertionError("no 确定 on the picker");
    }

    /** A pull on the month list: down (next month) or up (previous month). */
    private void pull(boolean down) {
        View layout = TestApp.shown(screen(), R.id.refresh_layout);
        float x = layout.getWidth() / 2f;
        float from = layout.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] offsets = {0, 50, 300, 300};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent event = MotionEvent.obtain(t, t + i * 20, actions[i], x, from + (down ? offsets[i] : -offsets[i]), 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
        app.host.settle();
    }

    /** The row of the bill with this title in the month list. */
    private View bill(String title) {
        View list = TestApp.shown(screen(), R.id.rv_detail);
        for (TextView text : views(list, TextView.class)) {
            if (text.getId() == R.id.tv_title && title.contentEquals(text.getText())) {
                return (View) text.getParent();
            }
        }
        throw new AssertionError("no bill " + title + " in " + AppHost.texts(list));
    }

    /** Long-presses a bill row and taps the menu entry with this label. */
    private void menu(View row, String label) {
        row.performLongClick();
        app.host.settle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        for (int id : new int[]{R.id.bg_del, R.id.bg_update, R.id.bg_details}) {
            View entry = popup.getContentView().findViewById(id);
            if (AppHost.texts(entry).contains(label)) {
                app.tap(entry);
                return;
            }
        }
        throw new AssertionError("no " + label + " in " + AppHost.texts(popup.getContentView()));
    }

    /** The texts of the month list, in order: per day its date, totals, then title and amount per bill. */
    private List<String> list() {
        return AppHost.texts(TestApp.shown(screen(), R.id.rv_detail));
    }

    private View screen() {
        return app.host.current().getWindow().getDecorView();
    }

    private String text(int id) {
        return ((TextView) TestApp.shown(screen(), id)).getText().toString();
    }

    private String shownMonth() {
        return text(R.id.tv_year) + text(R.id.tv_monthValue);
    }

    // ------------------------------------------------------------------ the backend's state

    /** The user's live bills as the backend lists them. */
    private static JsonArray serverBills() throws IOException {
        return backend("api/useraccount/list", new JsonObject()).getAsJsonObject("data").getAsJsonArray("list");
    }

    /** Calls the backend as the user would from another phone (a fresh token of the same user). */
    private static JsonObject backend(String path, JsonObject body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("token", BackendServer.tokenFor(MOBILE));
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            JsonObject answer = new JsonParser().parse(in.useDelimiter("\\A").next()).getAsJsonObject();
            assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
            return answer;
        }
    }

    private static JsonObject single(JsonArray bills) {
        assertEquals(bills.toString(), 1, bills.size());
        return bills.get(0).getAsJsonObject();
    }

    // ------------------------------------------------------------------ dates and views

    private Calendar dayOfThisMonth(int day) {
        Calendar c = (Calendar) today.clone();
        c.set(Calendar.DAY_OF_MONTH, day);
        return c;
    }

    private Calendar monthsAgo(int months) {
        Calendar c = dayOfThisMonth(15);
        c.add(Calendar.MONTH, -months);
        return c;
    }

    private static String day(Calendar c) {
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    private static String month(Calendar c) {
        return new SimpleDateFormat("yyyy年MM").format(c.getTime());
    }

    private static String weekday(Calendar c) {
        return new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"}[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new java.util.ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}
