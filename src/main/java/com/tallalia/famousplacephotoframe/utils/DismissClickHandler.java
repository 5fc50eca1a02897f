package com.tallalia.famousplacephotoframe.utils;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

final class DismissClickHandler implements DialogInterface.OnClickListener {
    final Function0 callback;

    DismissClickHandler(Function0 action) {
        this.callback = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Dismisses first and then runs the callback, whichever button was pressed.
        dialogInterface.dismiss();
        this.callback.invoke();
    }
}
