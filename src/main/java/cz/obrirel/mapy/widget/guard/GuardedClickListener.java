package cz.obrirel.mapy.widget.guard;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;

/**
 * Abstract class for Click buttons to have "safety lock" for clicks inside alive Activity/Fragment
 * during it's lifecycle.
 */
public abstract class GuardedClickListener implements android.view.View.OnClickListener {

    /**
     * Default time range (ms) for registering next valid click event since the last one,
     * 500ms means no clicks inside this period can ever make event.
     */
    public static final long DEFAULT_CLICK_INTERVAL = 500;

    /**
     * Interval (ms) for registering next valid click event since the last one,
     * 500ms means no clicks inside this period can ever make event.
     */
    private long mClickInterval = DEFAULT_CLICK_INTERVAL;

    /**
     * Last click event's timestamp
     */
    private long mLastClickEvent;

    /**
     * Wrapped OnClickListener that receives the guarded clicks.
     */

    protected View.OnClickListener mWrapperClickListener;

    GuardedClickListener(View.OnClickListener clickListener) {
        mWrapperClickListener = clickListener;
    }

    /**
     * Each overload picks the subclass that matches the owner type.
     */
    public static GuardedClickListener create(Activity activity, View.OnClickListener listener) {

        return new ActivityGuardedClickListener(activity, listener);

    }

    public static GuardedClickListener create(Fragment fragment, View.OnClickListener listener) {

        return new FragmentGuardedClickListener(fragment, listener);
    }

    public static GuardedClickListener create(androidx.fragment.app.Fragment fragment, View.OnClickListener listener) {

        return new FragmentV4GuardedClickListener(fragment, listener);
    }

    /**
     * Set's the interval for next click in miliseconds
     */
    public void setClickInterval(long millis) {
        mClickInterval = millis;
    }

    @Override
    public final void onClick(View v) {
        // update time range
        // when touch event occurs
        long currentClickEvent = System.currentTimeMillis();

        // mLastClickEvent starts at 0, so the first click always passes the interval check.
        long timeFromLast = currentClickEvent - mLastClickEvent;

        boolean isInClickableState = isInClickableState();

        // The comparison is strict: with 500 ms, a click exactly 500 ms after the last one is
        // dropped and one at 501 ms passes. Dropped clicks leave the timestamp alone, so rapid
        // tapping cannot push the window forward.
        if (timeFromLast > mClickInterval && isInClickableState) {
            mLastClickEvent = currentClickEvent;

            mWrapperClickListener.onClick(v);
        }
    }

    /**
     * Check if the current context is alive to allow click event fire
     */
    protected abstract boolean isInClickableState();

}
