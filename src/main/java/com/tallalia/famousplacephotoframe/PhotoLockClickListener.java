package com.tallalia.famousplacephotoframe;

import android.view.View;

/**
 * Locks the photo in place, so that touches no longer move it; a second click unlocks it. The
 * button's selected state tells which.
 */
final class PhotoLockClickListener implements View.OnClickListener {
    final PhotoChooserActivity activity;

    PhotoLockClickListener(PhotoChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        boolean locked = !view.isSelected();
        view.setSelected(locked);
        this.activity.findCachedViewById(R.id.ivPhoto).setOnTouchListener(locked ? null : PhotoChooserActivity.getImageHandler(this.activity));
    }
}
