/*
 * Passes clicks to the wrapped listener only while the platform Fragment, held weakly so the
 * listener does not keep it alive, is still added and resumed.
 */
package cz.obrirel.mapy.widget.guard;

import android.app.Fragment;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * GuardedClickListener for clicks from Fragment contexts.
 */
public class FragmentGuardedClickListener extends GuardedClickListener {

    /**
     * Fragment reference
     */
    private WeakReference<Fragment> mFragmentRef;

    FragmentGuardedClickListener(Fragment fragment, View.OnClickListener clickListener) {
        super(clickListener);
        mFragmentRef = new WeakReference<>(fragment);
    }

    @Override
    protected boolean isInClickableState() {

        Fragment fragment = mFragmentRef.get();
        // A collected, detached or merely paused fragment blocks the click, which is stricter than
        // the activity variant, where a paused activity still passes.
        return fragment != null && fragment.isAdded() && fragment.isResumed();
    }
}
