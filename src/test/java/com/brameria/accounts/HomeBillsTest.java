/*
 * Drives the Home tab's bill list through TestApp as a user would. Bills are recorded with the add
 * screen's keypad and category tiles, and the list moves between months by pulls and the month
 * picker. Bills are opened in detail and edited or deleted through the long-press menu. Logged-in
 * tests also read the backend's copy of the bills through BackendServer and TestApp.serverBills,
 * including changes made while the backend is offline and sent at the next launch. Private helpers
 * turn the screen into lists of texts and build dates relative to today, so expected strings
 * follow the current date.
 */
package com.brameria.accounts;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brameria.accounts.ui.home.activity.AccountsDetailActivity;
import com.brameria.accounts.ui.home.activity.AddAccountsActivity;
import com.brameria.accounts.ui.login.WechatLoginActivity;
import com.brameria.accounts.ui.main.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import backend.BackendServer;
import host.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Home tab: record, list a month, see, edit and delete bills, logged out and in. */
@RunWith(RobolectricTestRunner.class)
public class HomeBillsTest {

    /**
     * Operator characters as the keypad's display shows them; the keys themselves are typed as
     * plain + and -.
     */
    private static final String PLUS = "\uFF0B";
    private static final String MINUS = "\uFF0D";
    /**
     * Phone number for the logged-in tests. BackendServer.tokenFor gives this user's token for
     * reading the server's bills.
     */
    private static final String MOBILE = "13800000013";

    private final TestApp app = new TestApp();
    private final Calendar today = Calendar.getInstance();

    @Test
    public void recordsABillThatTheMonthListShows() {
        app.startToMain();
        app.record(false, "餐饮", "12.5", "午饭", null);
        assertTrue(app.host.current() instanceof MainActivity);
        // An expense day reads as: its date and weekday, the day's expense total, then the bill's
        // remark and signed amount.
        assertEquals(Arrays.asList(day(today) + "  " + weekday(today), "支出：-12.50", "午饭", "-12.50"), list());
        assertEquals("12.50", app.text(R.id.tv_expenditureValue));
        assertEquals("0.00", app.text(R.id.tv_incomeValue));
    }

    @Test
    public void recordsABillOnTheBackendWhenLoggedIn() throws IOException {
        app.logIn(MOBILE, "secret1");
        app.record(false, "餐饮", "12.5", "午饭", null);
        // Exactly one bill must reach the backend. Its time is compared only by its first 10
        // characters, the yyyy-MM-dd date.
        JsonObject bill = single(TestApp.serverBills(BackendServer.tokenFor(MOBILE)));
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
        app.record(false, "交通", "10", "地铁", first);
        app.record(true, "工资", "20", "奖金", second);
        app.record(false, "水果", "5", "苹果", second);
        // Newest day first. The second day's header carries both totals, income before expense,
        // and its two bills follow.
        assertEquals(Arrays.asList(
                day(second) + "  " + weekday(second), "收入：20.00    支出：-5.00", "奖金", "+20.00", "苹果", "-5.00",
                day(first) + "  " + weekday(first), "支出：-10.00", "地铁", "-10.00"), list());
        assertEquals("20.00", app.text(R.id.tv_incomeValue));
        // The month's expense adds both days: 10 + 5 = 15.
        assertEquals("15.00", app.text(R.id.tv_expenditureValue));
    }

    @Test
    public void pullsAndTheMonthPickerMoveBetweenMonths() {
        app.startToMain();
        Calendar lastMonth = monthsAgo(1);
        app.record(false, "交通", "7", "上月", lastMonth);
        // Recording a bill dated in another month moves the list to that month.
        assertEquals("the list lands on the bill's month", month(lastMonth), shownMonth());
        app.record(false, "交通", "8", "本月", today);
        // pull(false) steps back one month and pull(true) forward one.
        pull(false);
        assertEquals(month(lastMonth), shownMonth());
        assertEquals("上月", list().get(2));
        pull(true);
        assertEquals(month(today), shownMonth());
        assertEquals("本月", list().get(2));
        // A pull past the current month shows an empty month with zero totals.
        pull(true);
        assertTrue(list().isEmpty());
        assertEquals("0.00", app.text(R.id.tv_expenditureValue));
        app.tap(R.id.bg_date);
        // The month picker jumps straight to the chosen month.
        app.pick(lastMonth);
        assertEquals(month(lastMonth), shownMonth());
        assertEquals("上月", list().get(2));
    }

    @Test
    public void atStartTheListOpensOnTheLatestMonthNotAfterToday() {
        app.startToMain();
        Calendar lastMonth = monthsAgo(1);
        app.record(false, "交通", "7", "上月", lastMonth);
        app.record(false, "交通", "9", "下月", monthsAgo(-1));
        app.record(false, "交通", "5", "前月", monthsAgo(2));
        // A relaunch chooses among last month, next month and two months ago. It must open on the
        // latest month not after today, which is last month.
        app.host.launch();
        assertEquals(month(lastMonth), shownMonth());
        assertEquals("上月", list().get(2));
    }

    @Test
    public void aTapOnABillOpensItsDetail() {
        app.startToMain();
        app.record(false, "餐饮", "12.5", "午饭", today);
        Activity detail = app.tap(bill("午饭"));
        assertTrue(detail instanceof AccountsDetailActivity);
        assertEquals("支出", app.text(R.id.tv_type));
        // The detail date puts four spaces between date and weekday; the list uses two.
        assertEquals(day(today) + "    " + weekday(today), app.text(R.id.tv_date));
        assertEquals("12.50", app.text(R.id.tv_money));
        assertEquals("午饭", app.text(R.id.tv_remark));
        assertEquals("餐饮", app.text(R.id.tv_name));
    }

    @Test
    public void theLongPressMenuEditsABill() {
        app.startToMain();
        app.record(false, "餐饮", "12.5", "午饭", today);
        menu(bill("午饭"), "编辑");
        assertTrue(app.host.current() instanceof AddAccountsActivity);
        // The typed amount replaces 12.5, as both the row and the month total read 30.
        app.keys("30");
        app.done();
        assertEquals(Arrays.asList("午饭", "-30.00"), list().subList(2, 4));
        assertEquals("30.00", app.text(R.id.tv_expenditureValue));
    }

    @Test
    public void aBillMovedToAnotherDateShowsUnderItsNewMonth() {
        app.startToMain();
        app.record(false, "餐饮", "12.5", "午饭", today);
        app.tap(bill("午饭"));
        app.tap(R.id.tv_edit);
        Calendar lastMonth = monthsAgo(1);
        // The date row is looked up on the add screen's current page, where it is shown.
        app.tap(TestApp.shown(app.page(), R.id.bg_date));
        app.pick(lastMonth);
        app.done();
        // After saving, the detail screen shows the new date. Back on Home, the list follows the
        // bill to last month, and the current month is left empty.
        assertEquals(day(lastMonth) + "    " + weekday(lastMonth), app.text(R.id.tv_date));
        app.tap(R.id.iv_back);
        assertEquals(month(lastMonth), shownMonth());
        assertEquals("午饭", list().get(2));
        pull(true);
        assertTrue(list().isEmpty());
    }

    @Test
    public void editingWhenLoggedInUpdatesTheBackend() throws IOException {
        app.logIn(MOBILE, "secret1");
        app.record(false, "餐饮", "12.5", "午饭", today);
        menu(bill("午饭"), "编辑");
        app.keys("30");
        app.done();
        JsonObject bill = single(TestApp.serverBills(BackendServer.tokenFor(MOBILE)));
        assertEquals(30, bill.get("price").getAsDouble(), 0);
        assertEquals("午饭", bill.get("remark").getAsString());
        assertEquals(Arrays.asList("午饭", "-30.00"), list().subList(2, 4));
    }

    @Test
    public void theLongPressMenuDeletesABill() {
        app.startToMain();
        app.record(false, "餐饮", "12.5", "午饭", today);
        app.record(false, "交通", "3", "公交", today);
        menu(bill("午饭"), "删除");
        // With "午饭" gone, the day total falls to the "公交" bill alone: -3.00.
        assertEquals(Arrays.asList("支出：-3.00", "公交", "-3.00"), list().subList(1, 4));
        assertEquals("3.00", app.text(R.id.tv_expenditureValue));
    }

    @Test
    public void theDetailScreenDeletesABillOnTheBackendWhenLoggedIn() throws IOException {
        app.logIn(MOBILE, "secret1");
        app.record(false, "餐饮", "12.5", "午饭", today);
        app.tap(bill("午饭"));
        Activity back = app.tap(R.id.tv_delete);
        assertTrue(back instanceof MainActivity);
        assertEquals(0, TestApp.serverBills(BackendServer.tokenFor(MOBILE)).size());
        assertTrue(list().isEmpty());
    }

    @Test
    public void billsDeletedAndEditedOfflineReachTheBackendAtTheNextStart() throws IOException {
        app.logIn(MOBILE, "secret1");
        app.record(false, "餐饮", "12.5", "午饭", today);
        app.record(false, "交通", "3", "公交", today);
        app.record(false, "零食", "20", "拿铁", today);
        // While offline, one bill is deleted by the menu, one from the detail screen, and one
        // edited. The list shows all three changes at once.
        BackendServer.goOffline();
        menu(bill("午饭"), "删除");
        app.tap(bill("公交"));
        assertTrue(app.tap(R.id.tv_delete) instanceof MainActivity);
        menu(bill("拿铁"), "编辑");
        app.keys("30");
        app.done();
        assertEquals(Arrays.asList("支出：-30.00", "拿铁", "-30.00"), list().subList(1, 4));
        BackendServer.start();
        // A relaunch with the backend up sends the pending changes, leaving only the "拿铁" bill at
        // 30 on the server and in the list.
        app.host.launch();
        JsonObject bill = single(TestApp.serverBills(BackendServer.tokenFor(MOBILE)));
        assertEquals("拿铁", bill.get("remark").getAsString());
        assertEquals(30, bill.get("price").getAsDouble(), 0);
        assertEquals(Arrays.asList("拿铁", "-30.00"), list().subList(2, 4));
    }

    @Test
    public void theSettingTileAsksALoggedOutUserToLogIn() {
        app.startToMain();
        app.tap(R.id.bg_accounts);
        // Logged out, the settings tile leads to WeChat login instead.
        app.tile("设置");
        assertTrue(app.host.current() instanceof WechatLoginActivity);
    }

    @Test
    public void theKeypadTakesOneOperationTwoDecimalsAndDeletes() {
        app.startToMain();
        app.tap(R.id.bg_accounts);
        assertEquals("0", content());
        app.keys("123456789");
        // The ninth digit is ignored: at most eight digits are kept.
        assertEquals("12345678", content());
        app.keys("<<<<<<<<5++");
        // Eight deletes clear back to 0. A second + right after one already shown is ignored.
        assertEquals("5" + PLUS, content());
        app.keys("-3");
        // An operator pressed right after another replaces it.
        assertEquals("5" + MINUS + "3", content());
        app.keys("+1.239.");
        // A new + first evaluates 5 - 3 = 2. After that, a third decimal digit and a second point
        // are both ignored.
        assertEquals("2" + PLUS + "1.23", content());
        app.keys("<<");
        // Each delete removes one character: the 3, then the 2.
        assertEquals("2" + PLUS + "1.", content());
        app.keys("<<<<");
        // Deleting the last character leaves 0 again.
        assertEquals("0", content());
        app.keys("1.1+2.2+");
        // The second + evaluates 1.1 + 2.2 = 3.3 and keeps the new operator.
        assertEquals("3.3" + PLUS, content());
        app.keys("<<<<5-8+<<");
        // The + turns 5 - 8 into -3. Deleting the operator and the 3 leaves only the sign, which
        // resets to 0.
        assertEquals("deleting the digit of -3 starts again", "0", content());
    }

    @Test
    public void savingNeedsACategoryAndAPositiveAmount() {
        app.startToMain();
        app.tap(R.id.bg_accounts);
        app.keys("5-8");
        app.done();
        // Done without a category toasts first, before the amount is looked at.
        assertEquals("请先选择类别", TestApp.lastToast());
        app.tile("餐饮");
        app.done();
        // 5 - 8 = -3 is not positive, so done stays on the add screen.
        assertTrue("a negative result saves nothing", app.host.current() instanceof AddAccountsActivity);
        // Three deletes clear the 5－8 to 0; then 7 + 2.5 is saved on done as 9.50.
        app.keys("<<<7+2.5");
        app.done();
        assertEquals(Arrays.asList("餐饮", "-9.50"), list().subList(2, 4));
    }

    @Test
    public void aPullWhenLoggedInAppliesTheBackendsChanges() throws IOException {
        app.logIn(MOBILE, "secret1");
        app.record(false, "餐饮", "12.5", "午饭", today);
        JsonObject gone = new JsonObject();
        gone.addProperty("id", single(TestApp.serverBills(BackendServer.tokenFor(MOBILE))).get("id").getAsLong());
        // Acting as another client with the user's token, this deletes the recorded bill on the
        // backend and then adds an expense dated next month.
        TestApp.call(BackendServer.tokenFor(MOBILE), "api/useraccount/deleteAccount", gone.toString());
        Calendar nextMonth = monthsAgo(-1);
        JsonObject other = new JsonObject();
        other.addProperty("type", 1);
        other.addProperty("price", 4);
        other.addProperty("categoryName", "水果");
        other.addProperty("categoryIcon", "ic_zhichu_press_02");
        other.addProperty("remark", "另一台手机");
        other.addProperty("accountTime", day(nextMonth));
        TestApp.call(BackendServer.tokenFor(MOBILE), "api/useraccount/addAccount", other.toString());
        pull(true);
        // The forward pull brings the new bill into next month's list. Back on this month, the
        // deleted bill is gone.
        assertEquals(Arrays.asList("另一台手机", "-4.00"), list().subList(2, 4));
        pull(false);
        assertTrue(list().isEmpty());
    }

    // ------------------------------------------------------------------ as a user

    private String content() {
        return ((TextView) TestApp.shown(app.page(), R.id.tv_content)).getText().toString();
    }

    /** A pull on the month list: down (next month) or up (previous month). */
    private void pull(boolean down) {
        // Sends four events 20 ms apart from the layout's centre: down, moves of 50 and 300
        // pixels, and up at 300. They go downward for down and upward otherwise. Each event is
        // recycled after dispatch, and pending work is settled at the end.
        View layout = app.shown(R.id.refresh_layout);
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
        View list = app.shown(R.id.rv_detail);
        for (TextView text : TestApp.views(list, TextView.class)) {
            if (text.getId() == R.id.tv_title && title.contentEquals(text.getText())) {
                // Returns the title's parent, the row that takes taps and long presses.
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
        // Looks through the delete, update and details entries for the one whose texts contain the
        // label.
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
        return app.texts(R.id.rv_detail);
    }

    private String shownMonth() {
        // The year and month views joined, in the same yyyy年MM form that month() builds.
        return app.text(R.id.tv_year) + app.text(R.id.tv_monthValue);
    }

    // ------------------------------------------------------------------ the backend's state

    private static JsonObject single(JsonArray bills) {
        // The JSON text is the failure message, so a wrong count shows which bills the backend
        // holds.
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
        // Day 15 is valid in every month, so adding months never spills into the next one. A
        // negative count gives a later month.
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
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, hence the -1 index.
        return new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"}[c.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
