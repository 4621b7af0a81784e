/*
 * Registry of open activities held in a static Stack: BaseActivity adds itself in onCreate and
 * removes itself in onDestroy. Queries match on the exact runtime class. finishActivity and
 * appExit copy their targets out of the stack before finishing them, so the stack is never changed
 * while it is being iterated. Nothing here is synchronized, so every call must come from one
 * thread, as activity callbacks do.
 */
package me.goldze.mvvmhabit.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * 应用程序Activity管理类: the stack of open BaseActivity screens, used to ask whether a screen is
 * open, to close screens of one class, and to exit.
 */
public class AppManager {
    /**
     * Created by the first addActivity; before that, every method treats the stack as empty.
     */
    private static Stack<Activity> activityStack;
    /**
     * Lazily created holder; the stack is static, so the state belongs to the class, not to this
     * instance.
     */
    private static AppManager instance;

    private AppManager() {
    }

    /**
     * 单例模式
     */
    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
    }

    /**
     * 移除指定的Activity
     */
    public void removeActivity(Activity activity) {
        if (activity != null && activityStack != null) {
            // Removes the first matching element; an activity that is not in the stack is ignored.
            activityStack.remove(activity);
        }
    }

    /**
     * 是否有指定类名的Activity在堆栈中
     */
    public boolean isActivity(Class<?> cls) {
        if (activityStack != null) {
            for (Activity activity : activityStack) {
                // Class.equals means an exact match, so an instance of a subclass of cls does not
                // count.
                if (activity.getClass().equals(cls)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 结束指定类名的所有Activity
     */
    public void finishActivity(Class<?> cls) {
        if (activityStack == null) {
            return;
        }
        // Targets are collected first, because removing from the Stack inside the for-each would
        // throw ConcurrentModificationException.
        List<Activity> toFinish = new ArrayList<>();
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                toFinish.add(activity);
            }
        }
        for (Activity activity : toFinish) {
            activityStack.remove(activity);
            // An activity that is already finishing is still dropped from the stack, but finish is
            // not called on it a second time.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 退出应用程序: finishes every Activity in the stack
     */
    public void appExit() {
        if (activityStack == null) {
            return;
        }
        // Copied and cleared first, so the removeActivity calls from the later onDestroy callbacks
        // find nothing, and the loop never walks a stack that is changing.
        List<Activity> all = new ArrayList<>(activityStack);
        activityStack.clear();
        for (Activity activity : all) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
