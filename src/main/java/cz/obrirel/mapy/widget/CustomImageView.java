/*
 * Extends the platform image view with three optional behaviours: a height derived from the
 * measured width and an aspect ratio, clipping of the drawn area, and a scale mode in which
 * touches pan and zoom the image. In scale mode, touch events go to a ViewTouchController whose
 * callbacks land in ImageTouchController. That class moves or scales mScaleMatrix directly or
 * through CountDownTimer-based animations. Matrix changes are followed by setImageMatrix and by
 * mapping the intrinsic image bounds into mImageRect, so the clamping and settling code can read
 * the on-screen image bounds from it. enableScaleMode(true) creates the matrix, rectangle and
 * controller that all of the scale-mode code depends on.
 */
package cz.obrirel.mapy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.crashlytics.Crashlytics;
import cz.obrirel.mapy.widget.motion.ViewTouchController;

public class CustomImageView extends AppCompatImageView {
    /**
     * Absolute clip rectangle in view coordinates; when non-null it wins over the per-side insets
     * in draw.
     */
    private Rect mClipRect;
    /**
     * Per-side insets for setCliping; they clip only while mClipRect is null and at least one of
     * them is positive.
     */
    private int mClipLeft, mClipTop, mClipBottom, mClipRight;
    /**
     * Exists only while scale mode is on and is null otherwise.
     */
    private Matrix mScaleMatrix; //matice pro scale mode
    /**
     * Intrinsic image bounds mapped through mScaleMatrix, recomputed after each matrix change;
     * null outside scale mode.
     */
    private RectF mImageRect; //aktualni velikost obrazku
    /**
     * X scale of the fitted matrix from initImageRect; zoomImage and settleImage treat it as the
     * baseline zoom level.
     */
    private float mInitScale; //scale hodnota
    private int mImageWidth, mImageHeight; //sir. a vys. obrazku
    private boolean mScaleMode = false; //jestli je enablovany scale mode
    private boolean mScaleFitView = true; //obrazek na celou dostupnou sirku/vysku
    private ViewTouchController mViewTouchController; //input controller
    private Animation mAnimation;
    private View.OnClickListener mOnClickListener;
    private OnImageViewTouchActionListener mOnImageViewTouchActionListener;
    /**
     * Width divided by height; any value of 0 or below leaves the measured height untouched. It
     * stays -1 until a layout attribute or setAspectRatio sets it.
     */
    private float mAspectRatio = -1;

    public CustomImageView(final Context context) {
        super(context);

        // Neutral baseline until the first initImageRect in scale mode replaces it.
        mInitScale = 1;

        init(context, null);
    }

    public CustomImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        mInitScale = 1;

        init(context, attrs);
    }

    public CustomImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mInitScale = 1;

        init(context, attrs);
    }

    private void init(final Context context, final AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.CustomImageView);

            // Reads the first attribute of the CustomImageView styleable; if the attribute is
            // absent the result is 0, which disables the aspect ratio.
            mAspectRatio = typed.getFloat(0, 0f);

            // TypedArray is a pooled resource and has to be recycled once read.
            typed.recycle();
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Height is forced from the already measured width, e.g. width 900 and ratio 1.5 give
        // height 600; the cast drops fractions.
        if (mAspectRatio > 0) {
            int height = (int)(getMeasuredWidth() / mAspectRatio);

            setMeasuredDimension(getMeasuredWidth(), height);
        }

        if (mScaleMode) {
            setScaleType(ScaleType.MATRIX);

            // The refit runs on every measure pass, so a layout change resets any zoom and pan to
            // the fitted state.
            initImageRect();
        }

        if (mViewTouchController != null) {
            // The controller gets the final size, after the aspect-ratio correction.
            mViewTouchController.setViewport(getMeasuredWidth(), getMeasuredHeight());
        }
    }

    /**
     * Prepocte velikost a matici obrazku. Volat vzdy, kdyz se zmeni velikost view view nebo drawable
     */
    private void initImageRect() {
        Drawable drawable = getDrawable();

        if (drawable != null) {
            mImageWidth = drawable.getIntrinsicWidth();
            mImageHeight = drawable.getIntrinsicHeight();

            // Content box size; the fit is computed against the area inside the padding.
            int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            int h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
            float sx = 1f, sy = 1f;

            // Scales to fit when the image overflows either side, or always when mScaleFitView is
            // set, which can also enlarge a small image; taking the smaller ratio keeps the whole
            // image visible. E.g. content 1000x500 and image 2000x500 give 0.5 and 1, so both
            // become 0.5.
            if (mImageWidth > w || mImageHeight > h || mScaleFitView) {
                sx = w / (float) mImageWidth;
                sy = h / (float) mImageHeight;
                sx = sy = Math.min(sx, sy);
            }

            // Centering offsets are rounded to whole pixels; continuing the example, dy = (500 -
            // 250) * 0.5 + 0.5 = 125.5, truncated to 125, and dx is 0.
            float dx = (int) ((w - mImageWidth * sx) * 0.5f + 0.5f);
            float dy = (int) ((h - mImageHeight * sy) * 0.5f + 0.5f);

            mScaleMatrix.reset();
            mScaleMatrix.setScale(sx, sy);
            mScaleMatrix.postTranslate(dx, dy);
            mImageRect.set(0, 0, mImageWidth, mImageHeight);
            // In the example the mapped bounds become 0,125 to 1000,375.
            mScaleMatrix.mapRect(mImageRect);

            float[] values = new float[9];
            mScaleMatrix.getValues(values);

            mInitScale = values[Matrix.MSCALE_X];

            setImageMatrix(mScaleMatrix);
        } else {
            // Without a drawable the state is zeroed, so later code sees an empty image and an
            // identity matrix.
            mImageWidth = mImageHeight = 0;
            mImageRect.setEmpty();
            mScaleMatrix.reset();
        }
    }

    /**
     * @param enable nastavi rezim umoznujici scalovat a posouvat obrazek pomoci touch eventu
     */
    public void enableScaleMode(boolean enable) {
        mScaleMode = enable;

        if (enable) {
            setScaleType(ScaleType.MATRIX);
            // A fresh identity matrix and an empty rectangle; initImageRect fills them in when
            // onMeasure next runs.
            mScaleMatrix = new Matrix();
            mScaleMatrix.reset();
            setImageMatrix(mScaleMatrix);
            mImageRect = new RectF();

            ImageTouchController controller = new ImageTouchController();

            // One ImageTouchController receives both the movement and the click callbacks.
            mViewTouchController = ViewTouchController.createControlInterface(getContext());
            mViewTouchController.setOnMoveListener(controller);
            mViewTouchController.setOnClickListener(controller);
            mViewTouchController.setCoordMode(ViewTouchController.CoordMode.Absolute);
        } else {
            // The animation is cancelled before the matrix and rectangle are nulled, because its
            // ticks dereference both.
            cancelAnimation();
            mScaleMatrix = null;
            setImageMatrix(null);
            mViewTouchController = null;
            mImageRect = null;
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        //pokud je obrazek zoomovatelny v sesti
        if (mViewTouchController != null) {
            // In scale mode the controller takes every event and its result decides whether the
            // event is consumed; the base class click handling is bypassed, which is why
            // mOnClickListener is kept.
            return mViewTouchController.onTouchEvent(event);
        } else {
            return super.onTouchEvent(event);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // A set clip rectangle takes precedence over the per-side insets.
        if (mClipRect != null) {
            canvas.save();
            canvas.clipRect(mClipRect);

            super.draw(canvas);

            canvas.restore();
        } else if (mClipLeft > 0 || mClipTop > 0 || mClipBottom > 0 || mClipRight > 0) {
            canvas.save();
            // Insets count inward from each edge, e.g. width 400 with left 10 and right 20 keeps x
            // from 10 to 380.
            canvas.clipRect(mClipLeft, mClipTop, getWidth() - mClipRight, getHeight() - mClipBottom);

            super.draw(canvas);

            canvas.restore();
        } else {
            // Only the unclipped path catches drawing failures; they are reported to Crashlytics
            // instead of being rethrown.
            try {
                super.draw(canvas);
            } catch (RuntimeException e) {
                Crashlytics.INSTANCE.logException(e);
            }
        }
    }

    /**
     * Pans by the given delta but stops at the content bounds; used by drags and by the kinetic
     * animation.
     */
    private void moveImage(float dx, float dy) {
        //kontrola na zastaveni obrazku padding?
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();

        // An image that fits between the horizontal bounds cannot pan horizontally.
        if (left <= mImageRect.left && right >= mImageRect.right) {
            dx = 0;
        } else {
            // A rightward drag that would open a gap on the left is cut so the left edge ends at x
            // = 0.
            if (dx > 0 && (mImageRect.left + dx) > left) {
                dx = -mImageRect.left;
            } else if (dx < 0 && (mImageRect.right + dx) < right) {
                dx = right - mImageRect.right;
            }
        }

        // The same rules apply vertically, with the top edge stopping at y = 0.
        if (top <= mImageRect.top && bottom >= mImageRect.bottom) {
            dy = 0;
        } else {
            if (dy > 0 && (mImageRect.top + dy) > top) {
                dy = -mImageRect.top;
            } else if (dy < 0 && (mImageRect.bottom + dy) < bottom) {
                dy = bottom - mImageRect.bottom;
            }
        }

        mScaleMatrix.postTranslate(dx, dy);
        setImageMatrix(mScaleMatrix);
        mImageRect.set(0, 0, mImageWidth, mImageHeight);
        mScaleMatrix.mapRect(mImageRect); //rect upraven o postTranslate
    }

    /**
     * Scales by a relative factor around the pivot by moving the pivot to the origin, scaling, and
     * moving it back, so the pivot point stays fixed on screen.
     */
    private void scaleImage(float scale, float pivotX, float pivotY) {
        mScaleMatrix.postTranslate(-pivotX, -pivotY);
        mScaleMatrix.postScale(scale, scale);
        mScaleMatrix.postTranslate(pivotX, pivotY);
        setImageMatrix(mScaleMatrix);
        mImageRect.set(0, 0, mImageWidth, mImageHeight);
        mScaleMatrix.mapRect(mImageRect); //rect upraven o postScale
    }

    /**
     * Posune obrazek zpet do view, pripadne ho zvetsi na vychozi scale
     */
    private void settleImage() {
        // Computes one corrective move and zoom and animates them over 250 ms; runs after pinches
        // and after double-tap zooms.
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();

        float width = right - left;
        float height = bottom - top;

        float dx = 0;
        float dy = 0;

        // An image narrower than the content is centered, e.g. width 1000 and rect 100..700
        // (centerX 400) give dx = 500 - 400 = 100; a wider image only closes a gap on the side
        // that has one.
        if (mImageRect.width() < width) {
            dx += width * 0.5f - mImageRect.centerX();
        } else if (mImageRect.left > left) {
            dx = left - mImageRect.left;
        } else if (mImageRect.right < right) {
            dx = right - mImageRect.right;
        }

        if (mImageRect.height() < height) {
            dy += height * 0.5f - mImageRect.centerY();
        } else if (mImageRect.top > top) {
            dy = top - mImageRect.top;
        } else if (mImageRect.bottom < bottom) {
            dy = bottom - mImageRect.bottom;
        }

        // Width the image had at the fitted scale; if the image is now narrower, sx is the factor
        // back to it, e.g. 800 / 400 = 2, while sx = 0 means no rescale.
        int initScaleWidth = (int) (mImageWidth * mInitScale);

        float sx = 0;

        if (mImageRect.width() < initScaleWidth) {
            sx = initScaleWidth / mImageRect.width();
        }

        // Nothing is animated when the image already rests in place.
        if (dx != 0 || dy != 0 || sx != 0) {
            cancelAnimation();
            mAnimation = new SettleImageAnimation(sx, dx, dy, 250);
            mAnimation.start();
        }
    }

    /**
     * Double-tap zoom toward the tapped point, animated by ScaleImageAnimation, which ends with
     * settleImage.
     */
    private void zoomImage(float pivotX, float pivotY) {
        int left = getLeft() + getPaddingLeft();
        int right = getRight() - getPaddingRight();
        int top = getTop() + getPaddingTop();
        int bottom = getBottom() - getPaddingBottom();

        float[] values = new float[9];
        mScaleMatrix.getValues(values);

        float currentScale = values[Matrix.MSCALE_X]; //ziska aktualni scale

        float scale = 2f;

        // The target absolute scale is 2 unless the image is zoomed in past about 1.11 times the
        // fitted scale, in which case it goes back to the fitted scale; e.g. fitted 0.5 and
        // current 2 give 0.5 / 2 = 0.25 < 0.9, so the target is 0.5.
        if (currentScale > mInitScale && mInitScale / currentScale < 0.9f) {
            scale = mInitScale;
        }

        // E.g. target 2 at current 0.5 gives a relative factor of 4, and target 0.5 at current 2
        // gives 0.25.
        scale = scale / currentScale; //prepocet z absolutni scale na scale relativni k biezicimu scalu

        Matrix matrix = new Matrix(mScaleMatrix);
        matrix.postTranslate(-pivotX, -pivotY);
        matrix.postScale(scale, scale);
        matrix.postTranslate(pivotX, pivotY);

        RectF imageRect = new RectF(0, 0, mImageWidth, mImageHeight);

        matrix.mapRect(imageRect);

        // Any running animation is stopped first so two timers never edit the matrix at once.
        cancelAnimation();
        mAnimation = new ScaleImageAnimation(scale, pivotX, pivotY, 250);
        mAnimation.start();
    }

    public void setOnImageViewTouchActionListener(OnImageViewTouchActionListener listener) {
        mOnImageViewTouchActionListener = listener;
    }


    /**
     * Tells whether a drag in the given direction can move the image, that is whether the image
     * extends past the content bound it would pull away from.
     */
    private boolean isImageMovable(float dx, float dy) {
        //kontrola na zastaveni obrazku padding?
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();

        boolean movable = false;

        // A zero delta asks whether the image overflows on any side at all.
        if (dx == 0 && dy == 0) {
            movable = left > mImageRect.left || right < mImageRect.right ||
                    top > mImageRect.top || bottom < mImageRect.bottom;
        } else {
            // The dominant axis decides: e.g. dx 5 and dy 3 count as horizontal, so a rightward
            // drag counts only if the image sticks out past the left bound; ties and vertical
            // drags check both vertical sides.
            if (dx > 0 && Math.abs(dx) > Math.abs(dy)) {
                movable = left > mImageRect.left;
            } else if (dx < 0 && Math.abs(dx) > Math.abs(dy)) {
                movable = right < mImageRect.right;
            } else {
                movable = top > mImageRect.top || bottom < mImageRect.bottom;
            }
        }

        return movable;
    }

    @Override
    public void setOnClickListener(final View.OnClickListener listener) {
        super.setOnClickListener(listener);
        // Stored as well, because in scale mode onTouchEvent bypasses the base class and
        // ImageTouchController calls this listener on a single tap.
        mOnClickListener = listener;
    }

    public void cancelAnimation() {
        // Does nothing when no animation runs; clearing the field lets the next animation take its
        // place.
        if (mAnimation != null) {
            mAnimation.cancel();
            mAnimation = null;
        }
    }

    /**
     * Base of the matrix animations: a CountDownTimer ticking every 16 ms for the given duration.
     */
    private abstract class Animation extends CountDownTimer {
        private long mDuration;

        public Animation(long duration) {
            super(duration, 16);
            mDuration = duration;
        }

        @Override
        public void onFinish() {
            // Ending goes through cancelAnimation, which also nulls mAnimation.
            cancelAnimation();
        }

        public long getDuration() {
            return mDuration;
        }
    }

    /**
     * Animace posunutí obrázku podle zadané rychlosti
     */
    private class KineticMoveAnimation extends Animation {

        private float mSpeedX;
        private float mSpeedY;
        private DecelerateInterpolator mInterpolator = new DecelerateInterpolator();

        public KineticMoveAnimation(float speedX, float speedY, final long duration) {
            super(duration);

            // jakym rychlosti se hybat za 1 sec.?
            float density = getResources().getDisplayMetrics().density;
            // Fling speeds are multiplied by 18 and divided by the screen density; e.g. speed 10
            // at density 2 gives about 90 px on the first tick.
            mSpeedX = speedX * 18 / density;
            mSpeedY = speedY * 18 / density;

        }

        @Override
        public void onTick(long time) {
            long dur = getDuration();
            // Progress runs from near 0 toward 1 as the remaining time shrinks; the guard skips
            // any value above 1.
            float progress = (float) (dur - time) / dur;

            if (progress <= 1) {
                float speed = mInterpolator.getInterpolation(progress);

                // Each tick moves by the speed times 1 minus the eased progress, so steps shrink
                // to zero; with the default DecelerateInterpolator, 1 - (1 - p)^2, progress 0.5
                // gives 0.75, so a 90 px speed moves 22.5 px, and moveImage still clamps each
                // step.
                moveImage(mSpeedX - mSpeedX * speed, mSpeedY - mSpeedY * speed);
            }
        }

    }

    /**
     * Animace posunutí obrázku o zadanou vzdálenost, případně se zvětšením kolem středu obrázku
     */
    private class SettleImageAnimation extends Animation {
        private DecelerateInterpolator mInterpolator = new DecelerateInterpolator();
        private float mMoveByX;
        private float mMoveByY;
        /**
         * 0 means translate only; otherwise it is the target relative zoom, reached by easing
         * mCurrentScale up from 1.
         */
        private float mScale;
        private float mCurrentScale;
        private float mScaleDiff;
        /**
         * Translation already applied, so each tick adds only the difference to the eased target.
         */
        private float mElapsedX;
        private float mElapsedY;

        public SettleImageAnimation(float scale, float moveByX, float moveByY, final long duration) {
            super(duration);

            mScale = scale;
            mMoveByX = moveByX;
            mMoveByY = moveByY;
            mCurrentScale = 1;
            mScaleDiff = scale - 1;
        }

        @Override
        public void onTick(long time) {
            long dur = getDuration();
            float progress = (float) (dur - time) / dur;

            if (progress <= 1) {
                float f = mInterpolator.getInterpolation(progress);

                if (mScale != 0) {
                    // Applies only the ratio between the new and the previous cumulative scale, so
                    // the product of all ticks equals the eased scale; e.g. target 2 at f = 0.5
                    // gives 1.5, and after a previous 1.2 the tick scales by 1.25. The mScale
                    // check matters because with mScale 0 the difference would be -1 and the image
                    // would shrink toward nothing.
                    float scale = 1 + mScaleDiff * f;
                    float diff = scale / mCurrentScale;
                    mCurrentScale = scale;

                    // The zoom centers on the image's current center, which follows the
                    // translation done in earlier ticks.
                    float dx = mImageRect.centerX();
                    float dy = mImageRect.centerY();

                    mScaleMatrix.postTranslate(-dx, -dy);
                    mScaleMatrix.postScale(diff, diff);
                    mScaleMatrix.postTranslate(dx, dy);
                }

                if (mMoveByX != 0 || mMoveByY != 0) {
                    // E.g. a move of 100: at f = 0.3 the total is 30, then at f = 0.5 the tick
                    // adds 50 - 30 = 20.
                    float targetX = mMoveByX * f;
                    float deltaX = targetX - mElapsedX;

                    float targetY = mMoveByY * f;
                    float deltaY = targetY - mElapsedY;

                    mElapsedX = targetX;
                    mElapsedY = targetY;

                    mScaleMatrix.postTranslate(deltaX, deltaY);
                }

                setImageMatrix(mScaleMatrix);
                mImageRect.set(0, 0, mImageWidth, mImageHeight);
                mScaleMatrix.mapRect(mImageRect); //rect upraven o postScale
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();

            // settleImage only passes a nonzero scale above 1, so after a rescale the matrix is
            // rebuilt from scratch, snapping to the exact fitted layout and discarding rounding
            // from the ticks.
            if (mScale >= 1) {
                initImageRect();
            }
        }
    }

    /**
     * Eases a relative zoom from 1 to mScale around a fixed pivot, using the same incremental
     * ratio scheme as SettleImageAnimation, and settles the image when done.
     */
    private class ScaleImageAnimation extends Animation {
        private DecelerateInterpolator mInterpolator = new DecelerateInterpolator();
        private float mScale;
        private float mCurrentScale;
        private float mScaleDiff;
        private float mPivotX;
        private float mPivotY;

        public ScaleImageAnimation(float scale, float pivotX, float pivotY, final long duration) {
            super(duration);

            mScale = scale;
            mPivotX = pivotX;
            mPivotY = pivotY;
            mCurrentScale = 1;
            mScaleDiff = scale - 1;
        }

        @Override
        public void onTick(long time) {
            long dur = getDuration();
            float progress = (float) (dur - time) / dur;

            if (progress <= 1) {
                float f = mInterpolator.getInterpolation(progress);

                if (mScale != 0) {
                    float scale = 1 + mScaleDiff * f;
                    float diff = scale / mCurrentScale;
                    mCurrentScale = scale;

                    mScaleMatrix.postTranslate(-mPivotX, -mPivotY);
                    mScaleMatrix.postScale(diff, diff);
                    mScaleMatrix.postTranslate(mPivotX, mPivotY);
                }

                setImageMatrix(mScaleMatrix);
                mImageRect.set(0, 0, mImageWidth, mImageHeight);
                mScaleMatrix.mapRect(mImageRect); //rect upraven o postScale
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Once zooming ends, settleImage pulls the image back into bounds or up to the fitted
            // scale.
            settleImage();
        }
    }

    /**
     * Interpreter akc dotyku pro scale modu v ImageView
     */
    private class ImageTouchController implements
            ViewTouchController.OnMoveListener,
            ViewTouchController.OnClickListener {
        @Override
        public boolean onClick(final float x, final float y) {
            // A single tap fires the view's click listener and reports the tap as handled only
            // when such a listener is set.
            if (mOnClickListener != null) {
                mOnClickListener.onClick(CustomImageView.this);
                return true;
            } else {
                return false;
            }
        }

        @Override
        public boolean onDoubleClick(final float x, final float y) {
            // A double tap zooms in, or back out, at the tapped point.
            zoomImage(x, y);

            return true;
        }

        @Override
        public void onLongClick(final float x, final float y) {
        }

        @Override
        public boolean onMove(final float deltaX, final float deltaY) {
            // Drags are applied only in a direction where the image overflows; the event is
            // consumed either way.
            if (isImageMovable(deltaX, deltaY)) {
                moveImage(deltaX, deltaY);
            }
            return true;
        }

        @Override
        public void onMoveStart(final float prudkostX, final float prudkostY) {
            // The listener hears about the start only when the first movement can actually pan the
            // image.
            if (isImageMovable(prudkostX, prudkostY)) {
                if (mOnImageViewTouchActionListener != null) {
                    mOnImageViewTouchActionListener.onTouchActionStart();
                }
            }
        }

        @Override
        public void onMoveEnd(final float prudkostX, final float prudkostY) {
            // The end is reported every time; after that, a fling that can pan the image starts a
            // 500 ms kinetic animation.
            if (mOnImageViewTouchActionListener != null) {
                mOnImageViewTouchActionListener.onTouchActionEnd();
            }

            if (isImageMovable(prudkostX, prudkostY)) {
                cancelAnimation();
                mAnimation = new KineticMoveAnimation(prudkostX, prudkostY, 500);
                mAnimation.start();
            }
        }

        @Override
        public boolean onTouchStart() {

            int left = getPaddingLeft();
            int right = getWidth() - getPaddingRight();

            //obrazek presahuje view vlevo i vpravo -> zahajeni touch akce
            if (left > mImageRect.left && right < mImageRect.right) {
                if (mOnImageViewTouchActionListener != null) {
                    mOnImageViewTouchActionListener.onTouchActionStart();
                }
            }

            return true;
        }

        @Override
        public boolean onTouchEnd() {
            return true;
        }

        @Override
        public boolean onPinchStart() {
            if (mOnImageViewTouchActionListener != null) {
                mOnImageViewTouchActionListener.onTouchActionStart();
            }

            return true;
        }

        @Override
        public void onPinchEnd(float x1, float y1, float x2, float y2) {
            if (mOnImageViewTouchActionListener != null) {
                mOnImageViewTouchActionListener.onTouchActionEnd();
            }

            // Releasing a pinch snaps the image back into bounds or to the fitted scale.
            settleImage();
        }

        @Override
        public boolean onPinchScale(float scale, float cx, float cy) {
            // Each pinch factor is applied to the current matrix around the pinch center.
            scaleImage(scale, cx, cy);

            return true;
        }

        @Override
        public boolean onPinchRotate(float angle, float cx, float cy) {
            // Rotation is declined and never touches the matrix.
            return false;
        }

        @Override
        public void onDoubleTouch(float x, float y) {
        }
    }

    /**
     * Callbacks for scale-mode gestures: onTouchActionStart fires on pinches, on drags that can
     * pan, and on touches while the image overflows both horizontal sides; onTouchActionEnd fires
     * on every drag end and pinch end.
     */
    public interface OnImageViewTouchActionListener {
        void onMoveStart();

        void onTouchActionStart();

        void onTouchActionEnd();
    }

    public void setScaleFitView(boolean scaleFitView) {
        // Read in initImageRect: true fits even a small image to the view, false leaves it at 1:1
        // unless it overflows; takes effect at the next measure.
        mScaleFitView = scaleFitView;
    }

    /**
     * Nastavi obdelnik, ktery se ma vykreslit.
     */
    public void setClipRect(int left, int top, int right, int bottom) {
        // The Rect is reused across calls.
        if (mClipRect == null) {
            mClipRect = new Rect();
        }

        mClipRect.set(left, top, right, bottom);
    }

    public void setAspectRatio(float aspectRatio) {
        // Takes effect at the next measure; 0 or a negative value switches it off.
        mAspectRatio = aspectRatio;
    }

    public float getAspectRatio() {
        return mAspectRatio;
    }

    /**
     * Orizne obrazek z jednotlivych stran
     */
    @Deprecated
    public void setCliping(final int left, final int top, final int right, final int bottom) {
        // Insets in pixels from each edge, applied only while no clip rectangle is set.
        mClipLeft = left;
        mClipTop = top;
        mClipRight = right;
        mClipBottom = bottom;
    }
}
