package com.tallalia.famousplacephotoframe.utils;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Drags, pinch-scales and rotates the image by editing one Matrix and setting it on the ImageView
 * after each event. mode is -1 when idle, 0 while dragging and 1 while pinching.
 */
public final class ImageTouchHandler implements View.OnTouchListener {

    public static final Companion Companion = new Companion(null);
    private final Matrix matrix = new Matrix();
    private final Matrix savedMatrix = new Matrix();
    private int mode;
    private final PointF startPoint = new PointF();
    private final PointF midPoint = new PointF();
    private float startDistance;
    private float[] touchXs;
    private float angle;
    private float startAngle;
    private GestureListener listener;
    private final ImageView imageView;

    public ImageTouchHandler(ImageView mImageView) {
        Intrinsics.checkParameterIsNotNull(mImageView, "imageView");
        this.imageView = mImageView;
    }


    public static interface GestureListener {
        public void onMove(View v, MotionEvent mEvent);

        public void onDown(View v, MotionEvent mEvent);

        public void onUp(View v, MotionEvent mEvent);
    }

    /**
     * Gives the angle in degrees of the line from pointer 1 to pointer 0. The event must hold at
     * least two pointers.
     */
    private final float angleOf(MotionEvent mObj) {
        return (float) Math.toDegrees(Math.atan2((double) (mObj.getY(0) - mObj.getY(1)), (double) (mObj.getX(0) - mObj.getX(1))));
    }

    private final void midPointOf(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / ((float) 2), y / ((float) 2));
    }

    /**
     * Distance between the first two pointers. For example, (0,0) and (30,40) gives 50.
     */
    private final float spacingOf(MotionEvent mobj) {
        float dx = mobj.getX(0) - mobj.getX(1);
        float dy = mobj.getY(0) - mobj.getY(1);
        return (float) Math.sqrt((double) ((dx * dx) + (dy * dy)));
    }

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
        // pointer going down or up arrives as 5 or 6.
        int action = motionEvent.getAction() & 255;
        if (action != 0) {
            switch (action) {
                case 1:
                // Lifting either the last finger or a secondary finger ends the gesture. With mode
                // -1, later moves leave the matrix unchanged until a new down.
                case 6:
                    if (this.listener != null) {
                        GestureListener onUp = this.listener;
                        if (onUp == null) {
                            Intrinsics.throwNpe();
                        }
                        onUp.onUp(view, motionEvent);
                    }
                    this.mode = -1;
                    break;
                case 2:
                    if (this.listener != null) {
                        GestureListener onMove = this.listener;
                        if (onMove == null) {
                            Intrinsics.throwNpe();
                        }
                        onMove.onMove(view, motionEvent);
                    }
                    int currentMode = this.mode;
                    // Both drag and pinch restart from savedMatrix, so each move applies the total
                    // change since the gesture began rather than adding to the previous move.
                    if (currentMode != 0) {
                        if (currentMode == 1) {
                            float spacingOf = spacingOf(motionEvent);
                            // A spacing of 10 px or less is skipped to avoid huge scales from
                            // nearly touching fingers. Scale is current spacing over start
                            // spacing, so 200/100 doubles the size around the midpoint.
                            if (spacingOf > 10.0f) {
                                this.matrix.set(this.savedMatrix);
                                float scale = spacingOf / this.startDistance;
                                Matrix scaledMatrix = this.matrix;
                                PointF center = this.midPoint;
                                scaledMatrix.postScale(scale, scale, center.x, center.y);
                            }
                            // Rotation runs only while touchXs is set, which happens after a
                            // second pointer goes down, only with exactly two pointers down and,
                            // like the scale, only on a move that restarted from savedMatrix. It
                            // turns by the change from startAngle about the image's centre and is
                            // applied after the scale.
                            if (spacingOf > 10.0f && (this.touchXs != null) && motionEvent.getPointerCount() == 2) {
                                this.angle = angleOf(motionEvent);
                                float currentAngle = this.angle;
                                float initialAngle = this.startAngle;
                                float[] values = new float[9];
                                this.matrix.getValues(values);
                                float translateX = values[2];
                                float translateY = values[5];
                                this.matrix.postRotate(currentAngle - initialAngle, translateX + this.imageView.getWidth() / 2 * values[0] + this.imageView.getHeight() / 2 * values[1], translateY + this.imageView.getWidth() / 2 * values[3] + this.imageView.getHeight() / 2 * values[4]);
                            }
                        }
                    } else {
                        this.matrix.set(this.savedMatrix);
                        this.matrix.postTranslate(motionEvent.getX() - this.startPoint.x, motionEvent.getY() - this.startPoint.y);
                    }
                    this.imageView.setImageMatrix(this.matrix);
                    return true;
                case 5:
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("x = ");
                    stringBuilder.append(AppDialogs.Companion.pxToDp((int) motionEvent.getX()));
                    stringBuilder.append(", y = ");
                    stringBuilder.append(AppDialogs.Companion.pxToDp((int) motionEvent.getY()));
                    Log.d("JDOE", stringBuilder.toString());
                    if (this.listener != null) {
                        GestureListener onDown = this.listener;
                        if (onDown == null) {
                            Intrinsics.throwNpe();
                        }
                        onDown.onDown(view, motionEvent);
                    }
                    this.startDistance = spacingOf(motionEvent);
                    // Pinch mode starts only when the fingers are more than 10 px apart. Otherwise
                    // mode keeps its previous value.
                    if (this.startDistance > 10.0f) {
                        this.savedMatrix.set(this.matrix);
                        midPointOf(this.midPoint, motionEvent);
                        this.mode = 1;
                    }
                    this.touchXs = new float[4];
                    float[] firstSlot = this.touchXs;
                    if (firstSlot == null) {
                        Intrinsics.throwNpe();
                    }
                    firstSlot[0] = motionEvent.getX(0);
                    float[] secondSlot = this.touchXs;
                    if (secondSlot == null) {
                        Intrinsics.throwNpe();
                    }
                    secondSlot[1] = motionEvent.getX(1);
                    float[] thirdSlot = this.touchXs;
                    if (thirdSlot == null) {
                        Intrinsics.throwNpe();
                    }
                    thirdSlot[2] = motionEvent.getX(0);
                    float[] fourthSlot = this.touchXs;
                    if (fourthSlot == null) {
                        Intrinsics.throwNpe();
                    }
                    fourthSlot[3] = motionEvent.getX(1);
                    // Later moves measure rotation from this angle.
                    this.startAngle = angleOf(motionEvent);
                    this.imageView.setImageMatrix(this.matrix);
                    return true;
                default:
                    return false;
            }
        } else {
            if (this.listener != null) {
                GestureListener onDown = this.listener;
                if (onDown == null) {
                    Intrinsics.throwNpe();
                }
                onDown.onDown(view, motionEvent);
            }
            // A drag starts from the current transform, and each move applies the offset from
            // startPoint.
            this.savedMatrix.set(this.matrix);
            this.startPoint.set(motionEvent.getX(), motionEvent.getY());
            this.mode = 0;
        }
        // Reached after a first down or a lift. Clearing touchXs stops rotation until a second
        // pointer goes down again.
        this.touchXs = null;
        this.imageView.setImageMatrix(this.matrix);
        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
