package com.tallalia.famousplacephotoframe;

import android.view.MotionEvent;
import android.view.View;

import com.tallalia.famousplacephotoframe.utils.ImageTouchHandler;

/**
 * Tells a tap on the photo area from a drag: a down and an up with no move between opens the
 * gallery while no photo is chosen yet.
 */
final class ImageCallback implements ImageTouchHandler.GestureListener {
    final PhotoChooserActivity activity;

    ImageCallback(PhotoChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDown(View view, MotionEvent event) {
        PhotoChooserActivity.setGalleryEnabled(this.activity, true);
    }

    @Override
    public final void onMove(View view, MotionEvent event) {
        PhotoChooserActivity.setGalleryEnabled(this.activity, false);
    }

    @Override
    public final void onUp(View view, MotionEvent event) {
        if (PhotoChooserActivity.isGalleryEnabled(this.activity) && PhotoChooserActivity.getPhotoUri(this.activity) == null) {
            PhotoChooserActivity.startGalleryPick(this.activity);
        }
    }
}
