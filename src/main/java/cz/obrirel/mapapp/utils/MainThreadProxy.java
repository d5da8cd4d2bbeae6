package cz.obrirel.mapapp.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Executes runnable on main UI thread.
 */
public class MainThreadProxy {

  private List<Runnable> mHeldEvents;
  private Handler mHandler;
  private boolean mCanceled;
  private boolean mHoldEvent;

  /**
   * Handler() binds to the calling thread's Looper, so construct this on the main thread for posts
   * to land there.
   */
  public MainThreadProxy() {
    mHoldEvent = false;
    mHeldEvents = new LinkedList<Runnable>();
    mHandler = new Handler();
  }

  public synchronized void setHoldEvents(boolean value) {
    mHoldEvent = value;
    if( !mHoldEvent ) {
      if( !mHeldEvents.isEmpty() ) {
        // Held events are copied into one RunnableList before clearing, so they run together in
        // their original order; if cancel already ran, post drops them.
        post(new RunnableList(new ArrayList<Runnable>(mHeldEvents)));
        mHeldEvents.clear();
      }
    }
  }

  /**
   * Posts a runnable on main UI thread.
   *
   * The method is _synchronized_ to avoid a race condition on mCanceled
   * member. The goal of the synchronization is: no event posted after
   * mCanceled was set to true, and it effectively means no event posted
   * after #cancel method is called.
   *
   * @param event The event to be posted
   */
  public synchronized void post(Runnable event) {
    // Events are held even after cancel and are dropped only when released through post.
    if( mHoldEvent) {
      mHeldEvents.add(event);
    } else
    if( !mCanceled) {
      // check if runnable should be posted to Handler ...
      if( Thread.currentThread() != Looper.getMainLooper().getThread() ) {
        // Off the main thread the event runs later via the Handler; on it, the event runs at once
        // while this object's lock is held.
        mHandler.post( event );
      } else {
        // ... or executed immediately
        event.run();
      }

    }
  }

  /**
   * Cancels posting events to the Main UI thread.
   *
   * The method is _synchronized_ to avoid race condition on
   * mCanceled member (see {@link #post}).
   */
  public synchronized void cancel() {
    mCanceled = true;

    // remove posted events from message queue
    mHandler.removeMessages(0);
  }

  /**
   * Returns if posting events to Main thread has been cancelled.
   *
   * The method is _synchronized_ to avoid race condition on
   * mCanceled member (see {@link #post}).
   */
  public synchronized boolean isCanceled() {
    return mCanceled;
  }

  // nested ------------------------------------------------------------------
  public static class RunnableList implements Runnable {
    private List<Runnable> mRunnables;

    public RunnableList(List<Runnable> runnables) {
      mRunnables = runnables;
    }

    @Override
    public void run() {
      // Runs in list order; an exception from one skips the rest.
      for(Runnable r : mRunnables) {
        r.run();
      }
    }
  }
  // end - nested ------------------------------------------------------------
}
