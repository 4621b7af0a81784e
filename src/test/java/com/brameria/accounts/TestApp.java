package com.brameria.accounts;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.IdRes;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.brameria.accounts.dao.CategoryTable;
import com.brameria.accounts.ui.home.activity.AddAccountsActivity;
import com.brameria.accounts.ui.main.MainActivity;
import com.brameria.accounts.ui.mine.activity.PersonalInfoActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.brameria.accounts.dao.AccountsDaoUtils;
import com.brameria.accounts.dao.CategoryDaoUtils;
import com.brameria.accounts.dao.DatabaseUtils;
import com.brameria.accounts.framework.utils.MultiLanguageUtil;
import com.brameria.accounts.wxapi.ShareHelper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.PermissionsUtils;

import host.AppHost;
import me.goldze.mvvmhabit.utils.Md5Utils;
import me.goldze.mvvmhabit.utils.SharedPrefHelper;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the tests do as a user: start the app from its launcher, tap, type, and read the screen. */
public class TestApp {

    /** The keypad of 记一笔: digits, '.', '+', '-', and '<' for delete. */
    private static final String KEYS = "0123456789.+-<";
    private static final int[] KEY_IDS = {R.id.tv_zero, R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four,
            R.id.tv_five, R.id.tv_six, R.id.tv_seven, R.id.tv_eight, R.id.tv_nine, R.id.tv_dot, R.id.tv_plus,
            R.id.tv_subtract, R.id.bg_del};

    public final AppHost host = new AppHost();

    /**
     * Each test starts as a fresh install: the app's singletons (which outlive Robolectric's
     * per-test application) are dropped, the backend forgets its state, and background work runs
     * in place so that settling the main looper sees every answer.
     */
    public TestApp() {
        for (Class<?> type : new Class<?>[]{Messenger.class, AppManager.class, SharedPrefHelper.class,
                PermissionsUtils.class, DatabaseUtils.class, CategoryDaoUtils.class,
                AccountsDaoUtils.class, MultiLanguageUtil.class, ShareHelper.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())
                        && !field.getType().isPrimitive()) {
                    try {
                        field.setAccessible(true);
                        field.set(null, null);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        BackendServer.start();
        BackendServer.reset();
    }

    /** Starts the app from its launcher; on a first run it walks through the guide to the main screen. */
    public MainActivity startToMain() {
        Activity shown = host.launch();
        if (!(shown instanceof MainActivity)) {
            ViewPager pages = shown.findViewById(R.id.viewpager);
            pages.setCurrentItem(pages.getAdapter().getCount() - 1);
            host.settle();
            View experience = shown(shown.getWindow().getDecorView(), R.id.bt_experience);
            if (experience == null) {
                throw new AssertionError("no guide button on " + shown);
            }
            experience.performClick();
            shown = host.settle();
        }
        assertTrue("main screen expected, got " + shown, shown instanceof MainActivity);
        return (MainActivity) shown;
    }

    /**
     * Logs a user of the backend stand-in in, as a person would: Mine tab, the top card, the other
     * ways row, 手机登录, mobile and password, 登录. The user is made on the backend if new.
     */
    public MainActivity logIn(String mobile, String password) {
        if (BackendServer.tokenFor(mobile) == null) {
            BackendServer.addUser(mobile, Md5Utils.getMD5(password));
        }
        if (host.current() == null) {
            startToMain();
        }
        tap(R.id.bt_mine);
        tap(R.id.bg_top);
        tap(R.id.tv_other);
        choose(1);
        type(R.id.et_mobile, mobile);
        type(R.id.et_pwd, password);
        Activity shown = tap(R.id.bt_login);
        assertTrue("main screen expected after login, got " + shown, shown instanceof MainActivity);
        assertTrue(loggedIn());
        return (MainActivity) shown;
    }

    /** The profile, from the Mine tab's top card (the current screen must be the main one). */
    public Activity openProfile() {
        tap(R.id.bt_mine);
        Activity shown = tap(R.id.bg_top);
        assertTrue("profile expected, got " + shown, shown instanceof PersonalInfoActivity);
        return shown;
    }

    /** Picks the item at this position in the list of the dialog on top. */
    public Activity choose(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.dialog_list);
        list.performItemClick(list.getAdapter().getView(position, null, list), position,
                list.getAdapter().getItemId(position));
        return host.settle();
    }

    /** Taps the shown view with this id on the current screen, then lets the app settle. */
    public Activity tap(@IdRes int id) {
        return tap(shown(id));
    }

    /** Taps the view, scrolled to as a person would; a view that is not shown inside the window is refused. */
    public Activity tap(View view) {
        if (view == null) {
            throw new AssertionError("no such view on " + host.current());
        }
        shadowOf(Looper.getMainLooper()).idle();
        View window = view.getRootView();
        // A frame is drawn, as the screen would be, so that scrolls in flight (a pager's page) land.
        window.draw(new Canvas(Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()),
                Bitmap.Config.ARGB_8888)));
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Rect shown = new Rect();
        if (!view.getGlobalVisibleRect(shown)) {
            throw new AssertionError("not inside the window: " + view + " at " + shown);
        }
        view.performClick();
        return host.settle();
    }

    /** Types text into the TextView with this id, as a keyboard would. */
    public void type(@IdRes int id, String text) {
        TextView field = (TextView) shown(id);
        field.setText(text);
        host.settle();
    }

    /** The view with this id that is shown (every guide page has its own, hidden but on the last). */
    public static View shown(View root, @IdRes int id) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static boolean loggedIn() {
        return !TextUtils.isEmpty(SharedPrefHelper.getInstance().getToken());
    }

    // ------------------------------------------------------------------ reading the screen

    /** The current screen's whole view tree. */
    public View screen() {
        return host.current().getWindow().getDecorView();
    }

    /** The shown view with this id on the current screen, or null. */
    public View shown(@IdRes int id) {
        return shown(screen(), id);
    }

    /** The text of the shown TextView with this id on the current screen. */
    public String text(@IdRes int id) {
        return text(host.current(), id);
    }

    /** The text of the shown TextView with this id on this screen. */
    public static String text(Activity screen, @IdRes int id) {
        return ((TextView) shown(screen.getWindow().getDecorView(), id)).getText().toString();
    }

    /** The texts shown under the shown view with this id on the current screen, in tree order. */
    public List<String> texts(@IdRes int id) {
        return AppHost.texts(shown(id));
    }

    /** The texts of each row of the shown list with this id, joined by spaces. */
    public List<String> rows(@IdRes int id) {
        ViewGroup list = (ViewGroup) shown(id);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(String.join(" ", AppHost.texts(list.getChildAt(i))));
        }
        return rows;
    }

    /** The first row of the shown list with this id (or text within it) that shows this text. */
    public View item(@IdRes int listId, String text) {
        View found = item(shown(listId), text);
        if (found == null) {
            throw new AssertionError("no " + text + " in " + texts(listId));
        }
        return found;
    }

    private static View item(View root, String text) {
        if ((root instanceof TextView || root.getParent() instanceof RecyclerView) && AppHost.texts(root).contains(text)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = item(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row (ll_all) of the current screen that shows this text. */
    public View row(String text) {
        View found = find(screen(), text);
        while (found.getId() != R.id.ll_all) {
            found = (View) found.getParent();
        }
        return found;
    }

    /** The shown TextView under root with exactly this text. */
    public static View find(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            if (text.equals(view.getText().toString())) {
                return view;
            }
        }
        throw new AssertionError("no " + text + " in " + AppHost.texts(root));
    }

    /** The shown views of this type under root, in tree order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (root.getVisibility() == View.VISIBLE) {
            if (type.isInstance(root)) {
                out.add(type.cast(root));
            }
            for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    /** A finger pulls the shown list (refreshLayout) down from its top and lets go. */
    public void pullToRefresh() {
        View layout = shown(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        int[] ys = {10, 200, 600, 600};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, actions[i], 100, ys[i], 0));
        }
        host.settle();
    }

    // ------------------------------------------------------------------ 记一笔 and the pickers

    /**
     * Records a bill through 记一笔 on the main screen: the income tab if asked, the category tile, the
     * amount on the keypad, the remark and the date if given, 完成. Returns the screen shown after.
     */
    public Activity record(boolean income, String category, String amount, String remark, Calendar date) {
        tap(R.id.bg_accounts);
        if (income) {
            TabLayout tabs = host.current().findViewById(R.id.tab_layout);
            tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        }
        tile(category);
        keys(amount);
        if (remark != null) {
            ((TextView) shown(page(), R.id.et_remark)).setText(remark);
        }
        if (date != null) {
            tap(shown(page(), R.id.bg_date));
            pick(date);
        }
        return done();
    }

    /** The shown page of 记一笔 (AddAccountsActivity: both pages sit in the pager with the same ids). */
    public View page() {
        AddAccountsActivity add = (AddAccountsActivity) host.current();
        ViewPager pager = add.findViewById(R.id.viewpager);
        return add.fragments.get(pager.getCurrentItem()).getView();
    }

    /** Taps the category tile with this name on the shown page of 记一笔, scrolling the grid down to it. */
    public void tile(String name) {
        ViewGroup grid = (ViewGroup) shown(page(), R.id.rv_category);
        for (int scroll = 0; scroll < 20; scroll++) {
            for (int i = 0; i < grid.getChildCount(); i++) {
                TextView title = grid.getChildAt(i).findViewById(R.id.tv_title);
                if (name.contentEquals(title.getText())) {
                    tap(grid.getChildAt(i));
                    return;
                }
            }
            grid.scrollBy(0, grid.getHeight());
            host.settle();
        }
        throw new AssertionError("no tile " + name + " in " + AppHost.texts(grid));
    }

    /** Keypad taps on the shown page of 记一笔: digits, '.', '+', '-', and '<' for delete. */
    public void keys(String keys) {
        for (char key : keys.toCharArray()) {
            tap(shown(page(), KEY_IDS[KEYS.indexOf(key)]));
        }
    }

    /** 完成 on the shown page of 记一笔; returns the screen shown after. */
    public Activity done() {
        return tap(shown(page(), R.id.tv_accomplish));
    }

    /**
     * Turns the shown wheels of the picker on top, in order, to the first items that start with these
     * texts (or the weeks "第N周 start~end" that hold these yyyy-MM-dd dates), then taps 确定. Returns the
     * item chosen on the last wheel.
     */
    public String pick(String... items) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = wheels(dialog);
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
        tap(find(dialog.getWindow().getDecorView(), "确定"));
        return last;
    }

    /**
     * Turns the shown wheels of the date picker on top to this date's year, month and day (as many as it
     * has), then 确定.
     */
    public void pick(Calendar date) {
        String[] labels = {date.get(Calendar.YEAR) + "年", (date.get(Calendar.MONTH) + 1) + "月",
                date.get(Calendar.DAY_OF_MONTH) + "日"};
        pick(Arrays.copyOf(labels, wheels(ShadowDialog.getLatestDialog()).size()));
    }

    private static List<NumberPicker> wheels(Dialog dialog) {
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(dialog.getWindow().getDecorView(), wheels);
        return wheels;
    }

    private static void wheels(View root, List<NumberPicker> out) {
        if (root instanceof NumberPicker && root.getVisibility() == View.VISIBLE) {
            out.add((NumberPicker) root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            wheels(((ViewGroup) root).getChildAt(i), out);
        }
    }

    /** Whether a week item "第N周 start~end" holds the date. */
    private static boolean covers(String week, String date) {
        int tilde = week.indexOf('~');
        return tilde > 0 && week.substring(tilde - 10, tilde).compareTo(date) <= 0
                && week.substring(tilde + 1).compareTo(date) >= 0;
    }

    /** That day (month counted from 0), at midnight. */
    public static Calendar day(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }

    // ------------------------------------------------------------------ inside the app

    /** The view model that a screen (activity or fragment) binds its views to. */
    public static Object viewModelOf(Object screen) {
        try {
            Field field = (screen instanceof Activity ? BaseActivity.class : BaseFragment.class)
                    .getDeclaredField("viewModel");
            field.setAccessible(true);
            return field.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The tab of this class on the current (main) screen. */
    public <T extends Fragment> T tab(Class<T> type) {
        for (Fragment fragment : ((MainActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " tab");
    }

    /** The names of this type's categories stored on this device, in their order. */
    public static List<String> categoryNames(int type) {
        List<String> names = new ArrayList<>();
        for (CategoryTable table : CategoryDaoUtils.getInstance().getCategoryData(type)) {
            names.add(table.getName());
        }
        return names;
    }

    // ------------------------------------------------------------------ the backend as another phone

    /**
     * Posts this JSON to the backend stand-in as another client would (another phone of the same user
     * when given that user's token, e.g. a fresh one from BackendServer.tokenFor); the raw answer.
     */
    public static String post(String token, String path, String json) {
        Request.Builder request = new Request.Builder().url(BackendServer.baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) {
            request.header("token", token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Like post, for an answer whose envelope must say 200; returns the envelope. */
    public static JsonObject call(String token, String path, String json) {
        String answer = post(token, path, json);
        JsonObject envelope = new JsonParser().parse(answer).getAsJsonObject();
        assertEquals(answer, 200, envelope.get("code").getAsInt());
        return envelope;
    }

    /** The live bills of the user with this token, as the backend lists them. */
    public static JsonArray serverBills(String token) {
        return call(token, "api/useraccount/list", "").getAsJsonObject("data").getAsJsonArray("list");
    }
}
