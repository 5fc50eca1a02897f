package com.tallalia.famousplacephotoframe.adapters;

import android.content.Context;

import c.l;

import com.tallalia.famousplacephotoframe.utils.AppDialogs;

/**
 * Positive action of the app dialog: it opens the store page of the long-pressed item.
 */
final class InstallAction extends c.b.b.g implements c.b.a.a_2 {
    final AppItemLongClickListener owner;

    InstallAction(AppItemLongClickListener appItemLongClickListener) {
        super(0);
        this.owner = appItemLongClickListener;
    }

    @Override
    public final Object b() {
        install();
        return l.a;
    }

    public final void install() {
        AppDialogs.DialogHelper dialogHelper = AppDialogs.instance;
        // The context is taken from the row view when the action runs, not when the dialog was
        // built.
        Context context = this.owner.view.getContext();
        c.b.b.f.a((Object) context, "context");
        dialogHelper.openPlayStore(context, this.owner.appItem.getPlayStorePath());
    }
}
