/*
 * A FrameLayout that lets a ViewRevealManager change the canvas before each child is drawn, so
 * reveal clipping is applied child by child. It creates its own manager in the constructor, and a
 * caller can replace it with any manager except null.
 */
package cz.obrirel.mapy.widget.reveal;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Objects;

public class RevealFrameLayout extends FrameLayout implements RevealViewGroup {

    private ViewRevealManager manager;

    public RevealFrameLayout(Context context) {
        this(context, null);
    }

    public RevealFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RevealFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        manager = new ViewRevealManager();
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        try {
            // The canvas is saved before the manager transforms it and restored in finally, so one
            // child's clip or transform never reaches the next sibling's drawing, even if drawing
            // throws.
            canvas.save();
            boolean transform = manager.transform(canvas, child);
            boolean drawChild = super.drawChild(canvas, child, drawingTime);
            return drawChild & transform;
        } finally {
            canvas.restore();
        }
    }

    @Override
    public void setViewRevealManager(ViewRevealManager manager) {
        this.manager = Objects.requireNonNull(manager, "ViewRevealManager is null");
    }

    @Override
    public ViewRevealManager getViewRevealManager() {
        return manager;
    }
}
