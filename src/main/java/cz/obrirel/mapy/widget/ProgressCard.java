/*
 * CardView that paints a filled bar from its left edge across a share of its width set by the
 * progress value, underneath its usual content. setProgress stores the fraction and invalidates,
 * so the bar is redrawn at the new width. The bar colour can be set by an XML attribute and is
 * fixed in the paint during construction.
 */
package cz.obrirel.mapy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import cz.obrirel.mapy.R;

public class ProgressCard extends CardView {

    /**
     * Fallback bar colour in ARGB form, used when no attribute gives one.
     */
    private int mProgressColor = 0x10000000;
    /**
     * Fraction of the width to fill: 0.5 on a card 200 pixels wide covers the left 100 pixels.
     */
    private float mProgress = 0.0f;
    private Paint mPaint;

    public float getProgress() {
        return mProgress;
    }

    public void setProgress(float progress) {
        mProgress = progress;
        invalidate();
    }

    public ProgressCard(Context context) {
        super(context);
        init(context, null);
    }

    public ProgressCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ProgressCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // View groups skip onDraw by default; without this the bar would never be painted.
        setWillNotDraw(false);
        if (attrs != null) {
            TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.ProgressCard);
            mProgressColor = t.getColor(0, 0x10000000);
            t.recycle();
        }

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mProgressColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Drawn before super so the card's own drawing lands on top; the int cast truncates, so
        // 0.333 of 100 pixels fills 33.
        canvas.drawRect(0.0f, 0.0f, (int) (getWidth() * mProgress), getHeight(), mPaint);
        super.onDraw(canvas);
    }
}
