package com.tallalia.famousplacephotoframe;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Puts the seek bar's progress into the text being edited as its size.
 */
final class TextSizeListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    final TextEditActivity activity;

    TextSizeListener(TextEditActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Integer progress) {
        TextEditActivity.getTextItem(this.activity).setSize(progress.floatValue());
        return Unit.INSTANCE;
    }
}
