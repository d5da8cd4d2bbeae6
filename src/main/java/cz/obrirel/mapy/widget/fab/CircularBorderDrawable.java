/*
 * Draws a ring filling the drawable's bounds: draw() copies the bounds into mRect, shrinks them
 * and strokes an oval with mPaint; setAlpha and setColorFilter change that paint and redraw.
 */
package cz.obrirel.mapy.widget.fab;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A circular border: a stroked circle filling the drawable's bounds.
 */
class CircularBorderDrawable extends Drawable {

    final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Rect mRect = new Rect();
    private final RectF mRectF = new RectF();

    CircularBorderDrawable() {
        mPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        copyBounds(mRect);
        float halfStroke = mPaint.getStrokeWidth() / 2f;
        mRectF.set(mRect);
        // Insetting by half the stroke keeps the whole line inside the bounds; e.g. 40 px bounds
        // and a 4 px stroke give a 36 px oval whose line spans 0 to 40.
        mRectF.inset(halfStroke, halfStroke);
        canvas.drawOval(mRectF, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because the inside and outside of the ring are left undrawn.
        return PixelFormat.TRANSLUCENT;
    }
}
