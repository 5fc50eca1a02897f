package com.tallalia.famousplacephotoframe.utils;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    final c.b.a.a_2 callback;

    DismissClickListener(c.b.a.a_2 action) {
        this.callback = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The dialog is dismissed before the callback runs, on every button press.
        dialogInterface.dismiss();
        this.callback.b();
    }
}
