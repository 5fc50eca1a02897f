/*
 * Click handler that switches the llTools container between VISIBLE and GONE.
 */
package com.tallalia.famousplacephotoframe;

import android.view.View;

/**
 * Hides the tool buttons, or shows them again.
 */
final class ToggleToolClickListener implements View.OnClickListener {
    final PhotoChooserActivity activity;

    ToggleToolClickListener(PhotoChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        View tools = this.activity.findCachedViewById(R.id.llTools);
        // GONE frees the tools' space in the layout. Any state other than VISIBLE, INVISIBLE
        // included, counts as hidden and becomes VISIBLE.
        tools.setVisibility(tools.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
