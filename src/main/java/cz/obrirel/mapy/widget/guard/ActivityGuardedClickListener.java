package cz.obrirel.mapy.widget.guard;

import android.app.Activity;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * GuardedClickListener for clicks from Activity contexts.
 */
public class ActivityGuardedClickListener extends GuardedClickListener {

    /**
     * Activity reference
     */
    private WeakReference<Activity> mActivityRef;

    ActivityGuardedClickListener(Activity activity, View.OnClickListener clickListener) {
        super(clickListener);
        // Held weakly, so a view that keeps this listener does not keep the activity alive.
        mActivityRef = new WeakReference<>(activity);
    }

    @Override
    protected boolean isInClickableState() {

        // Clicks are blocked once the activity is finishing, destroyed or collected. A paused
        // activity still passes.
        Activity activity = mActivityRef.get();
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
