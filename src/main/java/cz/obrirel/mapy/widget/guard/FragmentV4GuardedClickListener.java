/*
 * Applies the same click guard to the androidx Fragment, holding it weakly. Clicks pass only while
 * the fragment is added and resumed and still returns a host activity.
 */
package cz.obrirel.mapy.widget.guard;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * GuardedClickListener for clicks from Fragment contexts.
 */
public class FragmentV4GuardedClickListener extends GuardedClickListener {

    /**
     * Fragment reference
     */
    private WeakReference<Fragment> mFragmentRef;

    FragmentV4GuardedClickListener(Fragment fragment, View.OnClickListener clickListener) {
        super(clickListener);
        mFragmentRef = new WeakReference<Fragment>(fragment);
    }

    @Override
    protected boolean isInClickableState() {

        Fragment fragment = mFragmentRef.get();
        // The getActivity check adds one more condition: a click is blocked whenever the fragment
        // has no activity at that moment, even if both lifecycle flags pass.
        return fragment != null
                && fragment.isAdded()
                && fragment.isResumed()
                && fragment.getActivity() != null;
    }
}
