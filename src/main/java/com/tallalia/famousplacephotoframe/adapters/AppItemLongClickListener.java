package com.tallalia.famousplacephotoframe.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.tallalia.famousplacephotoframe.ViewIds;
import com.tallalia.famousplacephotoframe.model.AppIcon;
import com.tallalia.famousplacephotoframe.utils.AppDialogs;

/**
 * A long press shows a dialog describing the app, with Download and Cancel choices.
 */
final class AppItemLongClickListener implements View.OnLongClickListener {
    final AppIcon appItem;
    final View view;
    final c.b.a.b_2 listener;

    AppItemLongClickListener(View view, AppIcon appIcon, c.b.a.b_2 onClick) {
        this.view = view;
        this.appItem = appIcon;
        this.listener = onClick;
    }

    @Override
    public final boolean onLongClick(View view) {
        AppDialogs.DialogHelper dialogHelper = AppDialogs.instance;
        Context context = this.view.getContext();
        c.b.b.f.a((Object) context, "context");
        ImageView imageView = (ImageView) this.view.findViewById(ViewIds.ivAppIcon);
        c.b.b.f.a((Object) imageView, "ivAppIcon");
        // This reuses whatever the icon view shows now, so an icon still loading appears as the
        // loading drawable.
        dialogHelper.showAppDialog(context,
                imageView.getDrawable(),
                this.appItem.getAppName(),
                "Download Now",
                "Cancel",
                this.appItem.getAppDesc(),
                new InstallAction(this),
                EmptyAction.instance
        );
        // Returning true consumes the long press, so the row's click listener does not also fire.
        return true;
    }
}
