/*
 * Checks the frame list and the step from a chosen frame into the editor. The test registers the
 * providers, builds FrameChooserActivity, and checks that the 35 rows are numbered in order and
 * that every row loads a thumbnail of the expected width. It then taps one row and follows the
 * started intent into PhotoChooserActivity, whose frame image must equal an asset bitmap. The
 * thumb helper returns null until a row holds a bitmap, so waitFor can poll it.
 */
package com.tallalia.famousplacephotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameChooserActivityTest {

    @Test
    public void listsEveryFrameAndOpensTheEditorOnTheTappedOne() {
        // Providers are registered before the activity is built, so any loading through them
        // during setup can resolve.
        Screens.startProviders();
        FrameChooserActivity chooser = Robolectric.buildActivity(FrameChooserActivity.class).setup().get();
        List<View> rows = Screens.items((ViewGroup) chooser.findViewById(R.id.rvFrames));
        assertEquals(35, rows.size());
        for (int i = 0; i < rows.size(); i++) {
            // Row numbers are one-based while the list index is zero-based: row 0 shows "1" and
            // row 34 shows "35".
            assertEquals(String.valueOf(i + 1), ((TextView) rows.get(i).findViewById(R.id.tvNumber)).getText().toString());
        }
        // Thumbnails arrive asynchronously, so the main looper runs until no row returns null.
        assertTrue(Screens.waitFor(() -> rows.stream().allMatch(row -> thumb(row) != null)));
        for (View row : rows) {
            assertEquals(FrameChooserActivity.thumbSize.getSize(), thumb(row).getWidth());
        }

        // Tapping index 4 sends the zero-based position 4, and the editor then shows asset fp_005,
        // so asset names count from 1.
        rows.get(4).performClick();
        Intent started = shadowOf(chooser).getNextStartedActivity();
        assertEquals(PhotoChooserActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(4, started.getIntExtra("position", -1));

        PhotoChooserActivity editor = Robolectric.buildActivity(PhotoChooserActivity.class, started).setup().get();
        ImageView frame = (ImageView) editor.findViewById(R.id.ivSelectedFrame);
        assertTrue(Screens.waitFor(() -> frame.getDrawable() instanceof BitmapDrawable));
        assertTrue(((BitmapDrawable) frame.getDrawable()).getBitmap().sameAs(Screens.asset(editor, "ss/fp_005.png")));
    }

    /**
     * Returns null for an empty image view or a drawable that is not a BitmapDrawable.
     */
    private static Bitmap thumb(View row) {
        Drawable image = ((ImageView) row.findViewById(R.id.ivFrame)).getDrawable();
        return image instanceof BitmapDrawable ? ((BitmapDrawable) image).getBitmap() : null;
    }
}
