package com.tallalia.famousplacephotoframe;

import android.content.Intent;
import android.view.View;

/**
 * Opens the text editor; its result arrives under request code 5.
 */
final class TextClickListener implements View.OnClickListener {
    final PhotoChooserActivity activity;

    TextClickListener(PhotoChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivityForResult(new Intent(this.activity, TextEditActivity.class), 5);
    }
}
