/*
 * Click handler that hands the click to PhotoChooserActivity.startGalleryPick for the editor it
 * was constructed with.
 */
package com.tallalia.famousplacephotoframe;

import android.view.View;

/**
 * Picks the photo from the gallery.
 */
final class GalleryClickListener implements View.OnClickListener {
    final PhotoChooserActivity activity;

    GalleryClickListener(PhotoChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PhotoChooserActivity.startGalleryPick(this.activity);
    }
}
