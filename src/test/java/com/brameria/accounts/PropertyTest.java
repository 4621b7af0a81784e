/*
 * Robolectric tests for the assets screens: the list grouped by kind with its balance, asset and
 * liability totals, the add and edit forms, the detail screen with its balance log, and deletion
 * by long press or from the detail screen. Each test logs in as MOBILE, seeds accounts straight
 * into BackendServer with that user's token, then opens the list from the Tool tab and works it
 * through TestApp. As the expected totals show, accounts of type 1 add to assets, type 2 adds to
 * liabilities, and the balance is assets minus liabilities. Checks read on-screen texts in order,
 * single view texts, or the save button's enabled state.
 */
package com.brameria.accounts;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brameria.accounts.ui.property.PropertyActivity;
import com.brameria.accounts.ui.property.activity.UpdatePropertyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import host.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Assets, opened from the Tool tab's first tile, logged in, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PropertyTest {

    /**
     * Every test logs in with this number and seed posts with its token, so the seeded accounts
     * and the screens belong to the same user.
     */
    private static final String MOBILE = "13800000011";

    private final TestApp app = new TestApp();

    @Test
    @Config(qualifiers = "+h1000dp") // room for three kinds on one screen
    public void theListGroupsTheAccountsByKindWithTheTotalsAndAPullReloadsIt() {
        app.logIn(MOBILE, "secret11");
        // Arguments are name, category id, kind name, type, price, card number and remark; type 1
        // counts as an asset and type 2 as a liability.
        seed("工商银行", 102, "借记卡", 1, "1000", null, null);
        seed("支付宝", 301, "虚拟账户", 1, "200", null, "零钱");
        seed("房贷", 6, "负债", 2, "300", null, null);
        openAssets();
        // Assets 1000 + 200 = 1200, liabilities 300, balance 1200 - 300 = 900, each shown with two
        // decimals.
        assertTotals("900.00", "1200.00", "300.00");
        // Kind headers show their sum with two decimals, while each account row shows its price
        // with one decimal; a remark follows the account name.
        assertShows("借记卡", "1000.00", "工商银行", "1000.0", "虚拟账户", "200.00", "支付宝", "零钱", "200.0",
                "负债", "300.00", "房贷", "300.0");

        seed("微信钱包", 302, "虚拟账户", 1, "50", null, null); // from another phone
        app.pullToRefresh();
        // After the pull the new 50 joins the 虚拟账户 group: assets become 1250, the balance 950, and
        // that group's sum 200 + 50 = 250.
        assertTotals("950.00", "1250.00", "300.00");
        assertShows("虚拟账户", "250.00", "支付宝", "微信钱包", "50.0", "负债");
    }

    @Test
    public void addingADebitCardGoesThroughItsKindAndBankAndKeepsTheCardNumber() {
        app.logIn(MOBILE, "secret11");
        openAssets();
        app.tap(R.id.tv_add);
        // The kind and then the bank are picked by row text; the chosen bank name fills
        // et_bankNumValue and the title on the form.
        app.tap(app.row("借记卡"));
        app.tap(app.row("工商银行"));
        assertEquals("添加工商银行", app.text(R.id.titlebar_name));
        assertEquals("工商银行", app.text(R.id.et_bankNumValue));
        app.type(R.id.et_bankNum, "6222000011112222");
        app.type(R.id.et_money, "1500");
        app.tap(R.id.tv_save);
        app.tap(R.id.titlebar_left);
        // Only the second back tap should land on PropertyActivity, which then lists the new 1500
        // account with no liabilities.
        assertTrue(app.tap(R.id.titlebar_left) instanceof PropertyActivity);
        assertTotals("1500.00", "1500.00", "0.00");
        assertShows("借记卡", "1500.00", "工商银行", "1500.0");

        app.tap(app.row("工商银行"));
        app.tap(R.id.tv_edit);
        // Reopening the edit form checks that the card number typed at creation came back from the
        // backend.
        assertEquals("6222000011112222", app.text(R.id.et_bankNum));
    }

    @Test
    public void saveStaysOffWithoutANameAndWithAZeroAmount() {
        app.logIn(MOBILE, "secret11");
        openAssets();
        app.tap(R.id.tv_add);
        app.tap(app.row("借记卡"));
        app.tap(app.row("其他借记卡"));
        // For 其他借记卡 the name field starts empty, so save needs both a typed name and an amount
        // above zero; 0, 0.00 and a lone point all keep save off.
        View save = app.shown(R.id.tv_save);
        app.type(R.id.et_money, "100");
        assertFalse(save.isEnabled());
        app.type(R.id.et_bankNumValue, "杭州银行");
        assertTrue(save.isEnabled());
        app.type(R.id.et_money, "0");
        assertFalse(save.isEnabled());
        app.type(R.id.et_money, "0.00");
        assertFalse(save.isEnabled());
        app.type(R.id.et_money, ".");
        assertFalse(save.isEnabled());
    }

    @Test
    public void theFormFollowsTheKind() {
        app.logIn(MOBILE, "secret11");
        openAssets();
        app.tap(R.id.tv_add);
        app.tap(app.row("投资账户"));
        app.tap(app.row("股票"));
        // For a stock the name field is prefilled and not focusable, and there is no card-number
        // field at all, which shown reports as null.
        assertEquals("资产名", app.text(R.id.tv_type));
        assertEquals("股票", app.text(R.id.et_typeValue));
        assertFalse(app.shown(R.id.et_typeValue).isFocusable());
        assertNull(app.shown(R.id.et_bankNum));
        // Two back taps undo the stock and kind picks and return to the kind list, where the
        // liability kind opens the form directly.
        app.tap(R.id.titlebar_left);
        app.tap(R.id.titlebar_left);

        app.tap(app.row("负债"));
        assertEquals("添加负债", app.text(R.id.titlebar_name));
        assertEquals(app.host.current().getString(R.string.property_type), app.text(R.id.tv_type));
        assertEquals("欠款", app.text(R.id.tv_money));
        assertEquals("", app.text(R.id.et_typeValue));
        // A liability starts with an empty, editable name field and labels its amount field 欠款.
        assertTrue(app.shown(R.id.et_typeValue).isFocusable());
    }

    @Test
    public void aTapOnAPositiveBalanceShowsTheAccountAndItsBalanceLog() {
        app.logIn(MOBILE, "secret11");
        seed("工商银行", 102, "借记卡", 1, "1000", null, null);
        openAssets();
        app.tap(app.row("工商银行"));
        assertEquals("工商银行", app.text(R.id.titlebar_name));
        assertEquals("工商银行", app.text(R.id.tv_name));
        // A positive balance opens the detail screen, not the form; the log holds one entry of two
        // texts, the adjustment line followed by a yyyy-MM-dd date.
        assertEquals("1000.00", app.text(R.id.et_priceValue));
        List<String> log = app.texts(R.id.rv_log);
        assertEquals(2, log.size());
        assertEquals("余额调整为：1000.00", log.get(0));
        assertTrue(log.get(1), log.get(1).matches("\\d{4}-\\d{2}-\\d{2}"));
    }

    @Test
    public void adjustingTheBalanceLogsItAndUpdatesTheTotals() {
        app.logIn(MOBILE, "secret11");
        seed("工商银行", 102, "借记卡", 1, "1000", null, null);
        seed("房贷", 6, "负债", 2, "300", null, null);
        openAssets();
        app.tap(app.row("工商银行"));
        app.tap(R.id.tv_updata);
        // The adjust dialog is reached through its decor view; its input is found as the view with
        // empty text and its confirm button by its label.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) TestApp.find(dialog, "")).setText("2500"); // the dialog's empty field
        assertTrue(app.tap(TestApp.find(dialog, "确定")) instanceof PropertyActivity);
        // Assets become 2500 and the balance 2500 - 300 = 2200; the row shows the new price.
        assertTotals("2200.00", "2500.00", "300.00");
        assertShows("工商银行", "2500.0");

        app.tap(app.row("工商银行"));
        List<String> log = app.texts(R.id.rv_log);
        // Newest entry first, two texts per entry, so the original 1000 line sits at index 2,
        // after the 2500 line and its date.
        assertEquals("余额调整为：2500.00", log.get(0));
        assertEquals("余额调整为：1000.00", log.get(2));
    }

    @Test
    public void editingFromTheDetailScreenSavesTheFormAndKeepsTheCardNumber() {
        app.logIn(MOBILE, "secret11");
        seed("工商银行", 102, "借记卡", 1, "1000", "6222000011112222", null);
        openAssets();
        app.tap(app.row("工商银行"));
        app.tap(R.id.tv_edit);
        assertEquals("修改工商银行", app.text(R.id.titlebar_name));
        // The edit form shows the current balance as the money field's hint, not as its text.
        assertEquals("1000.00", ((TextView) app.shown(R.id.et_money)).getHint().toString());
        // The remark field is located by its hint through remarkField, not by id.
        remarkField().setText("工资卡");
        app.type(R.id.et_money, "1200");
        assertTrue(app.tap(R.id.tv_save) instanceof PropertyActivity);
        assertTotals("1200.00", "1200.00", "0.00");
        assertShows("工商银行", "工资卡", "1200.0");

        app.tap(app.row("工商银行"));
        app.tap(R.id.tv_edit);
        assertEquals("6222000011112222", app.text(R.id.et_bankNum));
    }

    @Test
    public void aTapOnAZeroBalanceOpensTheEditForm() {
        app.logIn(MOBILE, "secret11");
        seed("支付宝", 301, "虚拟账户", 1, "0", null, null);
        openAssets();
        // With a zero balance a tap on the row goes straight to the edit form instead of the
        // detail screen.
        assertTrue(app.tap(app.row("支付宝")) instanceof UpdatePropertyActivity);
        assertEquals("修改支付宝", app.text(R.id.titlebar_name));
        app.type(R.id.et_money, "300");
        assertTrue(app.tap(R.id.tv_save) instanceof PropertyActivity);
        assertTotals("300.00", "300.00", "0.00");
        assertShows("支付宝", "300.0");
    }

    @Test
    public void aLongPressDeletesOnlyAfterConfirming() {
        app.logIn(MOBILE, "secret11");
        seed("工商银行", 102, "借记卡", 1, "1000", null, null);
        seed("房贷", 6, "负债", 2, "300", null, null);
        openAssets();
        // The long press opens a confirmation dialog, and cancel leaves both accounts listed.
        Dialog ask = longPress(app.row("工商银行"));
        assertShows(ask.getWindow().getDecorView(), "是否删除");
        app.tap(ask.findViewById(R.id.tv_cancel));
        assertShows("工商银行", "房贷");

        app.tap(longPress(app.row("工商银行")).findViewById(R.id.tv_confirm));
        assertFalse(AppHost.texts(app.screen()).contains("工商银行"));
        // With the 1000 account gone only the 300 debt remains: assets 0, balance 0 - 300 = -300.
        assertTotals("-300.00", "0.00", "300.00");
    }

    @Test
    public void theDetailScreenDeletesAtOnce() {
        app.logIn(MOBILE, "secret11");
        seed("工商银行", 102, "借记卡", 1, "1000", null, null);
        seed("支付宝", 301, "虚拟账户", 1, "200", null, null);
        openAssets();
        app.tap(app.row("工商银行"));
        // Delete on the detail screen asks nothing and returns to the list; the 200 account is
        // left as both assets and balance.
        assertTrue(app.tap(R.id.tv_delete) instanceof PropertyActivity);
        assertFalse(AppHost.texts(app.screen()).contains("工商银行"));
        assertTotals("200.00", "200.00", "0.00");
    }

    // ------------------------------------------------------------------ helpers

    private void openAssets() {
        // The tile is taken by position, index 0 of the rv_detail grid, so reordering the tiles
        // changes which screen opens.
        app.tap(R.id.bt_tool);
        ViewGroup grid = (ViewGroup) app.shown(R.id.rv_detail);
        assertTrue(app.tap(grid.getChildAt(0)) instanceof PropertyActivity);
    }

    /** Adds an account as another phone of the same user would, straight through the backend. */
    private static void seed(String name, int categoryId, String pname, int type, String price, String code,
                             String remark) {
        // Card number and remark are appended as extra JSON fields only when non-null, and the
        // icon URL is built from the backend base URL and the category id. Values are inserted
        // unescaped, so arguments must not contain quotes or backslashes.
        String json = String.format("{\"name\":\"%s\",\"categoryId\":%d,\"pname\":\"%s\",\"type\":%d,"
                        + "\"price\":\"%s\",\"createType\":0,\"iconUrl\":\"%sicons/property_%d.png\"%s%s}",
                name, categoryId, pname, type, price, BackendServer.baseUrl(), categoryId,
                code == null ? "" : ",\"code\":\"" + code + "\"", remark == null ? "" : ",\"remark\":\"" + remark + "\"");
        // Success is judged only by the response text containing a JSON code of 200.
        assertTrue(TestApp.post(BackendServer.tokenFor(MOBILE), "api/propertylog/addProperty", json).contains("\"code\":200"));
    }

    /** A finger holds the view past the long-press timeout, then lifts; the dialog on top. */
    private Dialog longPress(View view) {
        // Down and up share downTime t; idling the main looper 100 ms past the long-press timeout
        // lets the pending long click run before the finger lifts.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        view.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        // settle must still leave the list on screen; the dialog returned is the latest one
        // Robolectric recorded.
        assertTrue("the press stays on the list", app.host.settle() instanceof PropertyActivity);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Compares the three header totals against exact two-decimal strings.
     */
    private void assertTotals(String balance, String assets, String liabilities) {
        assertEquals(balance, app.text(R.id.tv_balanceValue));
        assertEquals(assets, app.text(R.id.tv_propertyValue));
        assertEquals(liabilities, app.text(R.id.tv_liabilitiesValue));
    }

    /** The screen shows these texts in this order (others may come between). */
    private void assertShows(String... expected) {
        assertShows(app.screen(), expected);
    }

    private static void assertShows(View root, String... expected) {
        List<String> shown = AppHost.texts(root);
        // at is the index just after the last match, and indexOf on the sublist is relative, so
        // found + 1 is added. Example: shown [A, x, B] and expected A, B: A is found at 0 and at
        // becomes 1; B is found at 1 in [x, B] and at becomes 3.
        int at = 0;
        for (String text : expected) {
            int found = shown.subList(at, shown.size()).indexOf(text);
            assertTrue(text + " in order in " + shown, found >= 0);
            at += found + 1;
        }
    }

    private EditText remarkField() {
        // Compares each EditText's hint with the remark hint resource; String.valueOf turns a
        // missing hint into the text null, so such fields do not match. Throws when no field
        // matches.
        String hint = app.host.current().getString(R.string.property_remark_hint);
        for (EditText view : TestApp.views(app.screen(), EditText.class)) {
            if (hint.equals(String.valueOf(view.getHint()))) {
                return view;
            }
        }
        throw new AssertionError("no remark field");
    }
}
