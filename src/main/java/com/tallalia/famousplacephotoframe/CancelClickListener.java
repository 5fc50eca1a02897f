/*
 * Finishes the given TextEditActivity on click without calling setResult, so its caller gets the
 * default cancelled result.
 */
package com.tallalia.famousplacephotoframe;

import android.view.View;

/**
 * Closes the text editor with no result.
 */
final class CancelClickListener implements View.OnClickListener {
    final TextEditActivity activity;

    CancelClickListener(TextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
