/*
 * Draws a card background: a rounded rectangle inset by the shadow size, with a blurred,
 * translucent copy drawn below it first. The constructor fixes the radius, the colors and the
 * blur, and draw recomputes the rectangle from the current bounds each time.
 */
package cz.telsavan.cardlayout.view;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A rounded rectangle in the background color with a soft shadow around it, drawn inside the
 * bounds less the shadow size.
 */
class RoundRectDrawableWithShadow extends Drawable {

    private static final int SHADOW_COLOR = 0x37000000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mCornerRadius;
    private final float mShadowSize;

    RoundRectDrawableWithShadow(Resources resources, ColorStateList backgroundColor, float radius,
                                float shadowSize, float maxShadowSize) {
        mCornerRadius = radius;
        // The shadow never exceeds maxShadowSize, and the inset, the blur and the offset all use
        // this capped value.
        mShadowSize = Math.min(shadowSize, maxShadowSize);
        // Only the list's default color is used.
        mPaint.setColor(backgroundColor.getDefaultColor());
        mShadowPaint.setColor(SHADOW_COLOR);
        // The blur needs a positive radius, so a zero shadow draws no blurred copy.
        if (mShadowSize > 0) {
            mShadowPaint.setMaskFilter(new BlurMaskFilter(mShadowSize, BlurMaskFilter.Blur.NORMAL));
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The rectangle is taken from the bounds on every draw, so a resize takes effect without
        // any other call.
        mRect.set(getBounds());
        // Insets every side. Bounds 100 wide with a shadow of 8 leave a rectangle 84 wide.
        mRect.inset(mShadowSize, mShadowSize);
        if (mShadowSize > 0) {
            // The shadow sits half its size lower, as if lit from above.
            canvas.save();
            canvas.translate(0, mShadowSize / 2);
            canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mShadowPaint);
            canvas.restore();
        }
        // Drawn after the shadow, so it covers the shadow's middle.
        canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        // Scales the shadow's own alpha instead of replacing it: alpha 255 keeps it as it is, and
        // 0 hides it.
        mShadowPaint.setAlpha((SHADOW_COLOR >>> 24) * alpha / 255);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Rounded corners and the blurred shadow leave pixels partly see-through.
        return PixelFormat.TRANSLUCENT;
    }
}
