package com.brameria.accounts;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.brameria.accounts.ui.main.MainActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.brameria.accounts.dao.AccountsDaoUtils;
import com.brameria.accounts.dao.CategoryDaoUtils;
import com.brameria.accounts.dao.DatabaseUtils;
import com.brameria.accounts.framework.utils.MultiLanguageUtil;
import com.brameria.accounts.wxapi.ShareHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.PermissionsUtils;

import host.AppHost;
import me.goldze.mvvmhabit.utils.Md5Utils;
import me.goldze.mvvmhabit.utils.SharedPrefHelper;

import static org.junit.Assert.assertTrue;

/** What the tests do as a user: start the app from its launcher, tap, type, and read the screen. */
public class TestApp {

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
        return tap(shown(host.current().getWindow().getDecorView(), id));
    }

    public Activity tap(View view) {
        if (view == null) {
            throw new AssertionError("no such view on " + host.current());
        }
        view.performClick();
        return host.settle();
    }

    /** Types text into the TextView with this id, as a keyboard would. */
    public void type(@IdRes int id, String text) {
        TextView field = (TextView) shown(host.current().getWindow().getDecorView(), id);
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
}
