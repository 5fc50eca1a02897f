/*
 * Drag callback for a placed TextView: every onDrag shifts the left and top margins of its layout
 * params by the rounded movement and sets them back on the view.
 */
package com.tallalia.famousplacephotoframe;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tallalia.famousplacephotoframe.model.StyledText;

import gesture.detector.touch.listener.DragTouchListener;

/**
 * Moves a text with the finger by shifting its margins.
 */
final class TextTouchListener implements DragTouchListener.OnDragListener {
    final TextView textView;
    final PhotoChooserActivity activity;
    final StyledText styledText;
    final FrameLayout.LayoutParams layoutParams;

    TextTouchListener(TextView textView, PhotoChooserActivity activity, StyledText styledText, FrameLayout.LayoutParams layoutParams) {
        this.textView = textView;
        this.activity = activity;
        this.styledText = styledText;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void onDrag(View view, float dx, float dy) {
        // Rounding each step on its own means a slow drag of 0.4 px per event never moves the
        // text.
        this.layoutParams.leftMargin += Math.round(dx);
        this.layoutParams.topMargin += Math.round(dy);
        // Setting the params again requests a new layout; changing the margins alone would not
        // move the view.
        this.textView.setLayoutParams(this.layoutParams);
    }
}
