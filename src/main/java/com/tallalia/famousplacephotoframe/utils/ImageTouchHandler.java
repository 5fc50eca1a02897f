/*
 * Lets the user drag, pinch-scale and twist an ImageView by rebuilding its image matrix on touch
 * events. A first pointer going down saves the matrix and start point and enters drag mode; a
 * second pointer saves the matrix, midpoint, spacing and angle and enters scale mode. Each move
 * rebuilds the matrix from the saved copy plus the change since the gesture began, rather than
 * adding to the last frame. An optional GestureListener hears downs, moves and ups before the
 * matrix changes.
 */
package com.tallalia.famousplacephotoframe.utils;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ImageTouchHandler implements View.OnTouchListener {

    /**
     * matrix is what the view shows; savedMatrix is the copy taken when a gesture starts, which
     * each move restarts from.
     */
    private final Matrix matrix = new Matrix();
    private final Matrix savedMatrix = new Matrix();
    /**
     * 0 means drag, 1 means scale and rotate, and -1, set when any pointer lifts, means moves
     * change nothing until the next first-pointer down. It starts at 0.
     */
    private int mode;
    private final PointF startPoint = new PointF();
    private final PointF midPoint = new PointF();
    /**
     * Pointer spacing when the second pointer went down; it divides the scale only in mode 1,
     * which needs it above 10 px, so it is never zero there.
     */
    private float startDistance;
    private float[] touchXs;
    private float angle;
    private float startAngle;
    private GestureListener listener;
    private final ImageView imageView;

    public ImageTouchHandler(ImageView imageView) {
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        this.imageView = imageView;
    }


    public static interface GestureListener {
        public void onMove(View v, MotionEvent event);

        public void onDown(View v, MotionEvent event);

        public void onUp(View v, MotionEvent event);
    }

    /**
     * Angle in degrees of the line from pointer 1 to pointer 0, from atan2, so within -180 to 180;
     * like midPointOf and spacingOf it needs two pointers down.
     */
    private final float angleOf(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
    }

    private final void midPointOf(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    private final float spacingOf(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt((dx * dx) + (dy * dy));
    }

    /**
     * Copying matrix into savedMatrix first means a drag or pinch in progress keeps this shift,
     * since its next move rebuilds from savedMatrix.
     */
    public final void translate(float x, float y) {
        this.savedMatrix.set(this.matrix);
        this.matrix.set(this.savedMatrix);
        this.matrix.postTranslate(x, y);
        this.imageView.setImageMatrix(this.matrix);
    }

    public final void setListener(GestureListener gestureListener) {
        this.listener = gestureListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent == null) {
            Intrinsics.throwNpe();
        }
        // The mask keeps only the action code and drops the pointer index bits, so a secondary
        // pointer going down or up arrives as ACTION_POINTER_DOWN or ACTION_POINTER_UP.
        int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;
        if (action != MotionEvent.ACTION_DOWN) {
            switch (action) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    if (this.listener != null) {
                        this.listener.onUp(view, motionEvent);
                    }
                    // After a pointer lifts, even one of two, mode -1 stops the remaining pointer
                    // from dragging until a fresh ACTION_DOWN.
                    this.mode = -1;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (this.listener != null) {
                        this.listener.onMove(view, motionEvent);
                    }
                    if (this.mode != 0) {
                        if (this.mode == 1) {
                            float spacingOf = spacingOf(motionEvent);
                            if (spacingOf > 10.0f) {
                                this.matrix.set(this.savedMatrix);
                                // The scale is relative to the gesture start: pointers 100 px
                                // apart then and 150 px now give 1.5 around the saved midpoint.
                                // Spacing at or below 10 px leaves matrix as it was rather than
                                // resetting it from savedMatrix.
                                float scale = spacingOf / this.startDistance;
                                this.matrix.postScale(scale, scale, this.midPoint.x, this.midPoint.y);
                            }
                            // Rotation runs only while touchXs is set, which happens after a
                            // second pointer goes down, only with exactly two pointers down and,
                            // like the scale, only on a move that restarted from savedMatrix. It
                            // turns by the change from startAngle about the image's centre and is
                            // applied after the scale.
                            if (spacingOf > 10.0f && (this.touchXs != null) && motionEvent.getPointerCount() == 2) {
                                this.angle = angleOf(motionEvent);
                                float[] values = new float[9];
                                this.matrix.getValues(values);
                                float translateX = values[2];
                                float translateY = values[5];
                                // The pivot is the point (width/2, height/2), with integer halves,
                                // mapped through the current matrix: for scale 2, no skew,
                                // translation 10,20 and a 400 by 200 view it is (410, 220).
                                this.matrix.postRotate(this.angle - this.startAngle, translateX + this.imageView.getWidth() / 2 * values[0] + this.imageView.getHeight() / 2 * values[1], translateY + this.imageView.getWidth() / 2 * values[3] + this.imageView.getHeight() / 2 * values[4]);
                            }
                        }
                    } else {
                        // Drag shifts the saved matrix by the first pointer's total move since
                        // ACTION_DOWN.
                        this.matrix.set(this.savedMatrix);
                        this.matrix.postTranslate(motionEvent.getX() - this.startPoint.x, motionEvent.getY() - this.startPoint.y);
                    }
                    this.imageView.setImageMatrix(this.matrix);
                    return true;
                case MotionEvent.ACTION_POINTER_DOWN:
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("x = ");
                    stringBuilder.append(AppDialogs.Companion.pxToDp((int) motionEvent.getX()));
                    stringBuilder.append(", y = ");
                    stringBuilder.append(AppDialogs.Companion.pxToDp((int) motionEvent.getY()));
                    Log.d("JDOE", stringBuilder.toString());
                    if (this.listener != null) {
                        this.listener.onDown(view, motionEvent);
                    }
                    // Pointers 10 px apart or closer do not start a pinch, so mode stays as it
                    // was, usually drag from ACTION_DOWN.
                    this.startDistance = spacingOf(motionEvent);
                    if (this.startDistance > 10.0f) {
                        this.savedMatrix.set(this.matrix);
                        midPointOf(this.midPoint, motionEvent);
                        this.mode = 1;
                    }
                    this.touchXs = new float[4];
                    this.touchXs[0] = motionEvent.getX(0);
                    this.touchXs[1] = motionEvent.getX(1);
                    this.touchXs[2] = motionEvent.getX(0);
                    this.touchXs[3] = motionEvent.getX(1);
                    this.startAngle = angleOf(motionEvent);
                    this.imageView.setImageMatrix(this.matrix);
                    return true;
                default:
                    return false;
            }
        } else {
            if (this.listener != null) {
                this.listener.onDown(view, motionEvent);
            }
            this.savedMatrix.set(this.matrix);
            this.startPoint.set(motionEvent.getX(), motionEvent.getY());
            this.mode = 0;
        }
        // ACTION_DOWN and every pointer going up end here, clearing touchXs so rotation stops
        // until another second pointer goes down.
        this.touchXs = null;
        this.imageView.setImageMatrix(this.matrix);
        return true;
    }
}
