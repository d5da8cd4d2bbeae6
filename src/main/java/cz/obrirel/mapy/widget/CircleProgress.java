/*
 * Custom view that draws a ring track and a progress arc on top of it. Colors and stroke width
 * come from XML attributes or built-in defaults in init, and setters can change them later. onDraw
 * turns progress/max into a sweep angle that starts at twelve o'clock and runs clockwise. One
 * Paint and one RectF are reused on every draw, and the paint's color is switched between track
 * and arc each time.
 */
package cz.obrirel.mapy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cz.obrirel.mapy.R;

public class CircleProgress extends View {
	
	private int mColor;
	private int mProgressColor;
	private int mMaxProgress;
	private int mProgress;
	private int mCircleWidth;

	@SuppressWarnings("unused")
	private boolean mIndeterminate;		// indeterminate mode is currently unsupported

	private Paint mPaint;
	private RectF mProgressArcRect;
	
	public CircleProgress(Context context) {
		super(context);
		mColor = Color.GRAY;
		mProgressColor = Color.RED;
		mMaxProgress = 100;
		mProgress = 0;
		mCircleWidth = 10;
		mIndeterminate = false;
		mPaint = new Paint();
		mProgressArcRect = new RectF();
		init(context, null);
	}
	
	public CircleProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
		mColor = Color.GRAY;
		mProgressColor = Color.RED;
		mMaxProgress = 100;
		mProgress = 0;
		mCircleWidth = 10;
		mIndeterminate = false;
		mPaint = new Paint();
		mProgressArcRect = new RectF();
		init(context, attrs);
	}
	
	public CircleProgress(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mColor = Color.GRAY;
		mProgressColor = Color.RED;
		mMaxProgress = 100;
		mProgress = 0;
		mCircleWidth = 10;
		mIndeterminate = false;
		mPaint = new Paint();
		mProgressArcRect = new RectF();
		init(context, attrs);
	}
	
	public CircleProgress(Context context, AttributeSet attrs, int defStyle, int res) {
		super(context, attrs, defStyle, res);
		mColor = Color.GRAY;
		mProgressColor = Color.RED;
		mMaxProgress = 100;
		mProgress = 0;
		mCircleWidth = 10;
		mIndeterminate = false;
		mPaint = new Paint();
		mProgressArcRect = new RectF();
		init(context, attrs);
	}

	/**
	 * Runs after the constructor's field defaults, so its values win: with no attributes the
	 * colors become light gray and green, not gray and red.
	 */
	private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Indices 0, 1 and 2 of the styleable array give the track color, the progress color
            // and the stroke width; missing entries fall back to the literal defaults.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgress, 0, 0);
            mCircleWidth = ta.getDimensionPixelSize(2, 10);
            mColor = ta.getColor(0, Color.LTGRAY);
            mProgressColor = ta.getColor(1, Color.GREEN);
            ta.recycle();
        } else {
			mCircleWidth = 10;
            mColor = Color.LTGRAY;
            mProgressColor = Color.GREEN;
        }

    	mPaint.setAntiAlias(true);
    	// The stroke width is copied into the paint here and again whenever setCircleWidth is called.
    	mPaint.setStrokeWidth(mCircleWidth);
    	mPaint.setStyle(Paint.Style.STROKE);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

        // Despite their names, paddingLeft and paddingTop hold the content width and height inside
        // the padding.
        int paddingLeft = getWidth() - getPaddingLeft() - getPaddingRight();
        int paddingTop = getHeight() - getPaddingTop() - getPaddingBottom();
        int diameter = Math.min(paddingLeft, paddingTop);

        // Half the stroke is taken off each side so the stroke stays inside the square. For
        // example, a 200x100 view with no padding and stroke width 10 gives diameter 100, radius
        // 45 and centre (100, 50).
        int circleRadius = (diameter - mCircleWidth) / 2;
        // Progress 25 of 100 gives a 90 degree sweep, from the top to three o'clock. A max of 0
        // makes the float division give Infinity or NaN rather than throw.
        float progressAngle = (float)mProgress * 360.f / (float)mMaxProgress;
        float cx = getPaddingLeft() + paddingLeft / 2;
        float cy = getPaddingTop() + paddingTop / 2;

        mPaint.setColor(mColor);
        canvas.drawCircle(cx, cy, circleRadius, mPaint);

        mProgressArcRect.set(cx - circleRadius, cy - circleRadius, cx + circleRadius, cy + circleRadius);

        // At zero progress only the track is drawn.
        if (progressAngle != 0) {
            mPaint.setColor(mProgressColor);
            canvas.drawArc(mProgressArcRect, -90, progressAngle, false, mPaint);
        }
	}

	public void setIndeterminate(boolean value) {
		// indeterminate mode is not supported
	}

	/**
	 * The color setters don't call invalidate, so a new color shows at the next redraw.
	 */
	public void setColor(int color) {
		mColor = color;
	}

	public int getColor() {
		return mColor;
	}

	public void setProgressColor(int color) {
		mProgressColor = color;
	}

	public int getProgressColor() {
		return mProgressColor;
	}

	/**
	 * Setting the same value again skips the redraw.
	 */
	public void setProgress(int progress) {
		if (mProgress != progress) {
			mProgress = progress;
			invalidate();
		}
	}

	public int getProgress() {
		return mProgress;
	}

	public void setMaxProgress(int maxProgress) {
		if (mMaxProgress != maxProgress) {
			mMaxProgress = maxProgress;
			invalidate();
		}
	}

	public int getMaxProgress() {
		return mMaxProgress;
	}

	public void setCircleWidth(int width) {
		mCircleWidth = width;
		mPaint.setStrokeWidth(mCircleWidth);
		invalidate();
	}

	public int getCircleWidth() {
		return mCircleWidth;
	}
}
