package com.tallalia.famousplacephotoframe;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Returns the tapped sticker's path to the editor and closes the sticker screen.
 */
final class StickerSelectListener implements View.OnClickListener {
    final StickerSelectionActivity activity;
    final String path;

    StickerSelectListener(StickerSelectionActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void onClick(View view) {
        this.activity.setResult(Activity.RESULT_OK, new Intent().putExtra("sticker", this.path));
        this.activity.finish();
    }
}
