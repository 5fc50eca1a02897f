/*
 * Install callback for the app dialog: when invoked, it opens the store page for the long-pressed
 * app. It takes the context from the owning listener's row view and the store path from that
 * listener's AppIcon.
 */
package com.tallalia.famousplacephotoframe.adapters;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.tallalia.famousplacephotoframe.utils.AppDialogs;

final class InstallAction extends Lambda implements Function0 {
    final AppItemLongClickListener owner;

    InstallAction(AppItemLongClickListener appItemLongClickListener) {
        super(0);
        this.owner = appItemLongClickListener;
    }

    @Override
    public final Object invoke() {
        install();
        // Returns Unit because the Function0 contract requires an object result.
        return Unit.INSTANCE;
    }

    public final void install() {
        AppDialogs.DialogHelper dialogHelper = AppDialogs.Companion;
        Context context = this.owner.view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        dialogHelper.openPlayStore(context, this.owner.appItem.getPlayStorePath());
    }
}
