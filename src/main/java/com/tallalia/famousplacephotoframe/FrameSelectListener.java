/*
 * Two-argument callback for a chosen frame cell that starts PhotoChooserActivity with the cell's
 * position as an int extra.
 */
package com.tallalia.famousplacephotoframe;

import android.content.Intent;

import com.tallalia.famousplacephotoframe.model.Frame;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the photo editor on the tapped frame, passing its zero-based position.
 */
final class FrameSelectListener extends Lambda<Unit> implements Function2<Integer, Frame, Unit> {
    final FrameChooserActivity activity;

    FrameSelectListener(FrameChooserActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Integer position, Frame frame) {
        Intent intent = new Intent(this.activity, PhotoChooserActivity.class);
        // The Frame argument is not passed on; only the position travels, under the key
        // "position", so the editor must look it up again.
        intent.putExtra("position", position.intValue());
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
