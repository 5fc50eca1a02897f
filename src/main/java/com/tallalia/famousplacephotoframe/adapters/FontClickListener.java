/*
 * Reports a tap on a font cell by reading the pair at its stored position from the owning
 * FontAdapter and passing both the Typeface and its resource id to onFontClick.
 */
package com.tallalia.famousplacephotoframe.adapters;

import android.view.View;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

final class FontClickListener implements View.OnClickListener {
    final FontAdapter owner;
    final int position;

    FontClickListener(FontAdapter fontAdapter, int i) {
        this.owner = fontAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ((Function2) this.owner.getOnFontClick()).invoke(((Pair) FontAdapter.getFonts(this.owner).get(this.position)).getFirst(), ((Pair) FontAdapter.getFonts(this.owner).get(this.position)).getSecond());
    }
}
