/*
 * Click handler that starts StickerSelectionActivity for a result; request code 6 tells that
 * result apart from others, such as the text editor's 5.
 */
package com.tallalia.famousplacephotoframe;

import android.content.Intent;
import android.view.View;

/**
 * Opens the sticker picker; its result arrives under request code 6.
 */
final class StickerClickListener implements View.OnClickListener {
    final PhotoChooserActivity activity;

    StickerClickListener(PhotoChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivityForResult(new Intent(this.activity, StickerSelectionActivity.class), 6);
    }
}
