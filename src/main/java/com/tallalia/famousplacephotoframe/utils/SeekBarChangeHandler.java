/*
 * Passes each progress value to the callback whether the user or code moved the bar, since
 * fromUser is not checked; touch tracking start and stop do nothing.
 */
package com.tallalia.famousplacephotoframe.utils;

import android.widget.SeekBar;

import kotlin.jvm.functions.Function1;

public final class SeekBarChangeHandler implements SeekBar.OnSeekBarChangeListener {
    final Function1 callback;

    SeekBarChangeHandler(Function1 onProgress) {
        this.callback = onProgress;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.callback.invoke(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
