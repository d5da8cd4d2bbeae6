package cz.obrirel.libmapy;

public class RenderStateController {

    private MapContext.RenderListener mRenderListener;
    /**
     * Counter of lock requests
     */
    private int mRenderDrawLockCount = 0;
    /**
     * Requests software redraw of the map.
     */
    private boolean mRenderDrawRequest = false;

    public RenderStateController() {
    }

    public void setRenderListener(MapContext.RenderListener renderListener) {
        mRenderListener = renderListener;
    }

    /**
     * Locks redraw of map on some time. Any animations can be in progress meanwhile.
     */
    public synchronized void lockRenderDraw() {
        mRenderDrawLockCount++;
    }

    /**
     * Unlocks map redraw after some animation finished.
     */
    public synchronized void unlockRenderDraw() {
        // Extra unlocks are ignored, so the count never drops below zero and an unmatched unlock
        // cannot cancel a later lock.
        if (mRenderDrawLockCount > 0) {
            mRenderDrawLockCount--;
        }
    }

    /**
     * @return true if redraw is locked.
     */
    public synchronized boolean isRenderDrawLocked() {
        return mRenderDrawLockCount > 0;
    }

    /**
     * Requests a software refresh of map.
     */
    public synchronized void requestRenderDraw() {
        mRenderDrawRequest = true;

        // The listener is notified on every request, even when one is already pending, and it runs
        // while this object's lock is held.
        if (mRenderListener != null) {
            mRenderListener.onRenderStart();
        }
    }

    /**
     * Returns information and erases the request of redraw.
     *
     * @return true if redraw is requested
     */
    public synchronized boolean consumeRenderDraw() {
        // Read and clear happen under one lock, so a concurrent request is either returned here or
        // kept for the next call.
        boolean value = mRenderDrawRequest;

        mRenderDrawRequest = false;
        return value;
    }

}
