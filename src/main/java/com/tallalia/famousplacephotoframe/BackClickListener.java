/*
 * Finishes the given PhotoChooserActivity on click, which closes that screen and goes back to
 * whatever started it.
 */
package com.tallalia.famousplacephotoframe;

import android.view.View;

/**
 * Leaves the editor.
 */
final class BackClickListener implements View.OnClickListener {
    final PhotoChooserActivity activity;

    BackClickListener(PhotoChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
