package com.tallalia.famousplacephotoframe;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import com.squareup.picasso.PicassoProvider;
import com.tallalia.famousplacephotoframe.utils.GenericFileProvider;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * What the host does for the app under Robolectric: it creates the manifest's providers, and runs
 * the main looper while Picasso and the save thread work.
 */
public final class Screens {

    private Screens() {
    }

    static void startProviders() {
        // FileProvider keeps each authority's folders for the life of the process, and every
        // test has folders of its own.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        Robolectric.setupContentProvider(PicassoProvider.class, "com.tallalia.famousplacephotoframe.com.squareup.picasso");
        Robolectric.setupContentProvider(GenericFileProvider.class);
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    static Bitmap asset(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The item views of a RecyclerView, in adapter order. */
    public static List<View> items(ViewGroup recyclerView) {
        List<View> items = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            ViewGroup line = (ViewGroup) recyclerView.getChildAt(i);
            for (int j = 0; j < line.getChildCount(); j++) {
                items.add(line.getChildAt(j));
            }
        }
        return items;
    }
}
