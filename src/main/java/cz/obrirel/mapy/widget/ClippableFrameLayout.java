/*
 * Frame layout that clips everything it draws, background and children, to the view bounds minus
 * four pixel margins. The top and bottom setters request a redraw; the left and right setters only
 * store the value for the next draw.
 */
package cz.obrirel.mapy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that can be clipped
 */
public class ClippableFrameLayout extends FrameLayout {
    private int mClipFromLeft = 0;
    private int mClipFromRight = 0;
    private int mClipFromTop = 0;
    private int mClipFromBottom = 0;

    public ClippableFrameLayout(Context context) {
        super(context);
        // Clears the skip-draw flag, so the parent calls the draw override below rather than only
        // dispatchDraw.
        setWillNotDraw(false);
    }

    public ClippableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public ClippableFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        // Example: a 400x200 layout with left 30 and bottom 50 keeps x 30..400 and y 0..150.
        canvas.clipRect(mClipFromLeft, mClipFromTop, getWidth() - mClipFromRight, getHeight() - mClipFromBottom);
        super.draw(canvas);
    }

    public void setClipFromTop(int pixels) {
        mClipFromTop = pixels;
        invalidate();
    }

    public int getClipFromTop() {
        return mClipFromTop;
    }

    public void setClipFromBottom(int pixels) {
        mClipFromBottom = pixels;
        invalidate();
    }

    public int getClipFromBottom() {
        return mClipFromBottom;
    }

    public int getClipFromLeft() {
        return mClipFromLeft;
    }

    public void setClipFromLeft(int pixels) {
        mClipFromLeft = pixels;
    }

    public int getClipFromRight() {
        return mClipFromRight;
    }

    public void setClipFromRight(int pixels) {
        mClipFromRight = pixels;
    }
}
