// Stand-in for the Android host that starts the app (the launcher and the user who allows the
// permissions), played under Robolectric: it starts the backend stand-in, resolves the manifest's
// LAUNCHER activity through the PackageManager, starts each activity that the app asks for, grants
// the permissions that it requests, runs the main looper, and prints the screen that shows.
package host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppHost {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final java.util.Set<Object> answered = new java.util.HashSet<>();
    private final java.util.Set<ActivityController<? extends Activity>> stopped = new java.util.HashSet<>();
    /** The intents for other apps that no app here answers, in the order asked. */
    public final List<Intent> unanswered = new ArrayList<>();

    /** The start command: launches the app and prints the screen that shows. */
    @Test
    public void start() {
        AppHost host = new AppHost();
        Activity shown = host.launch();
        System.out.println("Screen: " + shown.getClass().getName());
        System.out.println("Texts: " + texts(shown.getWindow().getDecorView()));
    }

    /** Starts the backend and the launcher activity, and runs until the app settles. */
    public Activity launch() {
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        Intent launch = new Intent(main).setClassName(app, found.get(0).activityInfo.name);
        start(launch);
        return settle();
    }

    /** Runs the main looper, grants asked permissions and starts asked activities until none is left. */
    public Activity settle() {
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            keepDialogOnScreen();
            destroyFinished();
            Activity top = current();
            if (top != null && grantAsked(top)) {
                continue;
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                break;
            }
            start(next);
        }
        return current();
    }

    /**
     * As Android's window manager does, a dialog placed past the display's bottom (the bottom sheets
     * give their window the display's height as offset) is moved back inside the display.
     */
    private static void keepDialogOnScreen() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        int room = (dialog.getContext().getResources().getDisplayMetrics().heightPixels
                - dialog.getWindow().getDecorView().getHeight()) / 2;
        if (lp.y > room) {
            lp.y = room;
            dialog.getWindow().setAttributes(lp);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** As Android does, finished activities are taken down and the one below comes back. */
    private void destroyFinished() {
        boolean destroyed = false;
        for (ActivityController<? extends Activity> controller : stack) {
            Activity a = controller.get();
            if (a.isFinishing() && !a.isDestroyed()) {
                if (!stopped.remove(controller)) {
                    controller.pause().stop();
                }
                controller.destroy();
                destroyed = true;
            }
        }
        ActivityController<? extends Activity> top = top();
        if (destroyed && top != null && stopped.remove(top)) {
            top.restart().start().resume();
        }
    }

    private ActivityController<? extends Activity> top() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                return stack.get(i);
            }
        }
        return null;
    }

    /** The activity on top that is not finishing. */
    public Activity current() {
        ActivityController<? extends Activity> top = top();
        return top == null ? null : top.get();
    }

    private void start(Intent intent) {
        if (intent.getComponent() == null) {
            // An intent for another app (settings, a picker, a browser): nothing here answers it.
            // The permission request is answered by grantAsked.
            if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                System.out.println("Host: no app here for " + intent);
                unanswered.add(intent);
            }
            return;
        }
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            ActivityController<? extends Activity> below = top();
            if (below != null) {
                below.pause();
            }
            stack.add(Robolectric.buildActivity(cls, intent).setup());
            if (below != null) {
                below.stop();
                stopped.add(below);
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean grantAsked(Activity activity) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked == null || !answered.add(asked)) {
            return false;
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] results = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        return true;
    }

    /** The texts of the visible TextViews under a view, in tree order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }
}
