/*
 * Click handler that hands the click to PhotoChooserActivity's static startCameraCapture, passing
 * the editor it was built with.
 */
package com.tallalia.famousplacephotoframe;

import android.view.View;

/**
 * Takes the photo with the camera.
 */
final class CameraClickListener implements View.OnClickListener {
    final PhotoChooserActivity activity;

    CameraClickListener(PhotoChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PhotoChooserActivity.startCameraCapture(this.activity);
    }
}
