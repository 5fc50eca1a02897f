/*
 * Captures one row's position and Frame at bind time and, on a tap, calls the two-argument
 * listener with the position boxed as an Integer followed by the frame.
 */
package com.tallalia.famousplacephotoframe.adapters;

import android.view.View;

import com.tallalia.famousplacephotoframe.model.Frame;

import kotlin.jvm.functions.Function2;

final class FrameClickListener implements View.OnClickListener {
    final Frame frame;
    final Function2 listener;
    final int position;

    FrameClickListener(Frame frame, int i, Function2 listener) {
        this.frame = frame;
        this.position = i;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        this.listener.invoke(Integer.valueOf(this.position), this.frame);
    }
}
