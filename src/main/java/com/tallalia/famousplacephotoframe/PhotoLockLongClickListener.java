/*
 * Long-click handler that shows the Lock button's explanation, titled "Lock", through
 * PhotoChooserActivity.showAlert.
 */
package com.tallalia.famousplacephotoframe;

import android.view.View;

/**
 * Explains the Lock button.
 */
final class PhotoLockLongClickListener implements View.OnLongClickListener {
    final PhotoChooserActivity activity;

    PhotoLockLongClickListener(PhotoChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        PhotoChooserActivity.showAlert(this.activity, "Locks the photo in place, so that it no longer moves. Click again to unlock it.", "Lock");
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
