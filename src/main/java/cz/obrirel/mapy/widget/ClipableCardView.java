/*
 * Card view whose children can be cut off by a number of pixels at the top and bottom. The clip is
 * applied in dispatchDraw, which draws only the children. So while any clip is set, the card's own
 * background is replaced by a plain color. The background saved at construction comes back once
 * both clips are zero.
 */
package cz.obrirel.mapy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * CardView that can be clipped from top or bottom
 *
 */
public class ClipableCardView extends CardView {
    private int mClipFromTop;
    private int mClipFromBottom;
    private Drawable mCardBackground;

    public ClipableCardView(Context context) {
        super(context);
        mClipFromTop = 0;
        mClipFromBottom = 0;
        init();
    }

    public ClipableCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mClipFromTop = 0;
        mClipFromBottom = 0;
        init();
    }

    public ClipableCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mClipFromTop = 0;
        mClipFromBottom = 0;
        init();
    }

    private void init() {
        setWillNotDraw(false);
        // Saved once here; this is the drawable put back when clipping is turned off.
        mCardBackground = getBackground();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Example: with height 300, top 50 and bottom 20, children are visible only between y 50
        // and 280.
        canvas.clipRect(0, mClipFromTop, getWidth(), getHeight() - mClipFromBottom);
        super.dispatchDraw(canvas);
    }

    public void setClipFromTop(int pixels) {
        mClipFromTop = pixels;

        if (mClipFromTop != 0 || mClipFromBottom != 0) {
            setBackgroundColor(0xffffff);
        } else {
            setBackgroundDrawable(mCardBackground);
        }

        invalidate();
    }

    public int getClipFromTop() {
        return mClipFromTop;
    }

    public void setClipFromBottom(int pixels) {
        mClipFromBottom = pixels;

        if (mClipFromTop != 0 || mClipFromBottom != 0) {
            setBackgroundColor(0xffffff);
        } else {
            setBackgroundDrawable(mCardBackground);
        }

        invalidate();
    }

    public int getClipFromBottom() {
        return mClipFromBottom;
    }
}
