/*
 * Long-click handler that shows the Text button's explanation, titled "Text", through
 * PhotoChooserActivity.showAlert.
 */
package com.tallalia.famousplacephotoframe;

import android.view.View;

/**
 * Explains the Text button.
 */
final class TextLongClickListener implements View.OnLongClickListener {
    final PhotoChooserActivity activity;

    TextLongClickListener(PhotoChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        PhotoChooserActivity.showAlert(this.activity, "Adds a text on the photo. Drag the text to move it.", "Text");
        // True consumes the long press, so no ordinary click follows.
        return true;
    }
}
