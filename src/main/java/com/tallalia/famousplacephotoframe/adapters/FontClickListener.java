package com.tallalia.famousplacephotoframe.adapters;

import android.view.View;

final class FontClickListener implements View.OnClickListener {
    final FontAdapter owner;
    final int position;

    FontClickListener(FontAdapter fontAdapter, int i) {
        this.owner = fontAdapter;
        this.position = i;
    }

    /**
     * A tap passes both the typeface and its resource id, read from the list at the bound
     * position.
     */
    @Override
    public final void onClick(View view) {
        ((c.b.a.c_2) this.owner.getOnFontClick()).a(((c.g) FontAdapter.getFonts(this.owner).get(this.position)).a(), ((c.g) FontAdapter.getFonts(this.owner).get(this.position)).b());
    }
}
