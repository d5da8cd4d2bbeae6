/*
 * A ViewPager that stops intercepting and handling touch events whenever it cannot scroll
 * horizontally in either direction, so nested views get the whole gesture. It also reports every
 * size change to an optional listener.
 */
package cz.obrirel.mapy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Custom ViewPager pridavajici vlastni funkcionalitu
 */
public class CustomViewPager extends ViewPager
{
    /**
     * Optional; while null, size changes are not reported.
     */
    private ViewPagerStateListener  mViewPagerStateListener;
    private boolean                 mPagingEnabled = false;

    public interface ViewPagerStateListener
    {
        /**
         * Called from onSizeChanged with the new width and height in pixels, after the superclass
         * has handled the resize.
         */
        void onViewPagerSizeChanged(final ViewPager viewPager, final int width, final int height);
    }

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Pokud viewpager nemuze scrollovat ani jednim smerem, motion eventy nezachytava
     * a nechava je vnorenym view.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        // Direction 1 is forward (right) and -1 is backward (left); a pager showing a single page,
        // or with no adapter, fails both checks and lets children keep every event.
        if(!canScrollHorizontally(1) && !canScrollHorizontally(-1))
            return false;

        return super.onInterceptTouchEvent(event);
    }

    /**
     * Touch eventy zpracuje jen v pripade, ze viewpager muze scrollovat alespon jednim smerem.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Same check as interception; returning false declines the gesture, so it stays with the
        // view under the touch or goes back to the parent.
        if(!canScrollHorizontally(1) && !canScrollHorizontally(-1))
            return false;
        else
            return super.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        // The superclass runs first, so the pager has already adjusted to the new size when the
        // listener is called.
        super.onSizeChanged(w, h, oldw, oldh);

        if(mViewPagerStateListener != null)
            mViewPagerStateListener.onViewPagerSizeChanged(this, w, h);
    }

    public void setPagingEnabled(boolean pagingEnabled){
        mPagingEnabled = pagingEnabled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setViewPagerStateListener(final ViewPagerStateListener listener)
    {
        this.mViewPagerStateListener = listener;
    }
}
