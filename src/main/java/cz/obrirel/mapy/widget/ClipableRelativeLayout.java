/*
 * Relative layout that clips all of its drawing, background included, by a pixel margin on each
 * side. Failures while drawing are caught. If the view's tag is a String, the exception is
 * reported through Crashlytics with that tag in the message; otherwise it is dropped.
 */
package cz.obrirel.mapy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import cz.obrirel.mapy.crashlytics.Crashlytics;

public class ClipableRelativeLayout extends RelativeLayout {
    private int mClipFromLeft = 0;
    private int mClipFromRight;
    private int mClipFromTop = 0;
    private int mClipFromBottom = 0;

    public ClipableRelativeLayout(Context context) {
        super(context);
        // Clears the skip-draw flag, so the parent calls this class's draw override instead of
        // going straight to dispatchDraw.
        setWillNotDraw(false);
    }

    public ClipableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public ClipableRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        try {
            // A margin wider or taller than the view gives an empty rectangle, and nothing is
            // drawn.
            canvas.clipRect(mClipFromLeft, mClipFromTop, getWidth() - mClipFromRight, getHeight() - mClipFromBottom);
            super.draw(canvas);
        } catch (RuntimeException e) {
            Object tag = getTag();

            if (tag instanceof String) {
                Crashlytics.INSTANCE.logException(new Exception("Exception in clip. layout in " + tag, e));
            }
        }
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
        // The left and right setters don't invalidate; the new value is used at the next draw.
        mClipFromLeft = pixels;
    }

    public int getClipFromRight() {
        return mClipFromRight;
    }

    public void setClipFromRight(int pixels) {
        mClipFromRight = pixels;
    }
}
