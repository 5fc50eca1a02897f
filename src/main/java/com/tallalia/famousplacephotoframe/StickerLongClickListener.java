/*
 * Long-click handler that shows the Sticker button's explanation, titled "Sticker", through
 * PhotoChooserActivity.showAlert.
 */
package com.tallalia.famousplacephotoframe;

import android.view.View;

/**
 * Explains the Sticker button.
 */
final class StickerLongClickListener implements View.OnLongClickListener {
    final PhotoChooserActivity activity;

    StickerLongClickListener(PhotoChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        PhotoChooserActivity.showAlert(this.activity, "Adds a sticker on the photo. Drag the sticker to move it.", "Sticker");
        // True consumes the long press, so no click fires after it.
        return true;
    }
}
