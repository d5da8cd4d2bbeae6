/*
 * Runs a repeating countdown or count-up whose callbacks arrive on the thread that built the
 * object. A java.util.Timer thread fires TimerTaskImpl every mInterval ms after start(). Each
 * firing posts an empty Message to TimerHandler, which computes the elapsed time since start() and
 * calls onTick or onFinish. The handler is bound to the constructing thread's Looper, so
 * construction needs a thread with a Looper. The task and the handler share mStartTime, mCountDown
 * and mTimerTask.
 */
package cz.obrirel.mapy.utils;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public abstract class AnuTimerTask {

    /**
     * Passing this as countdown makes onTick receive the elapsed time instead of the remaining
     * time, and onFinish is never called.
     */
    public static final int INFINITE_COUNTDOWN = -1;

    private Timer mTimer;
    private TimerTaskImpl mTimerTask;
    private TimerHandler mTimerHandler;
    private long mCountDown;
    private long mStartTime;
    private long mInterval;


    /**
     * Creating the Timer here starts its background thread immediately. The handler takes the
     * current thread's Looper.
     */
    public AnuTimerTask(long countdown, long interval) {
        mCountDown = countdown;
        mInterval = interval;

        mTimer = new Timer();
        mTimerHandler = new TimerHandler(this);
    }

    public void start() {
        mStartTime = System.currentTimeMillis();

        mTimerTask = new TimerTaskImpl();
        // The first firing is delayed by one interval, so there is no tick at time zero.
        mTimer.schedule(mTimerTask, mInterval, mInterval);
    }

    /**
     * Cancels only the current task. The Timer itself and its thread are kept, so start() can
     * schedule a new task later.
     */
    public void stop() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    public abstract void onTick(long time);

    public abstract void onFinish();

    private static class TimerHandler extends Handler {

        private WeakReference<AnuTimerTask> mTask;

        public TimerHandler(AnuTimerTask task) {
            mTask = new WeakReference<>(task);
        }

        @Override
        public void handleMessage(Message msg) {
            AnuTimerTask task = mTask.get();
            if (task == null) {
                return;
            }

            // Elapsed wall-clock time since start(). Example with countdown 3000 and interval
            // 1000: the first tick sees about 1000 elapsed and passes 2000 remaining. At about
            // 3000 elapsed, onFinish fires instead.
            long timeTo = System.currentTimeMillis() - task.mStartTime;

            if (task.mCountDown != INFINITE_COUNTDOWN) {
                if (timeTo >= task.mCountDown) {
                    // mTimerTask is null after stop(), hence the check before cancelling.
                    if (task.mTimerTask != null) {
                        task.mTimerTask.cancel();
                    }
                    task.onFinish();
                } else {
                    task.onTick(task.mCountDown - timeTo);
                }
            } else {
                task.onTick(timeTo);
            }
        }
    }

    /**
     * Inner class, so run() reaches the outer mTimerHandler.
     */
    private class TimerTaskImpl extends TimerTask {
        private boolean mCanceled;
        private Object mLock;

        public TimerTaskImpl() {
            mLock = new Object();
        }

        @Override
        public void run() {
            // Locks on the same object as cancel(), so once cancel() has set the flag, no later
            // run() posts a message.
            synchronized (mLock) {
                if (!mCanceled) {
                    Message msg = mTimerHandler.obtainMessage();
                    mTimerHandler.sendMessage(msg);
                }
            }
        }

        @Override
        public boolean cancel() {
            synchronized (mLock) {
                mCanceled = true;
            }

            return super.cancel();
        }
    }
}
