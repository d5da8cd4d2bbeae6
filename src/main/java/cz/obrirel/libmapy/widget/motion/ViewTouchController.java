/*
 * Turns Android MotionEvents into callbacks for click, double click, long click, double touch,
 * drag, fling, two-finger pinch and one-finger drag-to-pinch. onTouchEvent records event timing
 * and sends each action to a handler. The handlers drive one TouchMode state machine, which
 * decides what later moves and the final up mean. Two countdown timers run alongside it: one sends
 * a delayed single click unless the next down cancels it, and the other sends a long click unless
 * movement, a second finger, an up or a cancel stops it. Pinch geometry is kept in fields between
 * moves. Velocities come from VelocityTracker for drags and from PinchVelocityTracker for pinches.
 */
package cz.obrirel.libmapy.widget.motion;

import android.content.Context;
import android.graphics.PointF;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * Recognizes clicks, double clicks, long clicks, drags and pinches from touch events
 * and reports them to the registered listeners.
 */
public class ViewTouchController {
    /**
     * Callbacks for tap-like gestures. Only onClick's result is used: true clears the stored click
     * time, so the next touch starts as a plain click instead of a double click.
     */
    public interface OnClickListener {
        boolean onClick(float x, float y);
        boolean onDoubleClick(float x, float y);
        void onDoubleTouch(float x, float y);
        void onLongClick(float x, float y);
        /**
         * Called when a two-finger pinch sets up its baseline, with the start distance and both
         * start points; drag-to-pinch never calls it.
         */
        void onPinchDistanceAvailable(double dist, double startX1, double startY1, double startX2, double startY2);
    }

    /**
     * onTouchStart and onTouchEnd supply onTouchEvent's return value for down and up. The results
     * of onDrag and onPinchStart are not used. Both listeners are called without null checks, so
     * they must be set before events arrive.
     */
    public interface OnMoveListener {
        void onDragStart(float startX, float startY);
        boolean onDrag(float dX, float dY);
        void onDragEnd(float velocityX, float velocityY);
        boolean onPinchStart(double startCenterX, double startCenterY, double startDistance, double startAngle);
        /**
         * dragToPinch is true when the two points are built from one finger after a double tap
         * rather than read from two pointers.
         */
        void onPinch(double centerX, double centerY, double distance, double angleToInitialState, boolean dragToPinch);
        void onPinchEnd(PointF velocity, double pinchDistance, float scaleVelocityY);
        void onPinchDiscontinued();
        boolean onTouchStart();
        boolean onTouchEnd();
    }

    /**
     * Minimum pointer gap in dp; createControlInterface multiplies it by display density, so at
     * density 2 the threshold is 200 px.
     */
    private static int MIN_SIZE_TO_PINCH = 100; //dp
    /**
     * After a finger of a two-finger pair lifts, drag moves are dropped for this many ms, and an
     * up inside this window ends the gesture as a pinch instead of a fling.
     */
    private static final int MULTITOUCH_END_ZONE = 100; //ms after pointer up

    //Time intervals
    private static final int CLICK_TIME = 250;
    /**
     * Delay before LongClickTimer fires; the second constructor argument is only the tick
     * interval, and onTick does nothing.
     */
    private static final int LONG_CLICK_TIME = 1000;
    /**
     * Delay before a deferred single click is reported. CLICK_TIME is also the window onActionDown
     * uses to start a touch as DoubleClick.
     */
    private int mClickTimeout = CLICK_TIME;

    /**
     * Absolute reads raw screen coordinates and Relative reads view coordinates; only
     * single-pointer tracking uses this, and pinch points always come from getX/getY.
     */
    private enum CoordMode {Relative, Absolute}

    /**
     * Click and DoubleClick mean the finger has not yet moved past touch slop. DragToPinch is the
     * one-finger zoom entered by moving during a second tap. In None, moves and up only notify
     * onTouchEnd.
     */
    private enum TouchMode{
        None,
        Click,
        DoubleClick,
        LongClick,
        Drag,
        Pinch,
        DragToPinch
    }

    /**
     * Reads mClickTimeout when constructed, so setClickTimeout affects only timers created
     * afterwards. onActionDown cancels a pending timer, which is how a second tap suppresses the
     * first click.
     */
    private class ClickTimer extends CountDownTimer{
        ClickTimer(){
            super(mClickTimeout, ViewConfiguration.getTapTimeout());
        }
        @Override
        public void onFinish() {
            mTouchMode = TouchMode.Click;
            onClick();
        }
        @Override
        public void onTick(long millisUntilFinished) { }
    }

    /**
     * Created once and restarted on every down.
     */
    private class LongClickTimer extends CountDownTimer{
        LongClickTimer(){
            super(LONG_CLICK_TIME, ViewConfiguration.getLongPressTimeout());
        }
        @Override
        public void onFinish() {
            mTouchMode = TouchMode.LongClick;
            onLongClick();
        }
        @Override
        public void onTick(long millisUntilFinished) {    }
    }

    //Listeners
    private OnMoveListener mOnMoveListener;
    private OnClickListener mOnClickListener;

    /**
     * Time between this event and the previous one, used as each pinch sample's duration. On the
     * first event it equals the event time, because mLastEventTime starts at 0.
     */
    private long mLastTimeDiff;
    private long mLastEventTime;
    /**
     * Up time of the last single click, or 0 after a double click or a consumed click. The next
     * down compares against it.
     */
    private long mLastClickTime;
    private float mEventX;
    private float mEventY;
    /**
     * Position of the previous move or of the down; used for each move vector and as the click
     * position.
     */
    private float mLastEventX;
    private float mLastEventY;
    private ClickTimer mClickTimer;
    private TouchMode mTouchMode = TouchMode.None;
    private LongClickTimer mLongClickTimer = new LongClickTimer();

    /**
     * Pointer distance at the previous pinch step, the divisor for mScaleSize.
     */
    private double mPointersDist;
    /**
     * Sum of absolute distance changes since setupPinch. Pinching out 50 px and back in 50 px
     * gives 100.
     */
    private double mCompletePointersDist;
    /**
     * Start vector from first to second pointer; angleToInitialState is measured against it.
     */
    private double mStartPa;
    private double mStartPb;
    /**
     * Ratio of the latest distance to the previous one; the next step feeds 1 minus this ratio to
     * the scale velocity.
     */
    private float mScaleSize;
    private double mP1x, mP1y, mP2x, mP2y;
    private double mMultitouchCenterX;
    private double mMultitouchCenterY;
    /**
     * Times when the second pointer went down and when a pointer of the pair lifted; both are
     * reset to 0 on each down.
     */
    private long mMultiTouchStart;
    private long mMultiTouchEnd;

    private CoordMode mCoordMode = CoordMode.Relative;
    private VelocityTracker mVelocityTracker = VelocityTracker.obtain();
    private float mLastMoveVectorX;
    private float mLastMoveVectorY;
    /**
     * Vector sum of moves since down, compared against touch slop; back-and-forth jitter cancels
     * out.
     */
    private float mMoveSizeX;
    private float mMoveSizeY;
    private int mViewportWidth;
    private int mViewportHeight;
    private int mTouchSlop;
    private float mMinSizeToPinch;
    private PinchVelocityTracker mPinchVelocityTracker = new PinchVelocityTracker(5, 0);
    /**
     * Last position of each pointer, keyed by pointer id; entries are added on downs and moves and
     * removed on pointer up.
     */
    private SparseArray<Coord> mCoordHistory = new SparseArray<>();
    /**
     * Ids the current pinch baseline belongs to; a move with other ids rebuilds the baseline.
     */
    private int mPointerId1, mPointerId2;

    private static class Coord {
        float x;
        float y;
    }

    /**
     * The only way to build a controller, since the constructor is private. It takes touch slop
     * from ViewConfiguration and scales the pinch threshold by density.
     */
    public static ViewTouchController createControlInterface(Context context, int viewportWidth, int viewportHeight) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        ViewTouchController controller = new ViewTouchController();
        controller.mViewportWidth = viewportWidth;
        controller.mViewportHeight = viewportHeight;
        controller.mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        controller.mMinSizeToPinch = MIN_SIZE_TO_PINCH * metrics.density;
        return controller;
    }

    private ViewTouchController() {
    }

    public void setOnMoveListener(OnMoveListener onMoveListener) {
        this.mOnMoveListener = onMoveListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * Drag-to-pinch uses the viewport width for its fixed x and the viewport size for its fixed
     * center.
     */
    public void setViewport(int width, int height) {
        this.mViewportWidth = width;
        this.mViewportHeight = height;
    }

    public void setClickTimeout(int timeoutMilis){
        mClickTimeout = timeoutMilis;
    }

    /**
     * Dispatches a touch event to the handler of its action.
     *
     * @param event The motion event.
     *
     * @return The result of the handler.
     */
    public boolean onTouchEvent(MotionEvent event) {
        // Measured before mLastEventTime is overwritten; every handler then reads mLastEventTime
        // as the current event's time.
        mLastTimeDiff = event.getEventTime() - mLastEventTime;
        mLastEventTime = event.getEventTime();

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: return onActionDown(event);
            case MotionEvent.ACTION_POINTER_DOWN: return onActionPointerDown(event);
            case MotionEvent.ACTION_POINTER_UP: return onActionPointerUp(event);
            // Each move runs the shared start and end steps around the mode step, so the end step
            // can still switch Click to Drag on this move.
            case MotionEvent.ACTION_MOVE:
                onActionMoveStart(event);
                if (mTouchMode == TouchMode.Drag) {
                    onDrag(event);
                } else if (mTouchMode == TouchMode.Pinch) {
                    onActionPinch(event);
                } else if (mTouchMode == TouchMode.DragToPinch) {
                    onDragToPinch(event);
                }
                onActionMoveEnd(event);
                return true;
            case MotionEvent.ACTION_CANCEL: onActionCancel(); return true;
            case MotionEvent.ACTION_UP: return onActionUp();
            // Any other masked action drops the gesture to None.
            default:
                onActionDefault();
                return true;
        }
    }

    private boolean onActionDown(MotionEvent event) {
        mVelocityTracker.clear();
        mCoordHistory.clear();
        // Example: the previous click's up at 10000 ms and this down at 10200 ms give 200 < 250,
        // so the touch starts as DoubleClick.
        if (mLastEventTime - mLastClickTime < CLICK_TIME) {
            mTouchMode = TouchMode.DoubleClick;
        } else {
            mTouchMode = TouchMode.Click;
        }
        int pointerId = event.getPointerId(0);
        Coord coord = new Coord();
        mCoordHistory.put(pointerId, coord);
        if (mCoordMode == CoordMode.Absolute) {
            mLastEventX = event.getRawX();
            mLastEventY = event.getRawY();
            coord.x = event.getRawX();
            coord.y = event.getRawY();
        } else {
            mLastEventX = event.getX();
            mLastEventY = event.getY();
            coord.x = event.getX();
            coord.y = event.getY();
        }
        mMultiTouchStart = 0;
        mMultiTouchEnd = 0;

        mMoveSizeX = 0;
        mMoveSizeY = 0;
        // Cancelling before starting makes a timer left from an earlier touch restart from the
        // full second.
        mLongClickTimer.cancel();
        mLongClickTimer.start();
        // Drops a single click still waiting to fire, so two quick taps give only a double click.
        if (mClickTimer != null) {
            mClickTimer.cancel();
            mClickTimer = null;
        }
        return mOnMoveListener.onTouchStart();
    }

    private boolean onActionUp() {
        mLongClickTimer.cancel();
        switch (mTouchMode){
            case Click:
            case DoubleClick:
                onClickEnd();
                break;
            case Drag:
                onDragEnd();
                break;
            case Pinch:
                break;
            case DragToPinch:
                onPinchEnd();
                break;
        }
        return mOnMoveListener.onTouchEnd();
    }

    private boolean onActionPointerDown(MotionEvent event) {
        int pointerIndex = event.getActionIndex();
        // The first id comes from index 0 and the new id from the action index. If the new pointer
        // lands at index 0, both ids are equal and the first move rebuilds the baseline from the
        // real pair.
        int startPointerId1 = event.getPointerId(0);
        int startPointerId2 = event.getPointerId(pointerIndex);
        Coord coord = new Coord();
        coord.x = event.getX(pointerIndex);
        coord.y = event.getY(pointerIndex);
        mCoordHistory.put(startPointerId2, coord);

        // Only reaching exactly two pointers starts a pinch; a third or later finger is only
        // recorded.
        if (event.getPointerCount() == 2) {
            mTouchMode = TouchMode.Pinch;
            double p1sx = event.getX(0);
            double p1sy = event.getY(0);
            double p2sx = event.getX(1);
            double p2sy = event.getY(1);
            // Start coordinates are truncated to whole pixels.
            return onPinchStart((int) p1sx, (int) p1sy, (int) p2sx, (int) p2sy, startPointerId1, startPointerId2);
        }
        return true; //ignore any other pointers
    }

    private boolean onActionPointerUp(MotionEvent event) {
        int i = event.getActionIndex();
        int pointerId = event.getPointerId(i);
        mCoordHistory.remove(pointerId);
        // The count still includes the lifting pointer, so 2 means one finger remains.
        if (event.getPointerCount() == 2) {
            //if re-switched to 1 touch, start drag
            mMultiTouchEnd = mLastEventTime;
            // Example: fingers down at 1000 ms and one lifted at 1100 ms give 100 < 150. That
            // reports a double touch at the last pinch center and ignores the rest of the touch. A
            // longer pinch becomes a drag by the remaining finger.
            if (mMultiTouchEnd - mMultiTouchStart < 150 && mTouchMode == TouchMode.Pinch) {
                onDoubleTouch();
                mTouchMode = TouchMode.None;
            } else {
                mTouchMode = TouchMode.Drag;
                int index = i == 0 ? 1 : 0;
                mOnMoveListener.onDragStart(event.getX(index), event.getY(index));
            }
            mOnMoveListener.onPinchDiscontinued();
        }
        return true;
    }

    private boolean onActionPinch(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            //disconnected pointer (pointerCount == 1), wait for the action pointer up, for now, do nothing
            return false;
        }
        int pointerId1 = event.getPointerId(0);
        int pointerId2 = event.getPointerId(1);
        // Different ids at indices 0 and 1, as after a third finger joins and one leaves, restart
        // the baseline from the current points and call onPinchStart again instead of sending a
        // pinch step.
        if ((pointerId1 != mPointerId1) || (pointerId2 != mPointerId2)) {
            double p1sx = event.getX(0);
            double p1sy = event.getY(0);
            double p2sx = event.getX(1);
            double p2sy = event.getY(1);
            setupPinch(p1sx, p1sy, p2sx, p2sy, pointerId1, pointerId2);
            return true;
        } else {
            double p1x = event.getX(0);
            double p1y = event.getY(0);
            double p2x = event.getX(1);
            double p2y = event.getY(1);
            return onPinch(p1x, p1y, p2x, p2y);
        }
    }


    private void onDoubleTouch() {
        mOnClickListener.onDoubleTouch((float) mMultitouchCenterX, (float) mMultitouchCenterY);
    }

    private void onActionMoveStart(MotionEvent event) {
        mVelocityTracker.addMovement(event);
        if (mCoordMode == CoordMode.Absolute) {
            mEventX = event.getRawX();
            mEventY = event.getRawY();
        } else {
            mEventX = event.getX();
            mEventY = event.getY();
        }
        mLastMoveVectorX = mEventX - mLastEventX;
        mLastMoveVectorY = mEventY - mLastEventY;
    }

    private void onDrag(MotionEvent event) {
        // Moves within 100 ms after a two-finger gesture are dropped. The listener gets the
        // current view position, not a delta.
        if (mLastEventTime - mMultiTouchEnd > MULTITOUCH_END_ZONE) {
            mOnMoveListener.onDrag(event.getX(), event.getY());
        }
        //do nothing on end of multitouch
    }

    private boolean onDragToPinch(MotionEvent event) {
        // One finger becomes two points mirrored about y = 0 at the horizontal center, so their
        // distance is twice the finger's y. Moving from y 300 to y 400 changes the distance from
        // 600 to 800, a scale of 800/600.
        return onPinch(mViewportWidth / 2, -event.getY(0), mViewportWidth / 2, event.getY(0));
    }


    private void onActionMoveEnd(MotionEvent event) {
        for (int i = 0, l = event.getPointerCount(); i < l; i++) {
            int pointerId = event.getPointerId(i);
            Coord coord = mCoordHistory.get(pointerId);
            if (coord == null) {
                coord = new Coord();
                mCoordHistory.put(pointerId, coord);
            }
            coord.x = event.getX(i);
            coord.y = event.getY(i);
        }

        // This runs after the mode step, so the next move's vector is measured from this event.
        mLastEventX = mEventX;
        mLastEventY = mEventY;
        mMoveSizeX += mLastMoveVectorX;
        mMoveSizeY += mLastMoveVectorY;

        //test is the move big enough to start a drag
        if (Math.sqrt(mMoveSizeX * mMoveSizeX + mMoveSizeY * mMoveSizeY) >= mTouchSlop) {
            if (mTouchMode == TouchMode.Click || mTouchMode == TouchMode.DoubleClick) {
                mLongClickTimer.cancel();
                if (mTouchMode == TouchMode.Click) {
                    mTouchMode = TouchMode.Drag;
                    mOnMoveListener.onDragStart(mEventX, mEventY);
                } else {
                    // The mode is set before onPinchStart, so setupPinch uses the viewport center
                    // and skips onPinchDistanceAvailable.
                    mTouchMode = TouchMode.DragToPinch;
                    onPinchStart(mViewportWidth / 2, -event.getY(0), mViewportWidth / 2, event.getY(0), 0, 0);
                }
            }
        }
    }

    private void onActionDefault() {
        mTouchMode = TouchMode.None;
    }

    /**
     * Ends a drag or pinch with its end callback as an up would, but neither calls onTouchEnd nor
     * reports clicks.
     */
    private void onActionCancel() {
        if (mClickTimer != null) {
            mClickTimer.cancel();
            mClickTimer = null;
        }
        if (mLongClickTimer != null) {
            mLongClickTimer.cancel();
        }
        switch (mTouchMode) {
            case Drag: onMoveEnd(); break;
            case DragToPinch:
            case Pinch:
                onPinchEnd();
                break;
        }
    }

    private void onClickEnd() {
        // A second up within the platform double-tap timeout is a double click and clears the
        // stored time, so a third tap starts a new sequence. Otherwise the time is stored and the
        // click waits for ClickTimer.
        if (mLastEventTime - mLastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
            mLastClickTime = 0;
            onDoubleClick();
        } else {
            mLastClickTime = mLastEventTime;
            mClickTimer = new ClickTimer();
            mClickTimer.start();
        }
    }

    private boolean onPinchStart(double p1sx, double p1sy, double p2sx, double p2sy, int startPointerId1, int startPointerId2) {
        // Both trackers are reset, so pinch-end velocities cover only this pinch.
        mVelocityTracker.clear();
        mPinchVelocityTracker.clear();
        mLongClickTimer.cancel();
        mScaleSize = 1f;
        mLastMoveVectorX = 0;
        mLastMoveVectorY = 0;
        // onActionPointerUp compares against this start time to detect a short double touch.
        mMultiTouchStart = mLastEventTime;
        setupPinch(p1sx, p1sy, p2sx, p2sy, startPointerId1, startPointerId2);
        return true;
    }

    private void setupPinch(double p1sx, double p1sy, double p2sx, double p2sy, int startPointerId1, int startPointerId2) {
        mCompletePointersDist = 0;
        mPointerId1 = startPointerId1;
        mPointerId2 = startPointerId2;
        mP1x = p1sx;
        mP1y = p1sy;
        mP2x = p2sx;
        mP2y = p2sy;
        mStartPa = p2sx - p1sx;
        mStartPb = p2sy - p1sy;
        // atan2(0, 1) is 0, so the angle is the negated direction of the start vector, wrapped
        // into 0 to 360. Pointers at (0, 0) and (0, 100) give -90, reported as 270.
        double startAngle = Math.toDegrees(Math.atan2(0, 1) - Math.atan2(mStartPb, mStartPa));
        if (startAngle < 0) {
            startAngle = 360 + startAngle;
        }
        mPointersDist = Math.sqrt(mStartPa * mStartPa + mStartPb * mStartPb);

        if (mTouchMode == TouchMode.DragToPinch) {
            mMultitouchCenterX = mViewportWidth / 2;
            mMultitouchCenterY = mViewportHeight / 2;
        } else {
            mMultitouchCenterX = mP1x + (mP2x - mP1x) / 2;
            mMultitouchCenterY = mP1y + (mP2y - mP1y) / 2;
        }

        mOnMoveListener.onPinchStart(mMultitouchCenterX, mMultitouchCenterY, mPointersDist, startAngle);
        if (mTouchMode != TouchMode.DragToPinch) {
            mOnClickListener.onPinchDistanceAvailable(mPointersDist, mP1x, mP1y, mP2x, mP2y);
        }
    }

    private boolean onPinch(double p1x, double p1y, double p2x, double p2y) {
        double pa = p2x - p1x;
        double pb = p2y - p1y;
        double pointersDist = Math.sqrt(pa * pa + pb * pb);
        // Unlike the start angle, this difference is not wrapped and may be negative.
        double angleToInitialState = Math.toDegrees(Math.atan2(pb, pa) - Math.atan2(mStartPb, mStartPa));
        double mtx;
        double mty;
        if (mTouchMode == TouchMode.DragToPinch) {
            mtx = mViewportWidth / 2;
            mty = mViewportHeight / 2;
        } else {
            mtx = p1x + pa / 2;
            mty = p1y + pb / 2;
        }

        // Below mMinSizeToPinch no scale sample is added, and movement follows the first pointer
        // alone instead of the center.
        if (pointersDist >= mMinSizeToPinch){
            // Uses the previous step's ratio. Distances 200 then 250 stored 1.25, so this step
            // adds -0.25.
            mPinchVelocityTracker.addScale(1 - mScaleSize);
        }

        float movedX;
        double movedY;
        if (pointersDist >= mMinSizeToPinch){
            movedX = (float) (mtx - mMultitouchCenterX);
            movedY = mty - mMultitouchCenterY;
        } else {
            movedX = (float) (p1x - mP1x);
            movedY = p1y - mP1y;
        }
        mPinchVelocityTracker.addMove(movedX, (float) movedY);
        mPinchVelocityTracker.addDuration(mLastTimeDiff);

        mP1x = p1x;
        mP1y = p1y;
        mP2x = p2x;
        mP2y = p2y;
        mMultitouchCenterX = mtx;
        mMultitouchCenterY = mty;
        mScaleSize = (float) (pointersDist / mPointersDist);
        mCompletePointersDist += Math.abs(mPointersDist - pointersDist);
        mPointersDist = pointersDist;
        mOnMoveListener.onPinch(mMultitouchCenterX, mMultitouchCenterY, pointersDist, angleToInitialState, mTouchMode == TouchMode.DragToPinch);
        return true;
    }

    private void onPinchEnd() {
        mPinchVelocityTracker.computeCurrentVelocity();
        mOnMoveListener.onPinchEnd(mPinchVelocityTracker.getCurrentMoveVelocity(), mCompletePointersDist, mPinchVelocityTracker.getCurrentScaleVelocity());
    }

    private void onMoveEnd() {
        // Units of 1 give velocity in pixels per millisecond.
        mVelocityTracker.computeCurrentVelocity(1); // px/ms
        float velX = mVelocityTracker.getXVelocity();
        float velY = mVelocityTracker.getYVelocity();
        // ignore velocities below 0.3 px/ms
        if (Math.abs(velX) < 0.3 && Math.abs(velY) < 0.3) {
            velX = velY = 0;
        }
        mOnMoveListener.onDragEnd(velX, velY);
    }

    private void onDragEnd() {
        // An up soon after a finger of the pair lifted ends with pinch velocities instead of a
        // fling.
        if (mLastEventTime - mMultiTouchEnd > MULTITOUCH_END_ZONE) {
            onMoveEnd();
        } else {
            onPinchEnd();
        }
    }

    private void onClick() {
        if (mOnClickListener.onClick(mLastEventX, mLastEventY)){
            mLastClickTime = 0;
        }
    }

    private void onLongClick() {
        mOnClickListener.onLongClick(mLastEventX, mLastEventY);
    }


    private void onDoubleClick() {
        mOnClickListener.onDoubleClick(mLastEventX, mLastEventY);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
