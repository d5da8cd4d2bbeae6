/*
 * A ViewPager for galleries that reads its indicator and aspect-ratio settings from XML attributes
 * once, in init. After the normal drawing it paints a centred row of dots, one per page, with the
 * current page in the selected colour. During measuring it can force the height from the width for
 * fixed ratios. Touch handling swallows IllegalArgumentException from the superclass, and
 * cancelTouches lets the caller hand all gestures to the children.
 */
package cz.obrirel.mapy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cz.obrirel.mapy.R;

/**
 * Custom ViewPager pouzivan v galeriich. Umi vykreslit indikator stranek, prizpusobit vysku
 * zadanemu pomeru stran a zrusit zpracovani touchu.
 */
public class GalleryViewPager extends ViewPager {

    /**
     * Compared with the aspect-ratio attribute in onMeasure; the unspecified value leaves
     * measuring entirely to the superclass.
     */
    public static final int ASPECT_RATIO_UNSPECIFIED = 0;
    public static final int ASPECT_RATIO_16_9 = 1;
    public static final int ASPECT_RATIO_4_3 = 2;

    private boolean mShowIndicator;
    private int mIndicatorRadius;
    private int mIndicatorSpacing;
    private int mIndicatorColor;
    private int mIndicatorSelectedColor;
    /**
     * When zero or positive, the row of dots is placed below the top edge; when negative, above
     * the bottom edge (in pixels).
     */
    private int mIndicatorPadding;
    private int mAspectRatio;

    private Paint mPaint;

    private boolean mTouchesBlocked = false;
    private boolean mTouchesCanceled = false;

    public GalleryViewPager(Context context) {
        super(context);
        init(context, null);
    }

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        // attrs is null from the one-argument constructor, and then every read below returns its
        // default.
        TypedArray styledAttributes = context.obtainStyledAttributes(
                attrs, R.styleable.GalleryViewPager, 0, 0);

        // Values are read by index within the styleable array. The second argument is the default,
        // given in pixels for dimensions.
        mShowIndicator = styledAttributes.getBoolean(5, false);
        mIndicatorRadius = styledAttributes.getDimensionPixelSize(7, 5);
        mIndicatorSpacing = styledAttributes.getDimensionPixelSize(8, 5);
        mIndicatorColor = styledAttributes.getColor(4, Color.LTGRAY);
        mIndicatorSelectedColor = styledAttributes.getColor(3, Color.WHITE);
        mIndicatorPadding = styledAttributes.getDimensionPixelSize(6, 5);
        mAspectRatio = styledAttributes.getInteger(0, ASPECT_RATIO_UNSPECIFIED);

        // All reads must come before this call, because the array must not be used once recycled.
        styledAttributes.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        // The dots are drawn after the pages so that they appear on top of them.
        super.draw(canvas);

        PagerAdapter adapter = getAdapter();
        int count = adapter != null ? adapter.getCount() : 0;

        // With no adapter, or with fewer than two pages, no indicator is drawn.
        if(mShowIndicator && count >= 2) {

            int currentItem = getCurrentItem() % count;
            // Example: count 3, radius 5, spacing 5 and width 100 give a row width of 30 + 10 =
            // 40. The row starts at (100 - 40) / 2 = 30, and the first centre is at 35, followed
            // by 50 and 65.
            int itemDrawableWidth = count * mIndicatorRadius * 2;

            // spocitame centralni pocatek x-ove pozice, a to tak, ze od celkoveho prostoru (sirky)
            // odecteme velikost pres vsechny indikatory a rozdil (padding) rozdelime na poloviny
            int startPositionX = (getWidth() - (itemDrawableWidth + (mIndicatorSpacing * (count - 1)))) / 2;
            // The pager scrolls its own canvas as pages move, so adding getScrollX keeps the dots
            // fixed on screen.
            startPositionX += mIndicatorRadius + getScrollX();

            // Example: padding -5, height 200 and radius 5 give y = 190, so the bottom of each dot
            // sits 5 px above the bottom edge.
            int startPositionY;

            // nezaporny padding se pocita od horniho okraje, zaporny od spodniho
            if(mIndicatorPadding >= 0)
                startPositionY = mIndicatorRadius + mIndicatorPadding;
            else
                startPositionY = getHeight() - mIndicatorRadius + mIndicatorPadding;

            for(int i = 0; i < count; i++) {
                if(i == currentItem)
                    mPaint.setColor(mIndicatorSelectedColor);
                else
                    mPaint.setColor(mIndicatorColor);

                canvas.drawCircle(startPositionX, startPositionY, mIndicatorRadius, mPaint);
                // Each step is one dot diameter plus the spacing.
                startPositionX += mIndicatorRadius * 2 + mIndicatorSpacing;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        //pokud jsme specifikovali aspect ratio, prizpusobime vysku gallery vzhledem ke stanovenemu ratiu
        if(mAspectRatio == ASPECT_RATIO_16_9){

            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Dividing first truncates: width 1080 gives 67 * 9 = 603, not 607.
            int height = (width/16)*9;

            // EXACTLY makes the superclass use these sizes whatever the parent asked for.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        } else if(mAspectRatio == ASPECT_RATIO_4_3){

            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = (width/4)*3;

            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * While true, onInterceptTouchEvent cancels whatever gesture the superclass is tracking and
     * never intercepts. This lasts until the method is called with false.
     */
    public void cancelTouches(boolean cancel){
        mTouchesCanceled = cancel;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try{
            // An IllegalArgumentException from the superclass is logged, and the event is reported
            // as not handled rather than propagated.
            return super.onTouchEvent(ev);
        } catch(IllegalArgumentException e){
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        try{
            if(mTouchesCanceled){
                //v pripade, ze nastala potreba prerusit touche, posleme synteticky ACTION_CANCEL
                MotionEvent cancelEvent = MotionEvent.obtain(ev);
                // A copy is used so the original event reaching the children stays unchanged; the
                // copy is recycled after the call.
                cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                super.onInterceptTouchEvent(cancelEvent);
                cancelEvent.recycle();

                //event si nezachytavame
                return false;

            } else if(mTouchesBlocked){
                super.onInterceptTouchEvent(ev);
                return false;
            }

            return super.onInterceptTouchEvent(ev);

        } catch(IllegalArgumentException e){
            e.printStackTrace();
            return false;
        }
    }
}
