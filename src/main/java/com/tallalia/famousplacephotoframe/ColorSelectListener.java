/*
 * Kotlin one-argument callback that writes a picked colour int into the TextEditActivity's current
 * text item, unboxing the Integer first.
 */
package com.tallalia.famousplacephotoframe;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Puts the tapped swatch's colour into the text being edited.
 */
final class ColorSelectListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    final TextEditActivity activity;

    ColorSelectListener(TextEditActivity activity) {
        // Arity 1 matches the single Integer parameter of Function1.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Integer color) {
        TextEditActivity.getTextItem(this.activity).setColor(color.intValue());
        return Unit.INSTANCE;
    }
}
