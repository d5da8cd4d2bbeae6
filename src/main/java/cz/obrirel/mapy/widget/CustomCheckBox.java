/*
 * Checkbox that places its text and its box drawable at two separate left offsets read from XML.
 * The compound padding overrides decide where the text goes. onDraw takes the button drawable away
 * while the base class draws the text and background. It then draws the drawable itself at the
 * custom offset, with matching ripple hotspot bounds, and puts it back.
 */
package cz.obrirel.mapy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.CompoundButtonCompat;

import cz.obrirel.mapy.R;

public class CustomCheckBox extends androidx.appcompat.widget.AppCompatCheckBox {
    private int mTextPaddingLeft;
    private int mDrawablePaddingLeft;

    public CustomCheckBox(Context context) {
        super(context);
        init(context, null);
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Both offsets default to 0 when the attribute is absent; the array is recycled in finally
        // even if reading fails.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomCheckBox);

        try {
            mTextPaddingLeft = ta.getDimensionPixelSize(1, 0);
            mDrawablePaddingLeft = ta.getDimensionPixelSize(0, 0);
        } finally {
            ta.recycle();
        }
    }

    @Override
    public int getCompoundPaddingLeft() {
        // The text starts exactly this far from the left edge; neither the view's left padding nor
        // the box's width is added.
        return mTextPaddingLeft;
    }

    @Override
    public int getCompoundPaddingRight() {
        // Plain padding is returned, so no room is reserved for compound drawables on these sides.
        return super.getPaddingRight();
    }

    @Override
    public int getCompoundPaddingTop() {
        return super.getPaddingTop();
    }

    @Override
    public int getCompoundPaddingBottom() {
        return super.getPaddingBottom();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        /*
         * Override to draw the button drawable at a custom left offset
         * Must preserve (superclass's) standard hotspot logic to support ripple effect
         */

        final Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(this);
        int buttonLeft = 0;
        int buttonRight = 0;
        int buttonTop = 0;
        int buttonBottom = 0;

        // With no button attached, super.onDraw draws only text and background, not the box at its
        // default place.
        setButtonDrawable(null);

        if (buttonDrawable != null) {
            final int verticalGravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
            final int height = buttonDrawable.getIntrinsicHeight();
            final int width = buttonDrawable.getIntrinsicWidth();

            // An unknown or unset vertical gravity falls through to TOP. Example: view height 48,
            // drawable height 32 and CENTER_VERTICAL give top 8 and bottom 40.
            switch (verticalGravity) {
                default:
                case Gravity.TOP:
                    buttonTop = 0;
                    buttonBottom = height;
                    break;
                case Gravity.CENTER_VERTICAL:
                    buttonTop = (getHeight() - height) / 2;
                    buttonBottom = buttonTop + height;
                    break;
                case Gravity.BOTTOM:
                    buttonTop = getHeight() - height;
                    buttonBottom = getHeight();
                    break;
            }

            // With an offset of 12 and a drawable 32 wide, the box spans x 12..44.
            buttonLeft = mDrawablePaddingLeft;
            buttonRight = buttonLeft + width;

            Drawable background = getBackground();
            if (background != null) {
                // Moves the ripple hotspot onto the box's new position.
                DrawableCompat.setHotspotBounds(background, buttonLeft, buttonTop, buttonRight, buttonBottom);
            }
        }

        if (buttonDrawable != null) {
            buttonDrawable.setAlpha(0);
        }

        super.onDraw(canvas);

        if (buttonDrawable != null) {
            buttonDrawable.setAlpha(255);
            final int scrollX = getScrollX();
            final int scrollY = getScrollY();
            buttonDrawable.setBounds(buttonLeft, buttonTop, buttonRight, buttonBottom);
            // When the view is scrolled, the canvas is shifted by the scroll so the box stays
            // fixed while the text scrolls, then shifted back.
            if ((scrollX | scrollY) == 0) {
                buttonDrawable.draw(canvas);
            } else {
                canvas.translate(scrollX, scrollY);
                buttonDrawable.draw(canvas);
                canvas.translate(-scrollX, -scrollY);
            }
        }

        // Puts the drawable back so the next onDraw can fetch it again.
        setButtonDrawable(buttonDrawable);
    }
}
