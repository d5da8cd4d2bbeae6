package cz.obrirel.libmapy.util;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The class simulate Android {@link android.os.CountDownTimer} behavior
 * but on UI Thread (because of UI operation).
 *
 * The class can also be used as an infinite timer if {@link #mCountDown}
 * is set to {@link #INFINITE_COUNTDOWN}.
 *
 */
public abstract class UiTimer {

    /**
     * Called on the handler's thread. It gets the remaining milliseconds for a finite countdown,
     * or the milliseconds since start() when counting is infinite.
     */
    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    /**
     * Set this value if you want the infinite ticking.
     */
    public static final int INFINITE_COUNTDOWN = -1;

    /**
     * CountDown from this number to 0
     */
    private long mCountDown;

    /**
     * Call {@link #onTick(long)} at this interval
     */
    private long mInterval;

    private long mStartTime;

    private Timer mTimer;

    private TimerTaskImpl mTimerTask;

    private TimerHandler mTimerHandler;

    /**
     *
     * @param countdown
     * @param interval  @link {@link #mInterval}
     */
    public UiTimer(long countdown, long interval) {
        // Both values are milliseconds. The interval is used both as the first delay and as the
        // period.
        mCountDown = countdown;
        mInterval = interval;

        mTimer = new Timer();
        // The Handler binds to the looper of the thread that builds the timer, so build it on the
        // UI thread. On a thread without a looper this throws.
        mTimerHandler = new TimerHandler(this);
    }

    /**
     *
     * Init the timer
     */
    public void start() {
        // The first tick comes one interval after start, not at zero. Calling start() again
        // without stop() schedules a second task, and only the newest one can then be stopped.
        mStartTime = System.currentTimeMillis();
        mTimerTask = new TimerTaskImpl(mTimerHandler);
        mTimer.schedule(mTimerTask, mInterval, mInterval);
    }

    /**
     * Stop and cancel the timer
     */
    public void stop() {
        // Only the task is cancelled, not mTimer, so start() can schedule again on the same Timer.
        // onFinish() is not called here.
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    private static class TimerHandler extends Handler {

        /**
         * Weak, so queued messages do not keep the timer alive. Messages for a collected timer are
         * dropped.
         */
        private WeakReference<UiTimer> mTask;

        public TimerHandler(UiTimer task) {
            mTask = new WeakReference<UiTimer>(task);
        }

        @Override
        public void handleMessage(Message msg) {
            UiTimer task = mTask.get();
            if (task == null) {
                return;
            }

            long now = System.currentTimeMillis();
            // Elapsed time is measured from mStartTime on each tick, so late ticks do not add up.
            // For example, a countdown of 5000 with a tick at 1200 ms gives onTick(3800).
            long duration = now - task.mStartTime;

            if (task.mCountDown != INFINITE_COUNTDOWN) {
                if (duration >= task.mCountDown) {

                    // Timer can be null if stop() was calling before this
                    // RUNNABLE posting to the message queue.
                    if (task.mTimerTask != null) {
                        task.mTimerTask.cancel();
                    }

                    task.onFinish();
                } else {
                    task.onTick(task.mCountDown - duration); // remaining
                                                             // milliseconds
                }
            } else {
                task.onTick(duration); // total milliseconds from start
            }
        }
    }

    private static class TimerTaskImpl extends TimerTask {

        private Handler mHandler;
        private boolean mCanceled;
        private Object mLock = new Object();

        public TimerTaskImpl(Handler handler) {
            mHandler = handler;
        }

        @Override
        public void run() {
            // The check and the send share the lock with cancel(), so once cancel() returns no new
            // message is sent, even from a run() already in progress. Messages already queued are
            // still handled.
            synchronized (mLock) {
                if (!mCanceled) {
                    Message msg = mHandler.obtainMessage();
                    mHandler.sendMessage(msg);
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
