package com.tallalia.famousplacephotoframe;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a row layout with the parent's layout params, leaving the attaching to the parent.
 */
public final class ViewInflater {

    private ViewInflater() {
    }

    public static final View inflate(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }
}
