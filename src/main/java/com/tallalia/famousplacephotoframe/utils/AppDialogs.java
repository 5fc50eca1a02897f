package com.tallalia.famousplacephotoframe.utils;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.SeekBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialogs and small helpers shared by the screens.
 */
public final class AppDialogs {
    public static final DialogHelper Companion = new DialogHelper(null);

    public static final class DialogHelper {
        private DialogHelper() {
        }

        public DialogHelper(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Uses the system display density, since frames are built before any Context exists.
         */
        public final float dpToPx(int dp) {
            return dp * Resources.getSystem().getDisplayMetrics().density;
        }

        public final float pxToDp(int px) {
            return px / Resources.getSystem().getDisplayMetrics().density;
        }

        /**
         * Gives the prefix followed by the date and time, for example "VPF_20240131_235959".
         */
        public final String createFileName(String prefix, Date date) {
            Intrinsics.checkParameterIsNotNull(prefix, "prefix");
            Intrinsics.checkParameterIsNotNull(date, "date");
            return prefix + "_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(date);
        }

        /**
         * Bit 2 of mask means the date was omitted, so the current time is used.
         */
        public static String createFileName$default(DialogHelper helper, String prefix, Date date, int mask, Object marker) {
            return helper.createFileName(prefix, (mask & 2) != 0 ? new Date() : date);
        }

        public final void setSeekBarListener(SeekBar seekBar, Function1 onProgress) {
            Intrinsics.checkParameterIsNotNull(seekBar, "seekBar");
            Intrinsics.checkParameterIsNotNull(onProgress, "onProgress");
            seekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(onProgress));
        }

        /**
         * Each button dismisses the dialog and then runs its action.
         */
        public final void showAppDialog(Context context, Drawable icon, String title, String positive, String negative,
                                        String message, Function0 onPositive, Function0 onNegative) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            new AlertDialog.Builder(context)
                    .setIcon(icon)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positive, new DismissClickListener(onPositive))
                    .setNegativeButton(negative, new DismissClickListener(onNegative))
                    .show();
        }

        /**
         * Opens the store app on the package's page, or the store's web page where no store app
         * is installed.
         */
        public final void openPlayStore(Context context, String packageName) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(packageName, "packageName");
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException notFound) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }
}
