/*
 * Checks start-up and the Mine tab's app-level actions under Robolectric. Covered are the guide
 * and main screen on first and second runs, category seeding, refusal of the storage permission,
 * and tab switching with the double back to exit. Also covered are the version check with download
 * and install hand-off, sharing, and cache clearing. The backend's version and archive are set
 * through BackendServer before TestApp starts the app. Dialogs, toasts, started intents and files
 * on the emulated storage are read back afterwards. Helpers build a small zip archive, give it the
 * installed app's signature, and find the downloaded file.
 */
package com.brameria.accounts;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brameria.accounts.framework.utils.LocalImageUtils;
import com.brameria.accounts.framework.widget.PermissionsDialog;
import com.brameria.accounts.framework.widget.dialog.ShareDialog;
import com.brameria.accounts.framework.widget.dialog.VersionDownDialog;
import com.brameria.accounts.framework.widget.dialog.VersionInfoDialog;
import com.brameria.accounts.ui.chart.ChartFragment;
import com.brameria.accounts.ui.home.HomeFragment;
import com.brameria.accounts.ui.login.activity.SplashActivity;
import com.brameria.accounts.ui.main.MainActivity;
import com.brameria.accounts.ui.mine.MineFragment;
import com.brameria.accounts.ui.tool.ToolFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import backend.BackendServer;
import host.AppHost;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private static final String APK_TYPE = "application/vnd.android.package-archive";

    @Test
    public void firstRunOpensTheGuideThenTheMainScreen() {
        MainActivity main = new TestApp().startToMain();
        assertNotNull(main.findViewById(R.id.fragment_container));
    }

    @Test
    public void secondRunOpensTheMainScreenDirectlyAndCategoriesAreSeededOnce() {
        new TestApp().startToMain();
        // A second launch skips the guide. The category names must equal the LocalImageUtils lists
        // exactly, so the second start added no duplicates.
        Activity again = new AppHost().launch();
        assertTrue("main screen expected, got " + again, again instanceof MainActivity);
        assertEquals(Arrays.asList(LocalImageUtils.zhichu_names), TestApp.categoryNames(1));
        assertEquals(Arrays.asList(LocalImageUtils.shouru_names), TestApp.categoryNames(2));
    }

    @Test
    public void deniedStorageShowsTheReasonAndCancelClosesTheApp() {
        new TestApp();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        // Zero-filled results mean PERMISSION_GRANTED for every requested permission except write
        // storage.
        int[] results = new int[asked.requestedPermissions.length];
        results[Arrays.asList(asked.requestedPermissions).indexOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)] =
                PackageManager.PERMISSION_DENIED;
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionsDialog);
        // The reason dialog names the refused permission inside the string resource's message.
        assertEquals(splash.getString(R.string.permissions_message, "写入SD卡"), text(dialog, R.id.tv_content));
        dialog.findViewById(R.id.tv_cancel).performClick();
        // Advances the main looper two seconds, so any delayed close has run.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        // Drains every started intent; none may name a screen to go on to.
        for (Intent started; (started = shadowOf(splash).getNextStartedActivity()) != null; ) {
            assertNull("no next screen without the permission", started.getComponent());
        }
    }

    @Test
    public void bottomBarSwitchesTheTabsAndBackTwiceWithinTwoSecondsExits() throws InterruptedException {
        TestApp app = new TestApp();
        MainActivity main = app.startToMain();
        int[] tabs = {R.id.bt_chart, R.id.bt_tool, R.id.bt_mine, R.id.bt_detail};
        Class<?>[] pages = {ChartFragment.class, ToolFragment.class, MineFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            app.tap(tabs[i]);
            assertEquals(Arrays.asList(pages[i]), visiblePages(main));
            assertTrue(main.findViewById(tabs[i]).isSelected());
            // (i + 3) % 4 is the tab tapped just before, e.g. i = 0 gives bt_detail, which must
            // now be deselected.
            assertFalse(main.findViewById(tabs[(i + 3) % 4]).isSelected());
        }

        back(main);
        // The first back only warns.
        assertEquals("再次点击将退出应用", TestApp.lastToast());
        assertFalse(main.isFinishing());
        // Waits past the 2-second window, so the next back counts as a first press again.
        Thread.sleep(2200);
        back(main);
        assertFalse("a press after 2 s only warns again", main.isFinishing());
        // This press comes within 2 s of the last, so the screen finishes.
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void newerVersionAtStartIsShownThenDownloadedAndHandedToTheInstaller() throws IOException {
        TestApp app = new TestApp();
        byte[] apk = apkLikeZip();
        BackendServer.setVersion(2, "2.0", "修复问题", 0);
        BackendServer.setApk(apk);
        MainActivity main = app.startToMain();

        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info instanceof VersionInfoDialog);
        // The info dialog shows the version name and remarks set on the backend.
        assertEquals("2.0", text(info, R.id.tv_version));
        assertEquals("修复问题", text(info, R.id.tv_remarks));
        // The download runs in place (io work is synchronous here); its answers wait on the main looper.
        info.findViewById(R.id.tv_confirm).performClick();
        Dialog down = ShadowDialog.getLatestDialog();
        assertTrue(down instanceof VersionDownDialog);
        File file = downloaded();
        // The file on storage must match the served bytes exactly.
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        // Android's package parser, played here: the archive is this app, signed as the installed copy.
        signedAsInstalled(main, file);
        shadowOf(Looper.getMainLooper()).idle();

        // Once the looper has run, progress reads 100 and the download dialog has closed.
        assertEquals("100%", text(down, R.id.tv_progress));
        assertEquals(100, ((ProgressBar) down.findViewById(R.id.proBar)).getProgress());
        assertFalse(down.isShowing());
        Intent install = shadowOf(main.getApplication()).getNextStartedActivity();
        // The installer is asked to view the file as an APK through a content URI of the app's
        // provider, with read permission granted.
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(APK_TYPE, install.getType());
        Uri uri = install.getData();
        assertEquals("content", uri.getScheme());
        assertEquals("com.brameria.accounts.provider", uri.getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Querying the URI must serve the downloaded file's name and byte size.
        try (Cursor served = main.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(served.moveToFirst());
            assertEquals(file.getName(), served.getString(served.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(apk.length, served.getLong(served.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void forcedUpdateDownloadsAtOnceAndDropsAFileThatIsNotThisApp() {
        TestApp app = new TestApp();
        BackendServer.setVersion(3, "3.0", "", 1);
        BackendServer.setApk(apkLikeZip());
        app.startToMain();

        // No info dialog comes first: the download dialog is the latest.
        Dialog down = ShadowDialog.getLatestDialog();
        assertTrue(down instanceof VersionDownDialog);
        assertEquals("3.0", text(down, R.id.tv_version));
        assertEquals("100%", text(down, R.id.tv_progress));
        assertFalse(down.isShowing());
        // No signature was registered for this archive, so it is deleted rather than installed.
        assertNull("not this app's signed package: deleted, not installed", downloaded());
    }

    @Test
    public void aFailedDownloadClosesTheForcedUpdate() {
        TestApp app = new TestApp();
        BackendServer.setVersion(3, "3.0", "", 1);
        // With no archive to serve the download fails, and the dialog closes.
        BackendServer.setApk(null);
        app.startToMain();

        Dialog down = ShadowDialog.getLatestDialog();
        assertTrue(down instanceof VersionDownDialog);
        assertFalse(down.isShowing());
    }

    @Test
    public void currentVersionFromMinesVersionRowToastsTheNewest() {
        TestApp app = new TestApp();
        app.startToMain();
        // With no newer version set, start shows neither a dialog nor a toast.
        assertNull("no update dialog at start", ShadowDialog.getLatestDialog());
        assertNull("nor a toast", TestApp.lastToast());
        app.tap(R.id.bt_mine);
        assertEquals("1.0", TestApp.text(app.host.current(), R.id.tv_version_name));
        app.tap(R.id.bg_version);
        assertEquals("已经是最新版本", TestApp.lastToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void mineInviteRowOpensShare() {
        TestApp app = new TestApp();
        app.startToMain();
        app.tap(R.id.bt_mine);
        app.tap(R.id.bg_invite);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog);
        assertTrue(share.isShowing());
    }

    @Test
    public void mineCacheRowClearsTheCacheAndShowsTheNewSize() throws IOException {
        TestApp app = new TestApp();
        MainActivity main = app.startToMain();
        File dir = new File(main.getCacheDir(), "images");
        assertTrue(dir.mkdirs());
        fill(new File(dir, "a"), 1024 * 1024);
        fill(new File(main.getExternalCacheDir(), "b"), 1024 * 1024 / 2);
        app.tap(R.id.bt_mine);
        // 1 MB in the internal cache plus 0.5 MB in the external one shows as 1.5M.
        assertEquals("1.5M", TestApp.text(main, R.id.tv_cache_size));

        app.tap(R.id.bg_cache);
        assertEquals("0.0M", TestApp.text(main, R.id.tv_cache_size));
        // Clearing empties the internal cache directory but keeps the directory itself.
        assertTrue(main.getCacheDir().exists());
        assertEquals(0, main.getCacheDir().list().length);
    }

    /**
     * Collects the classes of the fragments now visible, so each tab must show exactly one page.
     */
    private static List<Class<?>> visiblePages(MainActivity main) {
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page.isVisible()) {
                shown.add(page.getClass());
            }
        }
        return shown;
    }

    private static void back(Activity activity) {
        // Only a key-down is dispatched, so the exit handling must act on that.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The one file in the update's download folder, or null. */
    private static File downloaded() {
        // The "accounts" folder on external storage. More than one file there fails the assertion.
        File[] files = new File(Environment.getExternalStorageDirectory(), "accounts").listFiles();
        assertTrue(files == null || files.length <= 1);
        return files == null || files.length == 0 ? null : files[0];
    }

    private static void signedAsInstalled(Activity activity, File archive) {
        // Gives the archive and the installed package the same package name and signature array,
        // so the download counts as this app.
        Signature[] signer = {new Signature("3082010a0282010100")};
        PackageInfo parsed = new PackageInfo();
        parsed.packageName = activity.getPackageName();
        parsed.signatures = signer;
        shadowOf(activity.getPackageManager()).setPackageArchiveInfo(archive.getAbsolutePath(), parsed);
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).signatures = signer;
    }

    private static byte[] apkLikeZip() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                // A zero-filled manifest entry and a short classes.dex entry make an archive whose
                // bytes can be compared after download.
                zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                zip.write(new byte[20000]);
                zip.putNextEntry(new ZipEntry("classes.dex"));
                zip.write("dex\n035".getBytes("US-ASCII"));
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            // Rethrown unchecked so the helper can be called inside expressions.
            throw new IllegalStateException(e);
        }
    }

    private static void fill(File file, int size) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes size zero bytes, so the file's length is exactly size.
            out.write(new byte[size]);
        }
    }
}
