/*
 * Click handler that guards the save: it refuses with a toast when no photo URI is set, ignores
 * clicks during a save, and otherwise starts one.
 */
package com.tallalia.famousplacephotoframe;

import android.view.View;

/**
 * Saves the framed photo, unless no photo is chosen yet or a save is running.
 */
final class SaveClickListener implements View.OnClickListener {
    final PhotoChooserActivity activity;

    SaveClickListener(PhotoChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (PhotoChooserActivity.getPhotoUri(this.activity) == null) {
            PhotoChooserActivity.showToast(this.activity, "Choose a photo first.");
            return;
        }
        if (PhotoChooserActivity.isSaving(this.activity)) {
            return;
        }
        // Setting the flag before the save starts makes further taps return at the check above
        // until it is cleared.
        PhotoChooserActivity.setSaving(this.activity, true);
        PhotoChooserActivity.saveCollage$default(this.activity, false, 1, null);
    }
}
