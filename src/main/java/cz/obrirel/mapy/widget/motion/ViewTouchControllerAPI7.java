/*
 * Dispatches each MotionEvent by its masked action to the base-class handlers. On top of them it
 * starts a pinch when a second pointer goes down, and ends it when a pointer goes up, reporting a
 * quick two-finger tap as a double touch instead. A move runs the base-class start step, the
 * handler for the current touchMode, then the end step, so a mode change made at the end applies
 * from the next move.
 */
package cz.obrirel.mapy.widget.motion;

import android.view.MotionEvent;

/**
 * Class provide interface for processing  motion event
 * Variant for api 7 (and higher).
 *
 * @hide
 */
public final class ViewTouchControllerAPI7 extends ViewTouchController {

    @Override
    public boolean checkTouchEvent(MotionEvent event) {
        // Get the action that was done on this event.
        switch (MotionEvent.ACTION_MASK & event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return onActionDown(event);

            case MotionEvent.ACTION_UP:
                return onActionUp(event);

            // Always reports false, whatever onActionPointerUp returns.
            case MotionEvent.ACTION_POINTER_UP:
                onActionPointerUp(event);
                return false;

            case MotionEvent.ACTION_POINTER_DOWN:
                return onActionPointerDown(event);

            case MotionEvent.ACTION_MOVE:
                // In CLICK, DOUBLE_CLICK, LONG_CLICK and NONE modes a move returns true while only
                // the slop tracking runs.
                boolean result = true;

                // a pointer was moved
                onActionMoveStart(event);
                if (touchMode == DRAG) {
                    result = onMove(event);
                } else if (touchMode == PINCH) {
                    result = onActionPinch(event);
                } else if (touchMode == DRAG_TO_PINCH) {
                    result = onDragToPinch(event);
                }
                onActionMoveEnd(event);
                return result;

            case MotionEvent.ACTION_CANCEL:
                onActionCancel(event);
                return true;

            // Any other action resets touchMode to NONE and ends with a false result.
            default:
                onActionDefault(event);
        }

        return false;
    }

    @Override
    protected boolean onActionDown(MotionEvent event) {
        boolean result = super.onActionDown(event);

        // Clears the pinch points from any earlier gesture so that each down starts from zero.
        pointersDiffX = 0.0;
        pointersDiffY = 0.0;
        p1x = p1y = p2x = p2y = 0.0;

        return result;
    }

    private boolean onActionPointerDown(MotionEvent event) {
        touchMode = PINCH;
        // Any further pointer down restarts the pinch from pointers 0 and 1, with their
        // coordinates truncated to whole pixels.
        return onPinchStart((int) event.getX(0), (int) event.getY(0), (int) event.getX(1), (int) event.getY(1));
    }

    private boolean onActionPointerUp(MotionEvent event) {
        // Example: a lift 120 ms after the pinch began, with no mode chosen, is a double touch; a
        // lift after 200 ms, or after scaling or rotating, ends the pinch.
        if ((lastEventTime - multiTouchStart) < 150 && touchMode == PINCH && pinchMode == PinchMode.None) {
            onDoubleTouch();
        } else {
            onPinchEnd();
        }

        // After NONE, moves of the remaining finger do nothing, and its final up triggers no click
        // or drag end.
        touchMode = NONE;

        return true;
    }

    protected boolean onActionPinch(MotionEvent event) {
        // Always reads the pointers at index 0 and 1, so extra fingers are ignored.
        return onPinch(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
    }

    private void onDoubleTouch() {
        if (onClickListener != null) {
            // Reports the last midpoint recorded by the pinch code.
            onClickListener.onDoubleTouch((float) multitouchCenterX, (float) multitouchCenterY);
        }
    }
}
