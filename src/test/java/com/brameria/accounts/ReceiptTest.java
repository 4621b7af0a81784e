/*
 * Robolectric tests for invoice titles: the list of company names with tax numbers, adding,
 * viewing, editing and deleting a title, and the form's refusals. Each test logs in as MOBILE, may
 * seed titles on BackendServer with that user's token, opens the list from the Tool tab's second
 * grid tile and drives it through TestApp. Stored data is checked by posting to the
 * userReceiptList endpoint and searching the raw JSON text for quoted values.
 */
package com.brameria.accounts;

import android.view.ViewGroup;

import com.brameria.accounts.ui.receipt.ReceiptActivity;
import com.brameria.accounts.ui.receipt.activity.EditReceiptActivity;
import com.brameria.accounts.ui.receipt.activity.ReceiptDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Invoice titles, opened from the Tool tab's second tile, logged in, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptTest {

    private static final String MOBILE = "13800000012";
    /**
     * TAX is 18 characters long, above the 15 characters that the tax-number test probes.
     */
    private static final String TAX = "91110000123456789X";

    private final TestApp app = new TestApp();

    @Test
    public void theListShowsNameAndTaxNumberAndAPullReloadsIt() {
        app.logIn(MOBILE, "secret12");
        seed("北京甲公司", TAX);
        openReceipts();
        // Each title gives two list texts: the name, then the tax number after its label.
        assertEquals(Arrays.asList("北京甲公司", "税号：" + TAX), app.texts(R.id.recyclerView));

        seed("上海乙公司", "913100007654321000"); // from another phone
        app.pullToRefresh();
        // A pull refresh picks up the title posted outside the app and lists it after the first
        // one.
        assertEquals(Arrays.asList("北京甲公司", "税号：" + TAX, "上海乙公司", "税号：913100007654321000"),
                app.texts(R.id.recyclerView));
    }

    @Test
    public void addingSavesTheSixFields() {
        app.logIn(MOBILE, "secret12");
        openReceipts();
        app.tap(R.id.tv_add);
        assertEquals("添加发票", app.text(R.id.titlebar_name));
        fill("北京甲公司", TAX);
        app.type(R.id.et_addressValue, "北京市海淀区");
        app.type(R.id.et_phoneNumberValue, "010-12345678");
        app.type(R.id.et_bankNameValue, "工商银行海淀支行");
        app.type(R.id.et_accountValue, "0200001234567");
        // Saving returns to the list; the four extra fields are not listed there, so they are
        // checked in the stored JSON below.
        assertTrue(app.tap(R.id.tv_save) instanceof ReceiptActivity);
        assertEquals(Arrays.asList("北京甲公司", "税号：" + TAX), app.texts(R.id.recyclerView));
        String stored = TestApp.post(BackendServer.tokenFor(MOBILE), "api/receipt/userReceiptList", "{}");
        for (String value : new String[]{"北京市海淀区", "010-12345678", "工商银行海淀支行", "0200001234567"}) {
            // Each value is searched with its surrounding quotes, so it must appear as a whole
            // JSON string.
            assertTrue(stored, stored.contains("\"" + value + "\""));
        }
    }

    @Test
    public void aRowShowsTheWholeTitle() {
        app.logIn(MOBILE, "secret12");
        seed("北京甲公司", TAX);
        openReceipts();
        assertTrue(app.tap(app.row("北京甲公司")) instanceof ReceiptDetailActivity);
        // These expected values are the fixed extra fields that seed posts with every title.
        assertEquals(Arrays.asList("北京甲公司", TAX, "北京市海淀区", "010-12345678", "工商银行海淀支行", "0200001234567"),
                Arrays.asList(app.text(R.id.et_nameValue), app.text(R.id.et_taxValue), app.text(R.id.et_addressValue),
                        app.text(R.id.et_phoneNumberValue), app.text(R.id.et_bankNameValue), app.text(R.id.et_accountValue)));
    }

    @Test
    public void editingFromTheDetailScreenSavesAndReturnsToTheList() {
        app.logIn(MOBILE, "secret12");
        seed("北京甲公司", TAX);
        openReceipts();
        app.tap(app.row("北京甲公司"));
        app.tap(R.id.tv_edit);
        assertEquals("修改发票", app.text(R.id.titlebar_name));
        // The edit form arrives prefilled from the stored title, including the account number.
        assertEquals("0200001234567", app.text(R.id.et_accountValue));
        fill("北京丙公司", "911100009999999999");
        assertTrue(app.tap(R.id.tv_save) instanceof ReceiptActivity);
        assertEquals(Arrays.asList("北京丙公司", "税号：911100009999999999"), app.texts(R.id.recyclerView));
        // Only name and tax number are retyped, so the stored account number must survive the
        // save.
        assertTrue(TestApp.post(BackendServer.tokenFor(MOBILE), "api/receipt/userReceiptList", "{}").contains("\"0200001234567\""));
    }

    @Test
    public void theDetailScreenDeletes() {
        app.logIn(MOBILE, "secret12");
        seed("北京甲公司", TAX);
        seed("上海乙公司", "913100007654321000");
        openReceipts();
        app.tap(app.row("北京甲公司"));
        assertTrue(app.tap(R.id.tv_delete) instanceof ReceiptActivity);
        // Delete returns to the list at once, leaving only the other title.
        assertEquals(Arrays.asList("上海乙公司", "税号：913100007654321000"), app.texts(R.id.recyclerView));
    }

    @Test
    public void anEmptyCompanyNameIsRefused() {
        assertRefused("", TAX, "请输入公司名称");
    }

    @Test
    public void anEmptyTaxNumberIsRefused() {
        assertRefused("北京甲公司", "", "请输入税号");
    }

    @Test
    public void aTaxNumberShorterThan15IsRefusedAnd15Passes() {
        // A 14-character number is refused; the same form then takes a 15-character number and
        // saves it.
        assertRefused("北京甲公司", "91110000123456", "税号输入不正确");
        app.type(R.id.et_taxValue, "911100001234567");
        assertTrue(app.tap(R.id.tv_save) instanceof ReceiptActivity);
        assertEquals(Arrays.asList("北京甲公司", "税号：911100001234567"), app.texts(R.id.recyclerView));
    }

    // ------------------------------------------------------------------ helpers

    /** Save on the add form with these two fields shows the toast, stays on the form and stores nothing. */
    private void assertRefused(String name, String tax, String toast) {
        // Logs in and opens the add form itself; the form stays up afterwards, so a caller can
        // correct a field and save again.
        app.logIn(MOBILE, "secret12");
        openReceipts();
        app.tap(R.id.tv_add);
        fill(name, tax);
        assertTrue(app.tap(R.id.tv_save) instanceof EditReceiptActivity);
        assertEquals(toast, TestApp.lastToast());
        // An empty list in the stored JSON shows that the refusal stored nothing.
        assertTrue(TestApp.post(BackendServer.tokenFor(MOBILE), "api/receipt/userReceiptList", "{}").contains("\"list\":[]"));
    }

    private void fill(String name, String tax) {
        app.type(R.id.et_nameValue, name);
        app.type(R.id.et_taxValue, tax);
    }

    private void openReceipts() {
        app.tap(R.id.bt_tool);
        ViewGroup grid = (ViewGroup) app.shown(R.id.rv_detail);
        // Takes index 1 of the rv_detail grid, the tile after the one the assets tests use.
        assertTrue(app.tap(grid.getChildAt(1)) instanceof ReceiptActivity);
    }

    /** Adds an invoice title as another phone of the same user would, straight through the backend. */
    private static void seed(String name, String tax) {
        // Every seeded title carries the same address, phone, bank and account, which the detail
        // and edit tests expect back; name and tax are inserted unescaped, so they must not
        // contain quotes.
        String answer = TestApp.post(BackendServer.tokenFor(MOBILE), "api/receipt/addReceipt",
                "{\"name\":\"" + name + "\",\"taxNum\":\"" + tax + "\","
                + "\"address\":\"北京市海淀区\",\"telephone\":\"010-12345678\",\"bankName\":\"工商银行海淀支行\","
                + "\"bankNum\":\"0200001234567\"}");
        // The answer text serves as the assertion message, so a failure shows what the backend
        // returned.
        assertTrue(answer, answer.contains("\"code\":200"));
    }
}
