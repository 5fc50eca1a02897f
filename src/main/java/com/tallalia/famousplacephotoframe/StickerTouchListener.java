/*
 * Drag callback for a sticker ImageView: each onDrag adds the rounded finger movement to the
 * margins of the shared layout params and applies them again.
 */
package com.tallalia.famousplacephotoframe;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import gesture.detector.touch.listener.DragTouchListener;

/**
 * Moves a sticker with the finger by shifting its margins.
 */
final class StickerTouchListener implements DragTouchListener.OnDragListener {
    final ImageView imageView;
    final PhotoChooserActivity activity;
    final FrameLayout.LayoutParams layoutParams;
    final String path;

    StickerTouchListener(ImageView imageView, PhotoChooserActivity activity, FrameLayout.LayoutParams layoutParams, String path) {
        this.imageView = imageView;
        this.activity = activity;
        this.layoutParams = layoutParams;
        this.path = path;
    }

    @Override
    public final void onDrag(View view, float dx, float dy) {
        // Math.round turns dx 2.6 into 3 and -2.5 into -2; the fraction left over is dropped, not
        // carried to the next call.
        this.layoutParams.leftMargin += Math.round(dx);
        this.layoutParams.topMargin += Math.round(dy);
        // Setting the same params object again requests a new layout, so the changed margins take
        // effect.
        this.imageView.setLayoutParams(this.layoutParams);
    }
}
