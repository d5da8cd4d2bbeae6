/*
 * Draws a shadow along one edge of the view: a one-pixel line plus a vertical gradient that fades
 * to transparent. In top mode, the default, the line sits on the first row and the gradient runs
 * from the darker start color down to transparent. Bottom mode mirrors this. init reads the bottom
 * flag from XML and builds the gradient, setBottomShadow rebuilds it, and onDraw sets its bounds
 * from the current size on each draw.
 */
package cz.obrirel.mapy.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

public class ToolbarShadow extends View {

	private Paint mPaint;
	/**
	 * Color of the edge line; the gradient colors are the two fields below.
	 */
	private int mLineColor = 0x40000000;
	private GradientDrawable mGradientDrawable;
	private int mGradientStart = 0x26000000;
	private int mGradientEnd = 0x00000000;
	/**
	 * Selects which edge the shadow is drawn on; it decides both the gradient direction and where
	 * the line goes.
	 */
	private boolean mBottom;

	public ToolbarShadow(Context context) {
		super(context);
		init(context, null);
	}

	public ToolbarShadow(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public ToolbarShadow(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	@TargetApi(21)
	public ToolbarShadow(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		mPaint = new Paint();
		mPaint.setColor(mLineColor);
		mPaint.setStrokeWidth(1);

		// Code-created instances have no attrs, so they keep the top-edge default.
		if(attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToolbarShadow, 0, 0);
			// first attribute of the ToolbarShadow styleable: shadow drawn at the bottom edge
			mBottom = a.getBoolean(0, false);
			a.recycle();
		}

		if(!mBottom) {
			// The orientation stays TOP_BOTTOM, and only the color order flips, which puts the
			// dark end at the chosen edge.
			mGradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{mGradientStart, mGradientEnd});
		} else {
			mGradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{mGradientEnd, mGradientStart});
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(!mBottom) {
			canvas.drawLine(0, 0, getWidth(), 0, mPaint);
			// The gradient starts at row 1, so it does not cover the line drawn on row 0.
			mGradientDrawable.setBounds(0, 1, getWidth(), getHeight());
		} else {
			canvas.drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1, mPaint);
			// The gradient stops one row above the line at height - 1.
			mGradientDrawable.setBounds(0, 0, getWidth(), getHeight() - 1);
		}
		mGradientDrawable.draw(canvas);
	}

	public void setBottomShadow(boolean enable) {
		mBottom = enable;
		// Builds the same gradient as init for the new mode.
		if(!mBottom) {
			mGradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{mGradientStart, mGradientEnd});
		} else {
			mGradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{mGradientEnd, mGradientStart});
		}
	}
}
