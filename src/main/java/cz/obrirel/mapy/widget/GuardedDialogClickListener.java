/*
 * Wraps a dialog click listener and forwards a click only when more than the interval has passed
 * since the last forwarded click, and the fragment still exists, is added and is resumed. Other
 * clicks are dropped silently.
 */
package cz.obrirel.mapy.widget;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public class GuardedDialogClickListener implements DialogInterface.OnClickListener {

    public static final long DEFAULT_CLICK_INTERVAL = 500;

    /**
     * Held weakly so the listener does not keep the fragment in memory; a collected fragment
     * blocks all clicks.
     */
    private WeakReference<Fragment> mFragmentRef;

    /**
     * Starts at 0, so the first click passes the time check. Dropped clicks do not update it.
     */
    private long mLastClickEvent;
    private long mClickInterval = DEFAULT_CLICK_INTERVAL;

    protected DialogInterface.OnClickListener mWrapperClickListener;

    GuardedDialogClickListener(Fragment fragment, DialogInterface.OnClickListener wrappedListener){
        mWrapperClickListener = wrappedListener;
        mFragmentRef = new WeakReference<>(fragment);
    }

    public static GuardedDialogClickListener create(Fragment forFragment, DialogInterface.OnClickListener wrappedListener){
        return new GuardedDialogClickListener(forFragment, wrappedListener);
    }

    public void setClickInterval(long interval){
        mClickInterval = interval;
    }

    protected boolean isInClickableState(){
        Fragment fragment = mFragmentRef.get();
        return fragment != null && fragment.isAdded() && fragment.isResumed();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        long now = System.currentTimeMillis();
        long deltaTimestamp = now - mLastClickEvent;
        boolean isInClickableState = isInClickableState();

        // Example: interval 500 and a click forwarded at 1000: a click at 1400 (delta 400) is
        // dropped, one at exactly 1500 is also dropped, and one at 1501 passes.
        if(deltaTimestamp > mClickInterval && isInClickableState){
            mLastClickEvent = now;
            mWrapperClickListener.onClick(dialog, which);
        }
    }
}
