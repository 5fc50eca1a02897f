package com.tallalia.famousplacephotoframe.adapters;

import android.view.View;

import com.tallalia.famousplacephotoframe.model.AppIcon;

/**
 * Forwards a tap on a row to the adapter's callback, with the row's item captured at bind time.
 */
final class AppItemClickListener implements View.OnClickListener {
    final c.b.a.b_2 listener;
    final AppIcon appItem;

    AppItemClickListener(AppIcon appIcon, c.b.a.b_2 onClick) {
        this.appItem = appIcon;
        this.listener = onClick;
    }

    @Override
    public final void onClick(View view) {
        this.listener.a(this.appItem);
    }
}
