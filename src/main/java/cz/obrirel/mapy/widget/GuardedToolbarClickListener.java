/*
 * Guards toolbar menu clicks the same way: a click reaches the wrapped listener only when more
 * than the interval has passed since the last forwarded click and the weakly held fragment is
 * added and resumed.
 */
package cz.obrirel.mapy.widget;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public class GuardedToolbarClickListener implements Toolbar.OnMenuItemClickListener {

    public static final long DEFAULT_CLICK_INTERVAL = 500;

    private WeakReference<Fragment>                   mFragmentRef;

    /**
     * Stays 0 until a click is forwarded, so the first click passes the time check.
     */
    private long mLastClickEvent;
    private long mClickInterval = DEFAULT_CLICK_INTERVAL;

    /**
     * Called without a null check, so it must be non-null once a click passes the guard.
     */
    protected Toolbar.OnMenuItemClickListener mWrapperClickListener;

    GuardedToolbarClickListener(Fragment fragment, Toolbar.OnMenuItemClickListener wrappedListener){
        mWrapperClickListener = wrappedListener;
        mFragmentRef = new WeakReference<>(fragment);
    }

    public static GuardedToolbarClickListener create(Fragment forFragment, Toolbar.OnMenuItemClickListener wrappedListener){
        return new GuardedToolbarClickListener(forFragment, wrappedListener);
    }

    public void setClickInterval(long interval){
        mClickInterval = interval;
    }

    protected boolean isInClickableState(){
        Fragment fragment = mFragmentRef.get();
        return fragment != null && fragment.isAdded() && fragment.isResumed();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {

        long now = System.currentTimeMillis();
        long deltaTimestamp = now - mLastClickEvent;
        boolean isInClickableState = isInClickableState();

        // The comparison is strict: with the default 500, a click exactly 500 ms after the last
        // forwarded one is dropped.
        if(deltaTimestamp > mClickInterval && isInClickableState){
            mLastClickEvent = now;
            return mWrapperClickListener.onMenuItemClick(item);
        }

        // A dropped click still reports the item as handled; the wrapped listener's own result is
        // returned only for forwarded clicks.
        return true;
    }
}
