/*
 * On a click of any dialog button, dismisses the dialog and then runs the stored callback; which
 * button was pressed is not checked.
 */
package com.tallalia.famousplacephotoframe.utils;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

final class DismissClickListener implements DialogInterface.OnClickListener {
    final Function0 callback;

    DismissClickListener(Function0 action) {
        this.callback = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        this.callback.invoke();
    }
}
