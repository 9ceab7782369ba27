/*
 * Walks the app from its launcher activity through each screen it opens by itself, allowing every
 * permission it asks for, and prints each screen's visible texts. start() polls in a loop, and the
 * quiet timestamp it resets on each answered request or new screen decides when the walk ends.
 * print() and collect() turn a screen's view tree into one line of texts.
 */
package com.lorreza;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's start in its host, Robolectric: the manifest's launcher activity starts through MyApp,
 * the permissions it asks for are granted as a user would, the main looper runs until the next screen
 * opens, and each screen reached is printed. Run by name only (README): mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start, resume and visible, so its first
        // screen is drawn before print reads it.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        print(activity);
        // Compared by identity: getLastRequestedPermission keeps returning the same request
        // object, and this stops one request from being answered on every pass.
        ShadowActivity.PermissionsRequest handled = null;
        long quiet = System.currentTimeMillis();
        // Ends 8000 ms after the last event; for example, a screen opening at 3 s keeps the walk
        // going until about 11 s.
        while (System.currentTimeMillis() - quiet < 8000) {
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity shadow = shadowOf(activity);
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            if (request != null && request != handled) {
                // the user taps "allow" in the system dialog
                shadowOf(app).grantPermissions(request.requestedPermissions);
                int[] granted = new int[request.requestedPermissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                handled = request;
                // Granting in the shadow application alone does not call the activity back, so
                // this call hands it the result the system dialog would give.
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
                quiet = System.currentTimeMillis();
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            // Intents without a component, such as implicit system actions, are taken off the
            // queue and skipped.
            if (next != null && next.getComponent() != null) {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                print(activity);
                quiet = System.currentTimeMillis();
            }
            // The pause gives work on other threads time to post back to the main looper before
            // the next idle.
            Thread.sleep(20);
        }
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== screen: " + activity.getClass().getName());
        System.out.println("   texts: " + texts);
    }

    private static void collect(View view, List<String> texts) {
        // Invisible and gone views are skipped along with their whole subtree, so texts on hidden
        // pages or panels are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView subclass counts, so buttons and edit fields give their text too; empty ones
        // are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
