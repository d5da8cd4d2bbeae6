package cz.obrirel.libmapy.widget.motion;

import android.graphics.PointF;

/**
 * Class that computes velocity from pinch.
 */
public class PinchVelocityTracker {
    /**
     * How many durations in past will be stored in variable mPinchDurationHistory.
     */
    private int mMaxEventCount;

    /**
     * Current number of registered pinch events.
     */
    private int mRealEventCount;

    /**
     * Array to store history of duration since last pinch event.
     */
    private long[] mPinchDurationHistory = {0, 0};

    /**
     * Array to store history of relative scale.
     */
    private float[] mPinchScaleHistory = {0f, 0f};

    /**
     * Array to store history of position. Position is meassured
     * in pixels from touch event.
     */
    private PointF[] mPinchMoveHistory = {new PointF(), new PointF()};

    /**
     * Computed speeds
     */
    private float mCurrentScaleSpeed;
    /**
     * Returned by reference from getCurrentMoveVelocity and overwritten in place by
     * computeCurrentVelocity and clear, so holders see later changes.
     */
    private PointF mCurrentMoveSpeed = new PointF();

    private int mTolerance;

    /**
     * newMaxEventCount determines how big is buffer of events to store.
     *
     * @param newMaxEventCount Size of buffer.
     * @param newTolerance     Value describing how many newest events are left out when velocity is computed.
     */
    public PinchVelocityTracker(int newMaxEventCount, int newTolerance) {
        // newMaxEventCount must be at least 1, since the add methods write index newMaxEventCount
        // - 1. A tolerance at or above the buffer size leaves no usable events, so velocity stays
        // zero.
        mMaxEventCount = newMaxEventCount;
        mTolerance = newTolerance;
        mPinchDurationHistory = new long[newMaxEventCount];
        mPinchScaleHistory = new float[newMaxEventCount];
        mPinchMoveHistory = new PointF[newMaxEventCount];
        for (int infoIndex = 0; infoIndex < mMaxEventCount; ++infoIndex) {
            mPinchMoveHistory[infoIndex] = new PointF();
        }
    }

    /**
     * Reset history of trackable parameters.
     */
    public void clear() {
        for (int infoIndex = 0; infoIndex < mMaxEventCount; ++infoIndex) {
            mPinchDurationHistory[infoIndex] = 0;
            mPinchScaleHistory[infoIndex] = 0f;
            // Move entries get fresh PointF objects, while scale and duration entries are zeroed
            // in place.
            mPinchMoveHistory[infoIndex] = new PointF();
        }
        mCurrentScaleSpeed = 0f;
        mCurrentMoveSpeed.set(0.f, 0.f);
        mRealEventCount = 0;
    }

    /**
     * Add frame of reference to scale of movement.
     *
     * @param newScale Relative scale of the new touch.
     */
    public void addScale(float newScale) {
        // Sliding window: the oldest entry at index 0 drops off and the newest goes to the last
        // index.
        for (int infoIndex = 0; infoIndex < mMaxEventCount - 1; ++infoIndex) {
            mPinchScaleHistory[infoIndex] = mPinchScaleHistory[infoIndex + 1];
        }

        mPinchScaleHistory[mMaxEventCount - 1] = newScale;
    }

    /**
     * Add frame of reference to duration of movement.
     *
     * @param newDuration Duration since the last pinch event.
     */
    public void addDuration(long newDuration) {
        for (int infoIndex = 0; infoIndex < mMaxEventCount - 1; ++infoIndex) {
            mPinchDurationHistory[infoIndex] = mPinchDurationHistory[infoIndex + 1];
        }

        mPinchDurationHistory[mMaxEventCount - 1] = newDuration;
        // Only durations advance the event count, so the usable count follows addDuration calls.
        ++mRealEventCount;
    }

    /**
     * Add frame of reference to speed of movement.
     *
     * @param moveX Measured position of event in pixels as same as MotionEvent.get[X/Y], used to compute velocity in X axis.
     * @param moveY same as moveX but in Y axis.
     */
    public void addMove(float moveX, float moveY) {
        for (int infoIndex = 0; infoIndex < mMaxEventCount - 1; ++infoIndex) {
            mPinchMoveHistory[infoIndex].set(mPinchMoveHistory[infoIndex + 1]);
        }

        mPinchMoveHistory[mMaxEventCount - 1].set(moveX, moveY);
    }

    /**
     * Computes velocity of movement.
     */
    public void computeCurrentVelocity() {
        // we are trying to compute how fast have user moved
        // we know how much time have passed from last pinch, last scale change
        // and last moving

        // we can not completely compute velocity from last such event from
        // those values, as they are slightly random and if hand was shaking
        // could create wild numbers

        final int realBuffer = mRealEventCount > mMaxEventCount ? mMaxEventCount : mRealEventCount;

        // we use only part of realBuffer; to minimalize random differences
        // in position and duration we make velocity from more events
        final int realTolerance = mTolerance;
        // realBuffer caps the count at the buffer size so unfilled slots are never read. Example:
        // buffer 5, tolerance 1, 3 durations added gives realBuffer 3, usable 2 and maxOldEvent 3.
        // Ticks 3 and 2 are averaged and the newest slot 4 is skipped.
        int usableBuffer = realBuffer - realTolerance;

        // newest event that is used, the last realTolerance events are skipped
        final int maxOldEvent = mMaxEventCount - realTolerance - 1;

        if (usableBuffer > 0) {
            // compute average differences between those values in buffer
            // also compute average position increase during that event
            double averageTime = 0.0;
            float averageScaleDiff = 0f;
            float averageMoveXDiff = 0f;
            float averageMoveYDiff = 0f;

            // Stored move and scale entries are summed as they are, so each is treated as the
            // change over its duration.
            for (int tick = maxOldEvent; tick > maxOldEvent - usableBuffer; --tick) {
                averageTime += mPinchDurationHistory[tick];

                averageMoveXDiff += mPinchMoveHistory[tick].x;
                averageMoveYDiff += mPinchMoveHistory[tick].y;
                averageScaleDiff += mPinchScaleHistory[tick];
            }

            averageTime /= usableBuffer;

            averageMoveXDiff /= usableBuffer;
            averageMoveYDiff /= usableBuffer;
            averageScaleDiff /= usableBuffer;

            // Speed is the mean change divided by the mean duration, in units per duration unit.
            // If the mean duration is 0 the division yields infinity or NaN instead of throwing.
            mCurrentMoveSpeed.set((float) (averageMoveXDiff / averageTime), (float) (averageMoveYDiff / averageTime));
            mCurrentScaleSpeed = (float) (averageScaleDiff / averageTime);
        } else {
            // not enough events, velocity is zero
            mCurrentMoveSpeed.set(0f, 0f);
            mCurrentScaleSpeed = 0f;
        }
    }

    /**
     * Get velocity of scale movement. Must call {@link #computeCurrentVelocity()} in to recompute velocity.
     */
    public float getCurrentScaleVelocity() {
        return mCurrentScaleSpeed;
    }

    /**
     * Get velocity of move movement. Must call {@link #computeCurrentVelocity()} in to recompute velocity.
     */
    public PointF getCurrentMoveVelocity() {
        return mCurrentMoveSpeed;
    }
}
