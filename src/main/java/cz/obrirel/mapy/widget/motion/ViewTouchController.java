/*
 * Turns raw MotionEvents into gestures: single, double and long click, a one-finger drag, a
 * two-finger pinch that becomes either scale or rotate, and a tap-then-drag that acts as a
 * one-finger zoom. A subclass's checkTouchEvent routes each event to the onAction handlers. These
 * handlers share touchMode and the pointer, angle and scale fields, so each move must run
 * onActionMoveStart, then the handler for the current mode, then onActionMoveEnd. Two
 * CountDownTimers run beside the events: one raises a long click unless it is cancelled, and the
 * other delays a single click so that a second tap can replace it with a double click. Results go
 * to the OnMoveListener and OnClickListener, either of which may be null.
 */
package cz.obrirel.mapy.widget.motion;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * Class provide interface what control motion event and returns state: onClick, on onDoubleTouch, onLongClick, onDoubleClick, onMove etc.
 *
 * @hide
 */
public abstract class ViewTouchController {

    /**
     * Values of touchMode. A down sets CLICK or DOUBLE_CLICK, and movement past the touch slop
     * turns these into DRAG or DRAG_TO_PINCH. A second pointer gives PINCH, and the long-click
     * timer sets LONG_CLICK.
     */
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int PINCH = 2;
    static final int DOUBLE_TOUCH = 3;
    static final int DOUBLE_CLICK = 4;
    static final int CLICK = 5;
    static final int LONG_CLICK = 6;
    static final int DRAG_TO_PINCH = 7;
    /**
     * Listen events
     */
    protected OnMoveListener onMoveListener;
    protected OnClickListener onClickListener;
    /**
     * Properties
     */
    private int mClickTimeout = CLICK_TIME;
    /**
     * Display density, set by the factory; it multiplies MIN_SIZE_TO_SCALE so that the scale
     * threshold grows with screen density.
     */
    protected float scaleFactor = 1f;

    /**
     * A down that comes less than this many ms after the last single-click up becomes
     * DOUBLE_CLICK; the same value is the default delay before a single click is delivered.
     */
    public static final int CLICK_TIME = 250;
    public static final int LONG_CLICK_TIME = 1000;

    /**
     * These thresholds are static, so setTouchScaleSlop and setTouchRotateSlop change them for
     * every controller in the process. The rotate threshold is in degrees of accumulated angle.
     */
    protected static float MIN_SIZE_TO_ROTATE = 5;
    protected static float MIN_SIZE_TO_SCALE = 5;

    /**
     * Global states
     */
    protected int touchMode;
    protected PinchMode pinchMode = PinchMode.None;
    /**
     * lastClickTime holds the event time of the last single-click up, and is reset to 0 after a
     * double click or a consumed click. lastEventTime is refreshed for every event in
     * onTouchEvent.
     */
    protected long lastClickTime = 0, lastEventTime, multiTouchStart;
    protected float lastEventX, lastEventY, eventX, eventY, lastMoveVectorX, lastMoveVectorY, scaleSize, moveSizeX,
            moveSizeY;
    protected float mActionStartX;
    protected float mActionStartY;
    protected int mTouchSlop;
    /**
     * lastPa and lastPb are the x and y of the vector between the pointers at the previous pinch
     * step; pointersDist is that vector's length and is the base for the next scale ratio.
     */
    protected double lastPa, lastPb, pointersDiffX, pointersDiffY, pointersDist;
    protected double p1x, p1y, p2x, p2y;
    /**
     * completeAngle sums the signed angle changes since the pinch started and is compared against
     * MIN_SIZE_TO_ROTATE to choose rotate mode.
     */
    protected double multitouchCenterX, multitouchCenterY, completeAngle = 0, lastAngle = 0;
    protected float completeScale;
    /**
     * The viewport size only serves as the pinch center, at its middle, when the pinch did not
     * come from two pointers.
     */
    protected int mViewportWidth = 0;
    protected int mViewportHeight = 0;

    /**
     * Timers
     */
    protected LongClickTimer longClickTimer = new LongClickTimer();
    protected ClickTimer clickTimer;

    protected int clickType;

    /**
     * Absolute reads raw screen coordinates, Relative reads coordinates local to the view; down
     * and move both follow this setting.
     */
    protected CoordMode coordMode = CoordMode.Relative;
    protected VelocityTracker mVelocityTracker;

    protected enum PinchMode {
        None,
        Scale,
        Rotate
    }

    /**
     * With a zero viewport, a drag-to-pinch zoom is centered at (0, 0) until setViewport is
     * called.
     */
    public static ViewTouchController createControlInterface(Context context) {
        return ViewTouchController.createControlInterface(context, 0, 0);
    }

    public static ViewTouchController createControlInterface(Context context, int viewportWidth, int viewportHeight) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        ViewTouchController controlInterface = new ViewTouchControllerAPI7();// suitable for API 7 or higher
        controlInterface.setScaleFactor(metrics.density);
        controlInterface.mViewportWidth = viewportWidth;
        controlInterface.mViewportHeight = viewportHeight;
        // The system touch slop, scaled to this display, is the distance a click may travel before
        // it becomes a drag.
        controlInterface.mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        return controlInterface;
    }

    public ViewTouchController() {
        // One tracker serves the whole controller; it is cleared on each down and fed on each
        // move.
        mVelocityTracker = VelocityTracker.obtain();
    }

    public void setCoordMode(CoordMode mode) {
        this.coordMode = mode;
    }

    public void setTouchSlop(int touchSlop) {
        mTouchSlop = touchSlop;
    }

    public void setTouchScaleSlop(int touchScaleSlop) {
        MIN_SIZE_TO_SCALE = touchScaleSlop;
    }

    public void setTouchRotateSlop(int touchRotateSlop) {
        MIN_SIZE_TO_ROTATE = touchRotateSlop;
    }

    public boolean onTouchEvent(MotionEvent event) {
        // The time is stored before dispatch, because the handlers and timers compare
        // lastEventTime against lastClickTime and multiTouchStart.
        lastEventTime = event.getEventTime();

        boolean result = checkTouchEvent(event);

        // After the event is processed, its action is overwritten with ACTION_CANCEL, so any code
        // that inspects or forwards the same event afterwards sees a cancel rather than the
        // original action.
        event.setAction(MotionEvent.ACTION_CANCEL);
        return result;
    }

    protected abstract boolean checkTouchEvent(MotionEvent event);

    protected boolean onActionDown(MotionEvent event) {
        // 1. clear velocity tracker
        mVelocityTracker.clear();

        // 2. set click
        if (lastEventTime - lastClickTime < CLICK_TIME) {
            // Example: a single click ended at t=1000; a down at 1200 gives 200 < 250, so
            // DOUBLE_CLICK, while a down at 1300 gives CLICK.
            touchMode = DOUBLE_CLICK;
        } else {
            touchMode = CLICK;
        }

        if (coordMode == CoordMode.Absolute) {
            lastEventX = mActionStartX = event.getRawX();
            lastEventY = mActionStartY = event.getRawY();
        } else {
            lastEventX = mActionStartX = event.getX();
            lastEventY = mActionStartY = event.getY();
        }

        moveSizeX = 0.0f;
        moveSizeY = 0.0f;

        // Cancelling before starting restarts the long-click countdown from this down, even if an
        // earlier countdown was still running.
        longClickTimer.cancel();
        longClickTimer.start();

        // A pending single click from the previous tap is dropped here; the coming up then decides
        // whether the pair is a double click.
        if (clickTimer != null) {
            clickTimer.cancel();
            clickTimer = null;
        }

        if (onMoveListener != null) {
            return onMoveListener.onTouchStart();
        } else {
            return false;
        }
    }

    /**
     * Always returns true. LONG_CLICK and NONE reach no end callback, but onTouchEnd still runs.
     */
    protected boolean onActionUp(MotionEvent event) {
        //do pinch, drag, click after end action
        longClickTimer.cancel();
        switch (touchMode) {
            // A two-finger pinch is finished on pointer up by the subclass, which then sets NONE,
            // so nothing more is needed here.
            case PINCH:
                break;
            case DRAG:
                onDragEnd();
                break;
            case DOUBLE_CLICK:
            case CLICK:
                onClickEnd();
                break;

            case DRAG_TO_PINCH:
                onPinchEnd();
                break;
        }

        if (onMoveListener != null) {
            onMoveListener.onTouchEnd();
        }

        return true;
    }

    protected void onActionMoveStart(MotionEvent event) {
        mVelocityTracker.addMovement(event);

        if (coordMode == CoordMode.Absolute) {
            eventX = event.getRawX();
            eventY = event.getRawY();
        } else {
            eventX = event.getX();
            eventY = event.getY();
        }

        // The vector is the change since the previous move, not since the down, so onMove hands
        // the listener increments.
        lastMoveVectorX = eventX - lastEventX;
        lastMoveVectorY = eventY - lastEventY;
    }

    protected boolean onMove(MotionEvent event) {

        if (onMoveListener != null) {
            return onMoveListener.onMove(lastMoveVectorX, lastMoveVectorY);
        } else {
            return false;
        }

    }

    /**
     * Fakes a two-pointer pinch: one point at (0, 0) and one at (0, y of the finger), so the
     * spread equals the finger's y. Example: a start at y=300 and a move to y=330 give a ratio of
     * 1.1. With pa=0 the angle stays 0, so no rotation builds up.
     */
    protected boolean onDragToPinch(MotionEvent event) {
        return onPinch(0.0f, 0.0f, 0.0f, event.getY(0));
    }

    protected void onActionMoveEnd(MotionEvent event) {
        lastEventX = eventX;
        lastEventY = eventY;
        moveSizeX += lastMoveVectorX;
        moveSizeY += lastMoveVectorY;
        // Example: with a slop of 16, moves of (10, 0) and then (0, 13) sum to (10, 13), whose
        // length is about 16.4, so the click turns into a drag.
        double size = Math.sqrt(moveSizeX * moveSizeX + moveSizeY * moveSizeY);

        //if the touch is a click and the pointer moved at least the touch slop,
        //it becomes a drag
        if (size >= mTouchSlop && (touchMode == CLICK || touchMode == DOUBLE_CLICK)) {
            longClickTimer.cancel();

            if (touchMode == CLICK) {
                touchMode = DRAG;
            } else {
                touchMode = DRAG_TO_PINCH;
                // The pinch base is set from this event's y. Because the mode changes after this
                // move's handler has run, the first zoom step happens on the next move.
                onPinchStart(0.0f, 0.0f, 0.0f, event.getY(0));
            }

            if (onMoveListener != null) {
                onMoveListener.onMoveStart(moveSizeX, moveSizeY);
            }
        }
    }

    /**
     * Any unhandled action drops the gesture state, so a later up triggers no drag, click or pinch
     * end.
     */
    protected void onActionDefault(MotionEvent event) {
        touchMode = NONE;
    }

    /**
     * Stops both timers but leaves touchMode unchanged and notifies no listener.
     */
    protected void onActionCancel(MotionEvent event) {
        if (clickTimer != null) {
            clickTimer.cancel();
            clickTimer = null;
        }

        if (longClickTimer != null) {
            longClickTimer.cancel();
        }
    }

    /**
     * Delivers a single click mClickTimeout ms after the up, unless a new down cancels it first.
     * The delay is read when the timer is built, so setClickTimeout affects only later clicks.
     */
    class ClickTimer extends CountDownTimer {

        public ClickTimer() {
            super(mClickTimeout, ViewConfiguration.getTapTimeout());
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            ViewTouchController.this.touchMode = CLICK;
            onClick();
        }
    }

    /**
     * Example: a first up at t=1000 stores lastClickTime=1000. A second up at 1200, with a 300 ms
     * double-tap timeout, gives 200 < 300, so it is a double click, and the reset to 0 makes a
     * third tap start fresh.
     */
    private void onClickEnd() {
        if (lastEventTime - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
            lastClickTime = 0;
            onDoubleClick();
        } else {
            lastClickTime = lastEventTime;
            clickTimer = new ClickTimer();
            clickTimer.start();
        }
    }

    /**
     * Pinch start with pointer 1 x1, y1, pointer 2 x2, y2
     */
    protected boolean onPinchStart(double x1, double y1, double x2, double y2) {

        // A second pointer or a drag-to-pinch rules out a long click.
        longClickTimer.cancel();

        // prepare pinch reset all
        scaleSize = 1;
        lastMoveVectorX = 0;
        lastMoveVectorY = 0;
        lastAngle = 0;
        completeAngle = 0;
        completeScale = 0;
        pinchMode = PinchMode.None;

        // These starting points serve as the base for the next onPinch step's stationarity test,
        // sign check and ratio.
        p1x = x1;
        p1y = y1;
        p2x = x2;
        p2y = y2;
        lastPa = x2 - x1;
        lastPb = y2 - y1;
        pointersDiffX = x2 - x1;
        pointersDiffY = y2 - y1;
        pointersDist = Math.sqrt(pointersDiffX * pointersDiffX + pointersDiffY * pointersDiffY);

        // The midpoint is the default center for the next step while two pointers pinch.
        multitouchCenterX = p1x + (p2x - p1x) / 2;
        multitouchCenterY = p1y + (p2y - p1y) / 2;
        multiTouchStart = lastEventTime;

        double za = Math.sqrt(lastPa * lastPa + lastPb * lastPb);
        // The angle is measured from the y axis and lies between 0 and 180 degrees. Example: a
        // vector of (3, 4) gives acos(0.8), about 36.87 degrees.
        lastAngle = (float) Math.toDegrees(Math.acos(lastPb / za));

        if (onMoveListener != null) {
            return onMoveListener.onPinchStart();
        } else {
            return false;
        }
    }

    protected boolean onPinch(double x1, double y1, double x2, double y2) {

        // vypocti rotaci
        double pa = x2 - x1;
        double pb = y2 - y1;
        double za = Math.sqrt(pa * pa + pb * pb);
        double angle = Math.toDegrees(Math.acos(pb / za));
        double angleDiff = Math.abs(lastAngle - angle);
        // narotoval s doleva nebo doprava?
        if ((lastPa > 0 && pa > 0) ? lastAngle < angle
                : (lastPa < 0 && pa < 0 ? lastAngle > angle : false)) {
            // acos alone loses the direction, so the difference is made negative when both vectors
            // have positive x and the angle grew, or both have negative x and it shrank. Example:
            // from (3, 4) at 36.87 degrees to (4, 3) at 53.13 degrees gives -16.26.
            angleDiff *= -1;
        }

        double cx = 0, cy = 0;
        // With two real pointers, the center is the previous midpoint, unless one pointer moved
        // under 2 px since the last step; then that pointer is the pivot. A drag-to-pinch uses the
        // viewport center instead.
        if (touchMode == PINCH) {
            // vypocti novy stred - kterej bod zustal na miste
            cx = multitouchCenterX;
            cy = multitouchCenterY;
            if ((Math.abs(p1x - x1) < 2) && (Math.abs(p1y - y1) < 2)) {
                // zustal prvnej bod
                cx = (float) x1;
                cy = (float) y1;
            } else if ((Math.abs(p2x - x2) < 2)
                    && (Math.abs(p2y - y2) < 2)) {
                // zustal druhej bod
                cx = (float) x2;
                cy = (float) y2;
            }
        } else {
            cx = mViewportWidth / 2;
            cy = mViewportHeight / 2;
        }

        boolean myScaleEvent;

        // Both checks use totals from earlier steps, because the totals are updated below, so the
        // first step after onPinchStart never picks a mode. Once Scale is chosen, Rotate can never
        // follow.
        if (Math.abs(completeScale) > MIN_SIZE_TO_SCALE * scaleFactor && (pinchMode == PinchMode.None)) {
            pinchMode = PinchMode.Scale;
        }

        if (Math.abs(completeAngle) > MIN_SIZE_TO_ROTATE && (pinchMode != PinchMode.Scale)) {
            pinchMode = PinchMode.Rotate;
        }

        // The result reflects only the scale callback: in Rotate mode the method returns false,
        // and onPinchRotate's result is discarded.
        if (pinchMode != PinchMode.Scale) {
            myScaleEvent = false;
        } else {
            myScaleEvent = onPinchScale(scaleSize, (float) cx, (float) cy);
        }

        // While rotating, scale is also sent so the listener gets the current center and ratio in
        // the same step.
        if ((pinchMode == PinchMode.Rotate)) {
            onPinchRotate((float) angleDiff, (float) cx, (float) cy);
            // need to update center and scale
            onPinchScale(scaleSize, (float) cx, (float) cy);
        }


        // This step's points and vector become the base for the next call.
        p1x = x1;
        p1y = y1;
        p2x = x2;
        p2y = y2;
        lastPa = pa;
        lastPb = pb;
        multitouchCenterX = x1 + (x2 - x1) / 2;
        multitouchCenterY = y1 + (y2 - y1) / 2;

        // zapamatuj si prirustek a zvetsi celkovy prirustek zmeny
        scaleSize = (float) (za / pointersDist);
        // This sums the change in finger spread in pixels, so a steady spread adds nothing. With
        // density 2 the threshold is 5 × 2 = 10 px of net spread change.
        completeScale += (float) (za - pointersDist);
        // The ratio is step to step, not since the start: spreads of 200, 220 and 242 give 1.1
        // twice. The listener has already received the previous step's value, which is 1 right
        // after onPinchStart.
        pointersDist = za;
        lastAngle = angle;

        // Signed sums mean that rotating back and forth can cancel out and keep the total under
        // the threshold.
        completeAngle += angleDiff;

        return myScaleEvent;
    }

    /**
     * Returns false when no move listener is set.
     */
    private boolean onPinchScale(float scaleSize, float cx, float cy) {
        if (onMoveListener != null) {
            return onMoveListener.onPinchScale(scaleSize, cx, cy);
        } else {
            return false;
        }
    }

    private void onPinchRotate(float angleDiff, float cx, float cy) {
        if (onMoveListener != null) {
            onMoveListener.onPinchRotate(angleDiff, cx, cy);
        }
    }

    /**
     * Passes the tracker's velocities for the default pointer and for pointer id 1, using whatever
     * the tracker last computed.
     */
    protected void onPinchEnd() {

        if (onMoveListener != null) {
            onMoveListener.onPinchEnd(mVelocityTracker.getXVelocity(), mVelocityTracker.getYVelocity(),
                    mVelocityTracker.getXVelocity(1), mVelocityTracker.getYVelocity(1));
        }
    }

    private void onDragEnd() {
        // A units value of 1 gives the velocity in pixels per millisecond.
        mVelocityTracker.computeCurrentVelocity(1);
        float velocityX = mVelocityTracker.getXVelocity();
        float velocityY = mVelocityTracker.getYVelocity();

        if (onMoveListener != null) {
            onMoveListener.onMoveEnd(velocityX, velocityY);
        }
    }

    private void onClick() {
        if (onClickListener != null) {
            boolean eventProcessed = onClickListener.onClick(lastEventX, lastEventY);

            if (eventProcessed) {
                // A consumed click clears lastClickTime, so a quick next tap starts a new CLICK
                // instead of a DOUBLE_CLICK.
                lastClickTime = 0;
            }
        }
    }

    /**
     * Fires LONG_CLICK_TIME ms after the down unless an up, slop-crossing movement, pinch start or
     * cancel stops it. Setting LONG_CLICK makes the later up skip the click handling.
     */
    class LongClickTimer extends CountDownTimer {

        public LongClickTimer() {
            super(LONG_CLICK_TIME, ViewConfiguration.getLongPressTimeout());
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            ViewTouchController.this.touchMode = LONG_CLICK;
            onLongClick();
        }
    }

    private void onLongClick() {
        if (onClickListener != null) {
            // The coordinates are the last recorded position, which movement below the slop may
            // already have shifted from the down point.
            onClickListener.onLongClick(lastEventX, lastEventY);
        }
    }

    private void onDoubleClick() {
        if (onClickListener != null) {
            // The listener's return value is not used.
            onClickListener.onDoubleClick(lastEventX, lastEventY);
        }
    }

    /**
     * Set move listeners
     *
     * @param onMoveListener OnMoveListener
     */
    public void setOnMoveListener(OnMoveListener onMoveListener) {
        this.onMoveListener = onMoveListener;
    }

    /**
     * Set click listeners
     *
     * @param onClickListener OnClickListener
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Set scale factor for calculate dpi of device
     */
    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    /**
     * Width and height are halved to give the center for the drag-to-pinch zoom.
     */
    public void setViewport(int width, int height) {
        mViewportWidth = width;
        mViewportHeight = height;
    }

    /**
     * Set click timeout after click up for call onClick event
     */
    public void setClickTimeout(int clickTimeout) {
        // Takes effect for ClickTimers created after this call.
        mClickTimeout = clickTimeout;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Chooses whether gesture coordinates are raw screen values or view-local values.
     */
    public enum CoordMode {Relative, Absolute}

    /**
     * Listener for Pan, Pinch, LongPress etc.
     */
    public interface OnMoveListener {
        boolean onTouchStart();

        /**
         * Receives the total movement since the down at the moment a click becomes a drag.
         */
        void onMoveStart(float x1, float y1);

        boolean onTouchEnd();

        /**
         * Receives the change since the previous move event, not an absolute position.
         */
        boolean onMove(float x, float y);

        /**
         * Velocities are in pixels per millisecond.
         */
        void onMoveEnd(float vX, float vY);

        boolean onPinchStart();

        /**
         * d is the spread ratio between pinch steps, not since the pinch began.
         */
        boolean onPinchScale(float d, float cx, float cy);

        /**
         * d is the signed angle change in degrees for this step.
         */
        boolean onPinchRotate(float d, float cx, float cy);

        void onPinchEnd(float vX1, float vY1, float vX2, float vY2);
    }

    /**
     * Listener for onClick event
     */
    public interface OnClickListener {
        /**
         * Returning true resets double-click timing.
         */
        boolean onClick(float x, float y);

        void onLongClick(float x, float y);

        boolean onDoubleClick(float x, float y);

        /**
         * Called with the midpoint of the two pointers after a short two-finger tap.
         */
        void onDoubleTouch(float x, float y);
    }
}
