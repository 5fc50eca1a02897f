package com.tallalia.famousplacephotoframe.adapters;

import android.view.View;

final class ColorClickListener implements View.OnClickListener {
    final ColorAdapter owner;
    final int position;

    ColorClickListener(ColorAdapter colorAdapter, int i) {
        this.owner = colorAdapter;
        this.position = i;
    }

    /**
     * Reads the colour at the bound position when tapped, so it sees the list as it is at that
     * moment.
     */
    @Override
    public final void onClick(View view) {
        c.b.a.b_2 onColorClick = this.owner.getOnColorClick();
        Object obj = ColorAdapter.getColors(this.owner).get(this.position);
        c.b.b.f.a(obj, "colorList[position]");
        onColorClick.a(obj);
    }
}
