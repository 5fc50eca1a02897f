package com.tallalia.famousplacephotoframe;

import android.view.MotionEvent;
import android.view.View;

/**
 * Dims the tools toggle while it is pressed. It consumes nothing, so the click still happens.
 */
final class ToggleToolTouchListener implements View.OnTouchListener {
    final PhotoChooserActivity activity;

    ToggleToolTouchListener(PhotoChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            view.setAlpha(0.5f);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            view.setAlpha(1.0f);
        }
        return false;
    }
}
