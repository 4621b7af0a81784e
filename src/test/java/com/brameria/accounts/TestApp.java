package com.brameria.accounts;

import android.app.Activity;
import android.support.annotation.IdRes;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brameria.accounts.ui.main.MainActivity;

import org.robolectric.shadows.ShadowToast;

import host.AppHost;
import me.goldze.mvvmhabit.utils.SharedPrefHelper;

import static org.junit.Assert.assertTrue;

/** What the tests do as a user: start the app from its launcher, tap, type, and read the screen. */
public class TestApp {

    public final AppHost host = new AppHost();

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

    /** Taps the view with this id on the current screen, then lets the app settle. */
    public Activity tap(@IdRes int id) {
        return tap(host.current().findViewById(id));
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
        TextView field = host.current().findViewById(id);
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
        return !SharedPrefHelper.getInstance().getToken().isEmpty();
    }
}
