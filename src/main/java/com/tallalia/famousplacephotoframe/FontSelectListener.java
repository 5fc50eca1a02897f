package com.tallalia.famousplacephotoframe;

import android.graphics.Typeface;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Puts the tapped font's resource id into the text being edited as its style; 0 is the default
 * font.
 */
final class FontSelectListener extends Lambda<Unit> implements Function2<Typeface, Integer, Unit> {
    final TextEditActivity activity;

    FontSelectListener(TextEditActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Typeface typeface, Integer fontRes) {
        TextEditActivity.getTextItem(this.activity).setStyle(fontRes.intValue());
        return Unit.INSTANCE;
    }
}
