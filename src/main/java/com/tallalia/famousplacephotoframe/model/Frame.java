/*
 * Describes a frame image by an asset URL and a point, and the companion produces the fixed set of
 * 35 frames. getFrames builds each asset URL with buildAssetPath and each point from two dp values
 * passed through AppDialogs.Companion.dpToPx, then pairs them in one Frame. Each call builds a new
 * array of new Frame and PointF objects, so a caller that changes a returned point does not affect
 * later calls.
 */
package com.tallalia.famousplacephotoframe.model;

import android.graphics.PointF;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.tallalia.famousplacephotoframe.utils.AppDialogs;


public final class Frame 
{
    /**
     * Single companion object holding getFrames; the null argument only selects the marker
     * constructor.
     */
    public static final Companion Companion = new Companion(null);
    private String path;
    private int index;
    private PointF transparentPosition;


    /**
     * Both arguments must be non-null or checkParameterIsNotNull throws; index keeps its default
     * of 0.
     */
    public Frame(String path, PointF transparentPosition) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        Intrinsics.checkParameterIsNotNull(transparentPosition, "transparentPosition");
        this.path = path;
        this.transparentPosition = transparentPosition;
    }

    /**
     * Leaves path null, so getPath returns null for frames built this way, and puts the point at
     * the origin.
     */
    public Frame(int index) {
        this.index = index;
        this.transparentPosition = new PointF(0.0f, 0.0f);
    }

    public final String getPath() {
        return this.path;
    }

    /**
     * Returns the stored PointF itself, so changes the caller makes to it show in this frame.
     */
    public final PointF getTransparentPosition() {
        return this.transparentPosition;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Lets the static field be initialised with a null marker; it only runs the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private final String buildAssetPath(int id, String name, String folder, String ext) {
            String path;
            Object[] formatArgs;
            if (folder.length() == 0) {
                formatArgs = new Object[]{name, Integer.valueOf(id), ext};
                path = String.format("file:///android_asset/%s_%03d.%s", formatArgs);
                Intrinsics.checkExpressionValueIsNotNull(path, "java.lang.String.format(this, *args)");
            } else {
                formatArgs = new Object[]{folder, name, Integer.valueOf(id), ext};
                path = String.format("file:///android_asset/%s/%s_%03d.%s", formatArgs);
                Intrinsics.checkExpressionValueIsNotNull(path, "java.lang.String.format(this, *args)");
            }
            return path;
        }

        public final Frame[] getFrames() {
            return new Frame[]{new Frame(buildAssetPath(1, "fp", "ss", "png"), new PointF(AppDialogs.Companion.dpToPx(300), AppDialogs.Companion.dpToPx(50))), new Frame(buildAssetPath(2, "fp", "ss", "png"), new PointF(AppDialogs.Companion.dpToPx(50), AppDialogs.Companion.dpToPx(50))), new Frame(buildAssetPath(3, "fp", "ss", "png"), new PointF(AppDialogs.Companion.dpToPx(350), AppDialogs.Companion.dpToPx(50))), new Frame(buildAssetPath(4, "fp", "ss", "png"), new PointF(AppDialogs.Companion.dpToPx(90), AppDialogs.Companion.dpToPx(50))), new Frame(buildAssetPath(5, "fp", "ss", "png"), new PointF(AppDialogs.Companion.dpToPx(360), AppDialogs.Companion.dpToPx(50))), new Frame(buildAssetPath(6, "fp", "ss", "png"), new PointF(AppDialogs.Companion.dpToPx(240), AppDialogs.Companion.dpToPx(50))), new Frame(buildAssetPath(7, "fp", "ss", "png"), new PointF(AppDialogs.Companion.dpToPx(30), AppDialogs.Companion.dpToPx(30))), new Frame(buildAssetPath(8, "fp", "ss", "png"), new PointF(AppDialogs.Companion.dpToPx(40), AppDialogs.Companion.dpToPx(40))), new Frame(buildAssetPath(9, "fp", "ss", "png"), new PointF(AppDialogs.Companion.dpToPx(60), AppDialogs.Companion.dpToPx(50))), new Frame(buildAssetPath(10, "fp", "ss", "png"), new PointF(AppDialogs.Companion.dpToPx(350), AppDialogs.Companion.dpToPx(30))), new Frame(buildAssetPath(11, "fp", "ss", "png"), new PointF(AppDialogs.Companion.dpToPx(30), AppDialogs.Companion.dpToPx(50))), new Frame(buildAssetPath(12, "fp", "ss", "png"), new PointF(AppDialogs.Companion.dpToPx(210), AppDialogs.Companion.dpToPx(40))), new Frame(buildAssetPath(13, "fp", "ss", "png"), new PointF(AppDialogs.Companion.dpToPx(60), AppDialogs.Companion.dpToPx(50))), new Frame(buildAssetPath(14, "fp", "ss", "png"), new PointF(AppDialogs.Companion.dpToPx(120), AppDialogs.Companion.dpToPx(50))), new Frame(buildAssetPath(15, "fp", "ss", "png"), new PointF(AppDialogs.Companion.dpToPx(40), AppDialogs.Companion.dpToPx(50))), new Frame(buildAssetPath(16, "fp", "ss", "png"), new PointF(AppDialogs.Companion.dpToPx(120), AppDialogs.Companion.dpToPx(60))), new Frame(buildAssetPath(17, "fp", "ss", "png"), new PointF(AppDialogs.Companion.dpToPx(130), AppDialogs.Companion.dpToPx(60))), new Frame(buildAssetPath(18, "fp", "ss", "png"), new PointF(AppDialogs.Companion.dpToPx(80), AppDialogs.Companion.dpToPx(40))), new Frame(buildAssetPath(19, "fp", "ss", "png"), new PointF(AppDialogs.Companion.dpToPx(100), AppDialogs.Companion.dpToPx(80))), new Frame(buildAssetPath(20, "fp", "ss", "png"), new PointF(AppDialogs.Companion.dpToPx(350), AppDialogs.Companion.dpToPx(40))), new Frame(buildAssetPath(21, "fp", "ss", "png"), new PointF(AppDialogs.Companion.dpToPx(50), AppDialogs.Companion.dpToPx(40))), new Frame(buildAssetPath(22, "fp", "ss", "png"), new PointF(AppDialogs.Companion.dpToPx(30), AppDialogs.Companion.dpToPx(30))), new Frame(buildAssetPath(23, "fp", "ss", "png"), new PointF(AppDialogs.Companion.dpToPx(370), AppDialogs.Companion.dpToPx(40))), new Frame(buildAssetPath(24, "fp", "ss", "png"), new PointF(AppDialogs.Companion.dpToPx(60), AppDialogs.Companion.dpToPx(50))), new Frame(buildAssetPath(25, "fp", "ss", "png"), new PointF(AppDialogs.Companion.dpToPx(50), AppDialogs.Companion.dpToPx(30))), new Frame(buildAssetPath(26, "fp", "ss", "png"), new PointF(AppDialogs.Companion.dpToPx(100), AppDialogs.Companion.dpToPx(50))), new Frame(buildAssetPath(27, "fp", "ss", "png"), new PointF(AppDialogs.Companion.dpToPx(30), AppDialogs.Companion.dpToPx(30))), new Frame(buildAssetPath(28, "fp", "ss", "png"), new PointF(AppDialogs.Companion.dpToPx(360), AppDialogs.Companion.dpToPx(50))), new Frame(buildAssetPath(29, "fp", "ss", "png"), new PointF(AppDialogs.Companion.dpToPx(50), AppDialogs.Companion.dpToPx(40))), new Frame(buildAssetPath(30, "fp", "ss", "png"), new PointF(AppDialogs.Companion.dpToPx(60), AppDialogs.Companion.dpToPx(40))), new Frame(buildAssetPath(31, "fp", "ss", "png"), new PointF(AppDialogs.Companion.dpToPx(360), AppDialogs.Companion.dpToPx(50))), new Frame(buildAssetPath(32, "fp", "ss", "png"), new PointF(AppDialogs.Companion.dpToPx(40), AppDialogs.Companion.dpToPx(20))), new Frame(buildAssetPath(33, "fp", "ss", "png"), new PointF(AppDialogs.Companion.dpToPx(350), AppDialogs.Companion.dpToPx(60))), new Frame(buildAssetPath(34, "fp", "ss", "png"), new PointF(AppDialogs.Companion.dpToPx(50), AppDialogs.Companion.dpToPx(20))), new Frame(buildAssetPath(35, "fp", "ss", "png"), new PointF(AppDialogs.Companion.dpToPx(40), AppDialogs.Companion.dpToPx(30)))};
        }
    }
}
