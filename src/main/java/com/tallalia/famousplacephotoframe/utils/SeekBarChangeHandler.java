package com.tallalia.famousplacephotoframe.utils;

import android.widget.SeekBar;

public final class SeekBarChangeHandler implements SeekBar.OnSeekBarChangeListener {
    final c.b.a.b_2 callback;

    SeekBarChangeHandler(c.b.a.b_2 onProgress) {
        this.callback = onProgress;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Forwards every progress change, whether from the user or from code, because fromUser is
        // never checked.
        this.callback.a(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
