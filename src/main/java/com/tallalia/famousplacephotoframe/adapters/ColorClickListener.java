/*
 * Reports a tap on a colour swatch by looking up the colour at the stored position in the owning
 * ColorAdapter's list and passing that Integer to the adapter's onColorClick callback.
 */
package com.tallalia.famousplacephotoframe.adapters;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ColorClickListener implements View.OnClickListener {
    final ColorAdapter owner;
    final int position;

    ColorClickListener(ColorAdapter colorAdapter, int i) {
        this.owner = colorAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Function1 onColorClick = this.owner.getOnColorClick();
        Object obj = ColorAdapter.getColors(this.owner).get(this.position);
        Intrinsics.checkExpressionValueIsNotNull(obj, "colorList[position]");
        onColorClick.invoke(obj);
    }
}
