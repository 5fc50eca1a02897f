/*
 * Forwards a tap on an app row to the caller's callback, passing the AppIcon the row was bound
 * with instead of the tapped view.
 */
package com.tallalia.famousplacephotoframe.adapters;

import android.view.View;

import com.tallalia.famousplacephotoframe.model.AppIcon;

import kotlin.jvm.functions.Function1;

final class AppItemClickListener implements View.OnClickListener {
    final Function1 listener;
    final AppIcon appItem;

    AppItemClickListener(AppIcon appIcon, Function1 onClick) {
        this.appItem = appIcon;
        this.listener = onClick;
    }

    @Override
    public final void onClick(View view) {
        this.listener.invoke(this.appItem);
    }
}
