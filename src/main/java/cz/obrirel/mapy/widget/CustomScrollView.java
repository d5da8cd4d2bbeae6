/*
 * Wraps ScrollView so that a single listener hears about every scroll offset change, and lets
 * callers fire that listener with the current offsets on demand.
 */
package cz.obrirel.mapy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {
    private OnViewScrollListener mScrollListener;

    public CustomScrollView(final Context context) {
        super(context);
    }

    public CustomScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Fires the listener on demand. It passes the current scroll offsets as both the new and the old
     * values, so old equals new.
     */
    public void invokeOnScrollChanged() {
        onScrollChanged(getScrollX(), getScrollY(), getScrollX(), getScrollY());
    }

    @Override
    protected void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
        // The base class runs first, then the listener gets the same new and old offsets.
        super.onScrollChanged(l, t, oldl, oldt);

        if (mScrollListener != null) {
            mScrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setOnScrollChangedListener(final OnViewScrollListener scrollListener) {
        // Holds one listener; a new call replaces it, and null silences callbacks.
        mScrollListener = scrollListener;
    }
}
