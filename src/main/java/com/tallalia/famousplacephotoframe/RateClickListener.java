/*
 * Click handler that passes the editor's own package name to AppDialogs.openPlayStore.
 */
package com.tallalia.famousplacephotoframe;

import com.tallalia.famousplacephotoframe.utils.AppDialogs;

import android.view.View;

/**
 * Opens this app's page in the store.
 */
final class RateClickListener implements View.OnClickListener {
    final PhotoChooserActivity activity;

    RateClickListener(PhotoChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // openPlayStore tries the market link first and falls back to the store's web page when no
        // app handles it.
        AppDialogs.Companion.openPlayStore(this.activity, this.activity.getPackageName());
    }
}
