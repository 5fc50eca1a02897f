package gesture.detector.touch.listener;

import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the drag gesture library's DragTouchListener: follows a one-finger drag and reports
 * each move, in screen pixels since the last one, to its listener.
 */
public class DragTouchListener implements View.OnTouchListener {
    private final OnDragListener listener;
    private float lastX;
    private float lastY;

    public interface OnDragListener {
        void onDrag(View view, float dx, float dy);
    }

    public DragTouchListener(OnDragListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getPointerCount() > 1) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            this.listener.onDrag(view, event.getRawX() - this.lastX, event.getRawY() - this.lastY);
        }
        this.lastX = event.getRawX();
        this.lastY = event.getRawY();
        return true;
    }
}
