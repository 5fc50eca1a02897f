/*
 * Handles a long press on an app row by opening a dialog with the row's current icon drawable, the
 * app name and description, and two buttons. InstallAction is the first action and opens the app's
 * store page, while EmptyAction is the second and does nothing.
 */
package com.tallalia.famousplacephotoframe.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.tallalia.famousplacephotoframe.R;
import com.tallalia.famousplacephotoframe.model.AppIcon;
import com.tallalia.famousplacephotoframe.utils.AppDialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class AppItemLongClickListener implements View.OnLongClickListener {
    final AppIcon appItem;
    /**
     * The row's root view; its context and icon view feed the dialog, and InstallAction reads its
     * context again when the button is pressed.
     */
    final View view;
    final Function1 listener;

    AppItemLongClickListener(View view, AppIcon appIcon, Function1 onClick) {
        this.view = view;
        this.appItem = appIcon;
        this.listener = onClick;
    }

    @Override
    public final boolean onLongClick(View view) {
        AppDialogs.DialogHelper dialogHelper = AppDialogs.Companion;
        Context context = this.view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        ImageView imageView = (ImageView) this.view.findViewById(R.id.ivAppIcon);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "ivAppIcon");
        dialogHelper.showAppDialog(context,
                imageView.getDrawable(),
                this.appItem.getAppName(),
                "Download Now",
                "Cancel",
                this.appItem.getAppDesc(),
                new InstallAction(this),
                EmptyAction.instance
        );
        // Returning true consumes the long press, so the row's ordinary click listener does not
        // also fire.
        return true;
    }
}
