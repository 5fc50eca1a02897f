package com.tallalia.famousplacephotoframe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its host does: the manifest's MAIN/LAUNCHER activity, under Robolectric, and
 * prints what its screen shows. Not a test: run it with mvn -q test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Screens.startProviders();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        View root = screen.findViewById(android.R.id.content);
        Screens.waitFor(() -> !print(root, false));
        System.out.println("Started " + launcher.getSimpleName() + ", which shows:");
        print(root, true);
    }

    /** Prints each text and image of the view tree when asked; says whether any image is still loading. */
    private static boolean print(View view, boolean out) {
        boolean loading = false;
        String line = null;
        if (view instanceof TextView) {
            line = "text \"" + ((TextView) view).getText() + "\"";
        } else if (view instanceof ImageView) {
            Drawable image = ((ImageView) view).getDrawable();
            loading = image == null;
            line = loading ? "no image" : "image " + image.getIntrinsicWidth() + "x" + image.getIntrinsicHeight();
        }
        if (out && line != null) {
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
            System.out.println("  " + id + line);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                loading |= print(group.getChildAt(i), out);
            }
        }
        return loading;
    }
}
