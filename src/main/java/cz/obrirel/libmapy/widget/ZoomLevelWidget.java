/*
 * Draws a vertical zoom slider: a round controller with up and down arrow bitmaps and a half
 * shadow, placed along the view's height by mIndicatorPositionPercent (0 top, 1 bottom). A touch
 * that starts near the controller drags it, clamps the fraction to 0..1 and reports the old and
 * new value to a ZoomListener as (1 - fraction) squared. External code moves the controller
 * through setIndicatorPositionPercent, which applies the inverse mapping and is ignored while a
 * drag is in progress. show and hide fade the view's alpha in and out.
 */
package cz.obrirel.libmapy.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.core.view.ViewCompat;

import cz.obrirel.libmapy.core.RectD;
import cz.obrirel.maps.R;

public class ZoomLevelWidget extends View {
    /**
     * Radius in dp, multiplied by display density in init; at density 2 it becomes 46 px.
     */
    private static final int DEFAULT_ZOOM_CIRCLE_RADIUS = 23;

    /**
     * Scale of the controller used when computing its maximal height.
     */
    private static final float FOCUS_SCALE = 1.0f;

    /**
     * Part of the measured height that the widget takes.
     */
    private static final float HEIGHT_MODIFIER = 0.6f;

    /**
     * Minimal distance from controller to side of screen.
     */
    private static final int MIN_WIDTH = 0;

    /**
     * Fill colour of the controller circle in onDraw.
     */
    private int mColor = Color.WHITE;

    private VelocityTracker mVelocityTracker;

    private Paint mPaint;
    private Bitmap mUpBitmap;
    private Bitmap mDownBitmap;
    private RectD mTouchRect;
    private ZoomListener mZoomListener;

    /**
     * Raw value of indicator position in range <0..1>, where:
     * 0 - indicator is at the top
     * 1 - indicator is at the bottom
     * <p/>
     * To convert mIndicatorPositionPercent to position for displaying use getIndicatorPosition() instead.
     */
    private float mIndicatorPositionPercent = 0.5f;


    /**
     * Used size of controller circle.
     */
    private float mRadius;

    /**
     * Shader that represents shadow behind controller.
     */
    private RadialGradient mShadow;

    /**
     * Additional size beside radius that shadow covers.
     */
    private float mShadowSize;

    /**
     * Canvas radius of shadow.
     */
    private float mShadowRadius;

    /**
     * Minimal distance from controller to side of screen.
     */
    private float mMinWidth;

    /**
     * Running fade, kept so that show and hide can cancel the other's animation before starting
     * their own.
     */
    private Animator mFadeAnim;

    /**
     * Y of the last handled touch event; each MOVE applies the delta from it and then stores the
     * new y.
     */
    private float mLastPosY;

    /**
     * True from an accepted ACTION_DOWN until ACTION_UP or ACTION_CANCEL; while set,
     * setIndicatorPositionPercent leaves the position alone so external updates don't fight the
     * finger.
     */
    private boolean mFocused;

    public ZoomLevelWidget(Context context) {
        super(context);
        init(context);
    }

    public ZoomLevelWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomLevelWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ZoomLevelWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Converts the dp constants to pixels; at density 2 the shadow size is 4, the radius 46
        // and the shadow radius 50.
        float scale = getResources().getDisplayMetrics().density;
        mShadowSize = 2 * scale;
        mRadius = DEFAULT_ZOOM_CIRCLE_RADIUS * scale;
        mShadowRadius = mRadius + mShadowSize;
        mMinWidth = MIN_WIDTH * scale;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        mTouchRect = new RectD();

        mVelocityTracker = VelocityTracker.obtain();

        // The gradient is centred at the origin because onDraw translates the canvas to the
        // controller centre; stops go from opaque black to faint black at the circle edge (46/50 =
        // 0.92 at density 2) and to transparent at the shadow radius.
        mShadow = new RadialGradient(0, 0, mShadowRadius, new int[]{0xFF000000, 0x26000000, 0}, new float[]{0, mRadius / mShadowRadius, 1f}, Shader.TileMode.MIRROR);

        mUpBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_zoom_up);
        mDownBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_zoom_down);
    }

    /**
     * Set listener for zoom events.
     */
    public void setZoomListener(ZoomListener zoomListener) {
        this.mZoomListener = zoomListener;
    }

    /**
     * Update position of indicator in zooming widget.
     *
     * @param indicatorLevel Value of level from range 0 to 1.
     * @return true when visual representation of indicator is different from previous one.
     */
    public boolean setIndicatorPositionPercent(float indicatorLevel) {

        // don't set it while focused as it will only produce unwanted graphical effects
        if (mFocused)
            return false;

        // square root of the level, inverted so that level 0 is at the bottom
        indicatorLevel = 1.0f - (float) Math.sqrt(indicatorLevel);
        // Only a real change stores the value, requests a redraw and returns true.
        if (Float.compare(indicatorLevel, mIndicatorPositionPercent) != 0) {
            mIndicatorPositionPercent = indicatorLevel;
            // postInvalidate lets this be called from a thread other than the UI thread.
            postInvalidate();
            return true;
        }
        return false;
    }

    public void show() {
        if (mFadeAnim != null) {
            mFadeAnim.cancel();
            mFadeAnim = null;
        }
        float curAlpha = this.getAlpha();
        // A nearly opaque view is snapped to full alpha instead of animating.
        if (curAlpha < 0.9f) {
            mFadeAnim = ObjectAnimator.ofFloat(this, "alpha", curAlpha, 1.f);
            mFadeAnim.setDuration(250);
            mFadeAnim.start();
        } else {
            setAlpha(1.f);
        }

    }

    public void hide() {
        if (mFadeAnim != null) {
            mFadeAnim.cancel();
            mFadeAnim = null;
        }

        float curAlpha = this.getAlpha();
        if (curAlpha > 0.1f) {
            mFadeAnim = ObjectAnimator.ofFloat(this, "alpha", curAlpha, 0.f);
            mFadeAnim.setDuration(250);
            // The fade starts after one second and lasts 250 ms, so a show call within that second
            // cancels it and keeps the view visible.
            mFadeAnim.setStartDelay(1000);
            mFadeAnim.start();
        } else {
            setAlpha(0.f);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Width is one radius plus padding, not a diameter; onDraw puts the controller centre at x
        // = width - mMinWidth, so only the circle's left half falls inside the view.
        int measuredWidth = (int) (mRadius + getPaddingLeft() + getPaddingRight());
        // Takes 60% of the height that super.onMeasure chose.
        int measuredHeight = (int) (getMeasuredHeight() * HEIGHT_MODIFIER);

        setMeasuredDimension(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY));
        int midX = getMeasuredWidth() / 2;
        int midY = getMeasuredHeight() / 2;
        mTouchRect.set(midX - measuredWidth / 2, (midY - mRadius), midX + measuredWidth / 2, midY + mRadius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setStrokeCap(Paint.Cap.SQUARE);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        float width = getWidth();
        // Y of the controller centre in view pixels.
        float height = getIndicatorPosition();

        float absWidth = width - mMinWidth;

        // this is controller part that is moved up and down
        canvas.save();
        {
            // move from origin to mid of controller
            canvas.translate(absWidth, height);

            canvas.save();
            {
                float shadowRadius = mShadowRadius;
                // Clips to x <= 0 so only the left half of the shadow is drawn, matching the
                // visible half of the circle.
                canvas.clipRect(-shadowRadius, -shadowRadius, 0, shadowRadius);
                mPaint.setShader(mShadow);
                canvas.drawCircle(0, 0, mShadowRadius, mPaint);
            }
            canvas.restore();

            mPaint.setShader(null);
            mPaint.setColor(mColor);
            float radiusScaled = mRadius;
            canvas.drawCircle(0, 0, radiusScaled, mPaint);

            // draw up and down arrows
            float dpRatio = getResources().getDisplayMetrics().density;
            // The up arrow ends at the centre line and the down arrow starts 1 dp below it, both 8
            // dp inside the circle's left edge.
            canvas.drawBitmap(mUpBitmap, -radiusScaled + 8 * dpRatio, -mUpBitmap.getHeight(), mPaint);
            canvas.drawBitmap(mDownBitmap, -radiusScaled + 8 * dpRatio, 1 * dpRatio, mPaint);
        }
        canvas.restore();
    }

    private float getScrollableHeight() {
        // Distance the controller centre can travel, keeping the whole controller and its shadow
        // inside the view; at density 2 and height 500 the controller takes 2*46 + 2*4 = 100,
        // leaving 400.
        return getHeight() - getControllerMaxHeight();
    }

    private float getControllerMaxHeight() {
        float radiusMax = mRadius * FOCUS_SCALE;
        return 2 * radiusMax + 2 * mShadowSize * FOCUS_SCALE;
    }

    /**
     * Returns y position in absolute pixel units.
     */
    private float getIndicatorPosition() {
        // With the numbers above and a fraction of 0.5, the centre is at 50 + 200 = 250.
        float halfTrack = mIndicatorPositionPercent * getScrollableHeight();
        float halfHeightMax = getControllerMaxHeight() * 0.5f;
        return (halfHeightMax + halfTrack);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();

        // ACTION_MASK strips the pointer index; actions not listed, such as extra pointers, return
        // false.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            default:
                return false;

            case MotionEvent.ACTION_DOWN: {
                // The accepted band is a full controller height above and below the centre, e.g. y
                // 150 to 350 for a centre at 250; outside it the DOWN returns false and this
                // gesture's later events don't reach the view.
                float controller = getIndicatorPosition();

                // only react to touches inside controller
                if (y >= controller - getControllerMaxHeight() && y <= controller + getControllerMaxHeight()) {
                    onZoomStart();
                    mLastPosY = event.getY();
                    mFocused = true;
                } else
                    return false;
                break;
            }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                onZoomEnd();
                // Clears the drag state so external position updates are accepted again.
                mLastPosY = 0.f;
                mFocused = false;

                ViewCompat.postInvalidateOnAnimation(this);
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                float deltaY = y - mLastPosY;

                float height = getScrollableHeight();
                // Converts the pixel delta into a fraction of the track: fraction 0.5, track 400
                // and deltaY +40 give 240/400 = 0.6.
                float newHeight = mIndicatorPositionPercent * height + deltaY;
                float newHeightPercent = newHeight / height;
                if (newHeightPercent < 0f)
                    newHeightPercent = 0f;
                else if (newHeightPercent > 1f)
                    newHeightPercent = 1f;

                // The listener is called before the field is updated, so it gets the old and new
                // fraction as a pair.
                onScaleChanged(mIndicatorPositionPercent, newHeightPercent);
                mIndicatorPositionPercent = newHeightPercent;

                mLastPosY = y;

                ViewCompat.postInvalidateOnAnimation(this);
                break;
            }
        }
        return true;
    }

    /**
     * With fraction 0.5 moving to 0.6 the listener receives 0.25 and 0.16; this squaring undoes
     * the square root in setIndicatorPositionPercent, so a level set there comes back unchanged.
     */
    private void onScaleChanged(float oldHeightPercent, float newHeightPercent) {
        // scales are squared before they are passed to the listener
        float oldScale = 1f - oldHeightPercent;
        float newScale = 1f - newHeightPercent;

        if (mZoomListener != null) {
            mZoomListener.onZoomChanged(oldScale * oldScale, newScale * newScale);
        }
    }

    private void onZoomStart() {
        if (mZoomListener != null) {
            mZoomListener.onZoomStart();
        }
    }

    private void onZoomEnd() {
        if (mZoomListener != null) {
            // Velocity is always reported as 0.
            mZoomListener.onZoomEnd(0);
        }
    }

    public int getSliderTop() {
        float pos = getIndicatorPosition();
        // Top of the controller including its shadow, in view pixels.
        return (int) (pos - mRadius - mShadowSize);
    }

    public int getSliderBottom() {
        float pos = getIndicatorPosition();
        return (int) (pos + mRadius + mShadowSize);
    }

    public int getSliderLeft() {
        // X of the circle's leftmost point, the centre minus one radius.
        return (int) (getWidth() - mMinWidth - mRadius);
    }

    /**
     * Callbacks arrive in order: onZoomStart on an accepted touch-down, onZoomChanged for each
     * move, then onZoomEnd on release or cancel.
     */
    public interface ZoomListener {
        void onZoomStart();

        void onZoomChanged(float oldScale, float newScale);

        void onZoomEnd(float velocity);
    }
}
