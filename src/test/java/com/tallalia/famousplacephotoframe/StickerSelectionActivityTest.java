/*
 * Tests the sticker picker as the editor uses it. The editor's sticker button starts the picker,
 * which must show one cell per asset file in four sticker folders, three cells per row, each
 * loaded from its asset. Tapping a cell returns that path to the editor. The editor then appends
 * an ImageView to the photo container that moves with a drag through its layout margins. A second
 * test checks that back returns RESULT_CANCELED.
 */
package com.tallalia.famousplacephotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StickerSelectionActivityTest {

    @Test
    public void listsEveryStickerAndTheTappedOneLandsOnThePhotoWhereItCanBeDragged() throws Exception {
        Screens.startProviders();
        PhotoChooserActivity editor = Robolectric.buildActivity(PhotoChooserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhotoChooserActivity.class)).setup().get();
        editor.findViewById(R.id.btnSticker).performClick();
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        StickerSelectionActivity picker = Robolectric.buildActivity(StickerSelectionActivity.class, request.intent).setup().get();

        // The expected cell count is taken from the asset folders themselves, so the test follows
        // whatever files are packaged.
        int files = 0;
        for (String folder : new String[]{"beard", "glasses", "hairs", "sticker"}) {
            files += picker.getAssets().list("stickers/" + folder).length;
        }
        ViewGroup grid = (ViewGroup) picker.findViewById(R.id.rvStickers);
        List<View> cells = Screens.items(grid);
        assertEquals(files, cells.size());
        // The first grid row holds three cells, so the grid has three columns.
        assertEquals(3, ((ViewGroup) grid.getChildAt(0)).getChildCount());
        // Index 4 in getStickerPaths matches cell 4, and the path is relative to the "stickers/"
        // asset folder.
        String path = (String) StickerSelectionActivity.getStickerPaths(picker).get(4);
        ImageView cell = (ImageView) cells.get(4);
        assertTrue(Screens.waitFor(() -> cell.getDrawable() instanceof BitmapDrawable));
        assertTrue(((BitmapDrawable) cell.getDrawable()).getBitmap().sameAs(Screens.asset(picker, "stickers/" + path)));

        // The tap finishes the picker with RESULT_OK and the path in the "sticker" extra.
        cell.performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(path, shadowOf(picker).getResultIntent().getStringExtra("sticker"));

        FrameLayout container = (FrameLayout) editor.findViewById(R.id.containerPhotoFrame);
        int before = container.getChildCount();
        // The picker's own result intent is delivered under the original request, and the sticker
        // is appended as the container's last child.
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals(before + 1, container.getChildCount());
        ImageView sticker = (ImageView) container.getChildAt(before);
        assertTrue(Screens.waitFor(() -> sticker.getDrawable() instanceof BitmapDrawable));

        // Down at (5, 5) and a move to (35, 25) make a (30, 20) move, which must show up as
        // leftMargin 30 and topMargin 20; no UP is needed.
        long now = SystemClock.uptimeMillis();
        sticker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 35, 25, 0));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) sticker.getLayoutParams();
        assertEquals(30, params.leftMargin);
        assertEquals(20, params.topMargin);
    }

    @Test
    public void backReturnsNoSticker() {
        Screens.startProviders();
        // The picker is built without an intent, and back alone must cancel.
        StickerSelectionActivity picker = Robolectric.buildActivity(StickerSelectionActivity.class).setup().get();
        picker.onBackPressed();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }
}
