package com.tallalia.famousplacephotoframe.utils;

import android.content.DialogInterface;

final class DismissClickHandler implements DialogInterface.OnClickListener {
    final c.b.a.a_2 callback;

    DismissClickHandler(c.b.a.a_2 action) {
        this.callback = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Dismisses first and then runs the callback, whichever button was pressed.
        dialogInterface.dismiss();
        this.callback.b();
    }
}
