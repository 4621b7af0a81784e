/*
 * Exercises category management (hiding, restoring, reordering and user-made categories) and bill
 * sync between the device and the server, all through the screens with TestApp and BackendServer.
 * Each test checks three places that must agree: the lists shown on screen, the local DAO tables,
 * and the server's lists read through TestApp.call with the user's token. A server token taken
 * with BackendServer.tokenFor plays a second device, whose changes must reach this device at the
 * next login or start. The helpers find rows by title, read the titles of the rows laid out, drag
 * a row with synthetic touches and restart the app by finishing every activity.
 */
package com.brameria.accounts;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.brameria.accounts.dao.AccountTable;
import com.brameria.accounts.dao.AccountsDaoUtils;
import com.brameria.accounts.dao.CategoryDaoUtils;
import com.brameria.accounts.dao.CategoryTable;
import com.brameria.accounts.ui.home.activity.AddCategoryActivity;
import com.brameria.accounts.ui.home.activity.CategorySettingActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import me.goldze.mvvmhabit.utils.Md5Utils;
import me.goldze.mvvmhabit.utils.SharedPrefHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Categories (settings, custom ones) and the bill sync with the backend, from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesSyncTest {

    /**
     * The one account every test here logs in with.
     */
    private static final String MOBILE = "13800138000";
    /**
     * JUnit makes a new test instance per method, so each test gets its own TestApp.
     */
    private final TestApp app = new TestApp();

    // ------------------------------------------------------------------ manage categories

    @Test
    public void hideAfterConfirmThenRestoreFromTheMineRow() throws Exception {
        app.logIn(MOBILE, "secret1");
        app.tap(R.id.bt_detail);
        // A 礼金 bill is recorded once with false and once with true; the checks below show only the
        // false one is removed with the category.
        app.record(false, "礼金", "3", null, null);
        app.tap(R.id.bt_detail);
        app.record(true, "礼金", "9", null, null);
        app.tap(R.id.bt_mine);
        Activity settings = app.tap(R.id.bg_category);
        assertTrue(settings instanceof CategorySettingActivity);

        // Tapping a row's iv_type icon asks to hide the category; the dialog must be confirmed.
        app.tap(row(R.id.rv_category, "礼金").findViewById(R.id.iv_type));
        app.tap(action("确定"));
        assertFalse(names(R.id.rv_category).contains("礼金"));
        assertTrue(names(R.id.rv_other).contains("礼金"));
        assertFalse(serverCategories(1).contains("礼金"));
        // getCategoryData(1, 1) has one row while hidden and none once restored.
        assertEquals(1, CategoryDaoUtils.getInstance().getCategoryData(1, 1).size());
        // The warning holds: the category's bills go with it, here and on the server; the
        // income category of the same name keeps its bill.
        assertEquals("[礼金]", namesOfBills(AccountsDaoUtils.getInstance().getAllAccountData()));
        // The bill left is type 2, the other 礼金 category's bill.
        assertEquals(2, bill("礼金").getType());
        assertEquals(1, TestApp.serverBills(BackendServer.tokenFor(MOBILE)).size());

        // Restoring from rv_other needs no confirm and puts the category back here and on the
        // server.
        app.tap(row(R.id.rv_other, "礼金").findViewById(R.id.iv_type));
        assertTrue(names(R.id.rv_category).contains("礼金"));
        assertFalse(names(R.id.rv_other).contains("礼金"));
        assertTrue(serverCategories(1).contains("礼金"));
        assertEquals(0, CategoryDaoUtils.getInstance().getCategoryData(1, 1).size());
    }

    @Test
    public void dragOrderFromTheGridsSettingTileIsSavedAndSent() {
        app.logIn(MOBILE, "secret1");
        // The add grid's last tile opens the category settings; it is scrolled into view first, as
        // findViewByPosition finds only laid-out rows.
        app.tap(R.id.bg_accounts);
        RecyclerView grid = (RecyclerView) app.shown(R.id.rv_category);
        int last = grid.getAdapter().getItemCount() - 1;
        grid.scrollToPosition(last);
        app.host.settle();
        Activity settings = app.tap(grid.getLayoutManager().findViewByPosition(last));
        assertTrue(settings instanceof CategorySettingActivity);

        // Row 0 is dragged down over row 2, after which 水果 must be the first row.
        drag((RecyclerView) TestApp.shown(settings.getWindow().getDecorView(), R.id.rv_category), 0, 2);
        assertEquals("水果", names(R.id.rv_category).get(0));
        // Leaving with back saves the new order locally and sends it.
        settings.onBackPressed();
        app.host.settle();

        List<String> expected = new ArrayList<>();
        // The local order is read with getCategoryData(1, 2); its first four names are fixed, and
        // the server's type-1 list must equal all of it.
        for (CategoryTable table : CategoryDaoUtils.getInstance().getCategoryData(1, 2)) {
            expected.add(table.getName());
        }
        assertEquals("[水果, 通讯, 娱乐, 孩子]", expected.subList(0, 4).toString());
        assertEquals(expected, serverCategories(1));
    }

    // ------------------------------------------------------------------ custom category

    @Test
    public void customCategoryIsSavedOnServerAndListed() {
        app.logIn(MOBILE, "secret1");
        app.tap(R.id.bt_mine);
        app.tap(R.id.bg_category);
        Activity add = app.tap(R.id.tv_add);
        assertTrue(add instanceof AddCategoryActivity);
        RecyclerView icons = (RecyclerView) TestApp.shown(add.getWindow().getDecorView(), R.id.recyclerView);
        // Choosing the fourth tile, index 3, must save the icon ending in 04, checked below.
        app.tap(icons.getChildAt(3));
        app.type(R.id.et_name, "咖啡");
        // titlebar_right saves the category and returns to the settings screen.
        Activity back = app.tap(rightOfTitle());

        assertTrue(back instanceof CategorySettingActivity);
        assertTrue(names(R.id.rv_category).contains("咖啡"));
        assertTrue(serverCategories(1).contains("咖啡"));
        List<CategoryTable> local = CategoryDaoUtils.getInstance().getCategoryData(1);
        // The index found among categoryNames(1) is used on getCategoryData(1), so the two are
        // taken to share an order.
        CategoryTable made = local.get(TestApp.categoryNames(1).indexOf("咖啡"));
        assertEquals(1, made.getCreateType());
        assertEquals("ic_zhichu_press_04", made.getPressIcon());

        // A user-made category is deleted, not hidden.
        app.tap(row(R.id.rv_category, "咖啡").findViewById(R.id.iv_type));
        app.tap(action("确定"));
        assertFalse(names(R.id.rv_category).contains("咖啡"));
        assertFalse(names(R.id.rv_other).contains("咖啡"));
        assertFalse(TestApp.categoryNames(1).contains("咖啡"));
        assertFalse(serverCategories(1).contains("咖啡"));
    }

    @Test
    public void customCategoryRefusesEmptyUsedNameAndNoIcon() throws Exception {
        app.logIn(MOBILE, "secret1");
        app.tap(R.id.bt_mine);
        app.tap(R.id.bg_category);
        Activity add = app.tap(R.id.tv_add);
        List<String> before = serverCategories(1);

        // With the name empty the save is refused.
        app.tap(rightOfTitle());
        assertEquals("请先输入类型名称", TestApp.lastToast());
        // A name already in use is refused.
        app.type(R.id.et_name, "餐饮");
        app.tap(rightOfTitle());
        assertEquals("此类别已添加", TestApp.lastToast());
        // The first icon is chosen when the screen opens; no user can unchoose it, so the test clears it.
        Object model = TestApp.viewModelOf(add);
        // iconSeUrl is a public field, set to null by reflection.
        model.getClass().getField("iconSeUrl").set(model, null);
        app.type(R.id.et_name, "咖啡");
        app.tap(rightOfTitle());
        assertEquals("请先图标", TestApp.lastToast());

        // All three refusals keep the add screen in front and leave the server's list as it was.
        assertSame(add, app.host.current());
        assertEquals(before, serverCategories(1));
    }

    // ------------------------------------------------------------------ sync

    @Test
    public void loginFetchesCategoriesAndUploadsBillsSavedLoggedOut() throws Exception {
        BackendServer.addUser(MOBILE, Md5Utils.getMD5("secret1"));
        String other = BackendServer.tokenFor(MOBILE); // the same user on another phone
        // The other device adds a bill and deletes 娱乐 before this phone logs in.
        TestApp.call(other, "api/useraccount/addAccount", "{\"type\":\"1\",\"price\":\"30\",\"accountTime\":\"2024-05-02\","
                + "\"categoryName\":\"交通\",\"categoryIcon\":\"ic_zhichu_press_09\"}");
        TestApp.call(other, "api/category/deleteUserCategory", "{\"name\":\"娱乐\",\"type\":\"1\"}");
        app.startToMain();
        app.tap(R.id.bt_detail);
        // Recorded while logged out, so this bill exists only locally until the login.
        app.record(false, "餐饮", "12", null, null);

        app.logIn(MOBILE, "secret1");

        List<AccountTable> bills = AccountsDaoUtils.getInstance().getAllAccountData();
        // Both the server's bill and the uploaded offline one must be local, each with a positive
        // id and status 2.
        assertEquals(2, bills.size());
        for (AccountTable bill : bills) {
            assertTrue(bill.getAccountId() > 0);
            assertEquals(2, bill.getSynchStatus());
        }
        assertEquals(2, TestApp.serverBills(other).size());
        // The deleted category is gone locally, leaving 32 type-1 categories.
        assertFalse(TestApp.categoryNames(1).contains("娱乐"));
        assertEquals(32, CategoryDaoUtils.getInstance().getCategoryData(1).size());
    }

    @Test
    public void startUploadsAnOfflineBillAndAppliesServerChanges() throws Exception {
        app.logIn(MOBILE, "secret1");
        String other = BackendServer.tokenFor(MOBILE); // the same user on another phone
        app.tap(R.id.bt_detail);
        app.record(false, "餐饮", "5", null, null);
        app.tap(R.id.bt_detail);
        app.record(false, "购物", "8", null, null);
        // While the server is offline the 交通 bill cannot be sent, so it is the only one left
        // unsynced.
        BackendServer.goOffline();
        app.tap(R.id.bt_detail);
        app.record(false, "交通", "7", null, null);
        BackendServer.start();
        List<AccountTable> offline = AccountsDaoUtils.getInstance().getLoginNoSynchAccountData(
                SharedPrefHelper.getInstance().getUserId());
        assertEquals("[交通]", namesOfBills(offline));
        // The other device deletes the 餐饮 bill and changes the 购物 bill's price and date before
        // this one restarts.
        TestApp.call(other, "api/useraccount/deleteAccount", "{\"id\":\"" + bill("餐饮").getAccountId() + "\"}");
        TestApp.call(other, "api/useraccount/updateAccount", "{\"id\":\"" + bill("购物").getAccountId()
                + "\",\"price\":\"80\",\"accountTime\":\"2020-02-03\"}");

        // The restart runs the start-up sync again.
        restart();

        // 餐饮 is gone, 交通 now has a server id, and 购物 takes the new price and a date split into
        // year, month and day.
        assertEquals("[交通, 购物]", namesOfBills(AccountsDaoUtils.getInstance().getAllAccountData()));
        assertTrue(bill("交通").getAccountId() > 0);
        assertEquals(80, bill("购物").getPrice(), 0);
        assertEquals("2020-02-03 2020 02 03", bill("购物").getDate() + " " + bill("购物").getYear()
                + " " + bill("购物").getMonth() + " " + bill("购物").getDay());
        assertEquals(2, TestApp.serverBills(other).size());
    }

    // ------------------------------------------------------------------ helpers

    private static AccountTable bill(String category) {
        // Returns the first local bill of that category, or fails the test.
        for (AccountTable table : AccountsDaoUtils.getInstance().getAllAccountData()) {
            if (table.getCategoryName().equals(category)) {
                return table;
            }
        }
        throw new AssertionError("no bill of " + category);
    }

    private static String namesOfBills(List<AccountTable> tables) {
        List<String> out = new ArrayList<>();
        for (AccountTable table : tables) {
            out.add(table.getCategoryName());
        }
        // Sorted, so the comparison does not depend on the query's order.
        java.util.Collections.sort(out);
        return out.toString();
    }

    private void restart() {
        // Finishes the activity in front and settles, again and again, until none is left, then
        // starts the app afresh.
        for (Activity a = app.host.current(); a != null; a = app.host.current()) {
            a.finish();
            app.host.settle();
        }
        app.startToMain();
    }

    private View row(int listId, String name) {
        ViewGroup list = (ViewGroup) app.shown(listId);
        // Tries at most 10 times, scrolling half a height each time; only laid-out children are
        // searched.
        for (int scroll = 0; scroll < 10; scroll++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
                if (name.equals(title.getText().toString())) {
                    return list.getChildAt(i);
                }
            }
            list.scrollBy(0, list.getHeight() / 2);
            app.host.settle();
        }
        throw new AssertionError("no row " + name);
    }

    private List<String> names(int listId) {
        // Reads only the children laid out, so a row off screen is missing from the result.
        ViewGroup list = (ViewGroup) app.shown(listId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return out;
    }

    private View rightOfTitle() {
        return app.shown(R.id.titlebar_right);
    }

    private View action(String text) {
        // Finds a view by its text in the dialog shown last.
        return TestApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Long-presses row from, moves it down in small steps over row to, and lets go. */
    private void drag(RecyclerView list, int from, int to) {
        View row = list.getChildAt(from);
        // The touch starts at the row's centre and ends 0.9 of a row height below the target's
        // top; with rows 100 high and the target's top at 200 it moves from 50 to 290.
        float x = row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        float end = list.getChildAt(to).getTop() + row.getHeight() * 0.9f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling a second after the press lets the long-press start the drag.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        // Moves in quarter-row steps; with rows 100 high that is 50, 75 and on to 275, the last
        // step not past 290.
        for (float at = y; at <= end; at += row.getHeight() / 4f) {
            long now = SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_MOVE, x, at, 0));
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_UP, x, end, 0));
        app.host.settle();
    }

    /** The names of the user's shown categories of a type, in the server's order. */
    private List<String> serverCategories(int type) {
        List<String> out = new ArrayList<>();
        // Keeps only entries whose type field equals the type asked for.
        JsonObject answer = TestApp.call(BackendServer.tokenFor(MOBILE), "api/category/userCategoryList", "");
        for (JsonElement e : answer.getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("type").getAsInt() == type) {
                out.add(e.getAsJsonObject().get("name").getAsString());
            }
        }
        return out;
    }
}
