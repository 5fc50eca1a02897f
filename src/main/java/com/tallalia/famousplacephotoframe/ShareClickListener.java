package com.tallalia.famousplacephotoframe;

import android.view.View;

/**
 * Saves the framed photo and then shares it. While a save runs, the share waits in shareActions
 * until that save ends.
 */
final class ShareClickListener implements View.OnClickListener {
    final PhotoChooserActivity activity;

    ShareClickListener(PhotoChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (PhotoChooserActivity.getPhotoUri(this.activity) == null) {
            PhotoChooserActivity.showToast(this.activity, "Choose a photo first.");
            return;
        }
        if (PhotoChooserActivity.isSaving(this.activity)) {
            PhotoChooserActivity.getShareActions(this.activity).add("share");
            return;
        }
        PhotoChooserActivity.setSaving(this.activity, true);
        PhotoChooserActivity.saveCollage(this.activity, true);
    }
}
