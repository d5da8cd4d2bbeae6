/*
 * ImageView that tints its image with the colour a ColorStateList gives for the view's current
 * drawable state. The list comes from an XML attribute or from setColorFilter(ColorStateList).
 * drawableStateChanged reapplies the colour on state changes such as press or selection.
 */
package cz.obrirel.mapy.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import cz.obrirel.mapy.R;

public class TintableStateImageView extends ImageView {

    private ColorStateList mTintStateList;

    public TintableStateImageView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public TintableStateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public TintableStateImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public TintableStateImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TintableStateImageView, defStyleAttr, 0);
        // Null when the attribute is absent, and then state changes apply no tint.
        mTintStateList = a.getColorStateList(0);
        a.recycle();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // A list that is not stateful gives one colour for every state, so it needs no update
        // here.
        if (mTintStateList != null && mTintStateList.isStateful()) {
            updateTintColor();
        }
    }

    /**
     * Applies the colour for the current state at once and keeps the list for later state changes;
     * a null list throws here, since it is dereferenced directly.
     */
    public void setColorFilter(ColorStateList tintList) {
        mTintStateList = tintList;
        final int tintColor = mTintStateList.getColorForState(getDrawableState(), 0);
        super.setColorFilter(tintColor);
    }

    private void updateTintColor() {
        // getColorForState falls back to 0 when the list has no entry for the state.
        final int tintColor = mTintStateList.getColorForState(getDrawableState(), 0);
        // Calls the inherited int overload, since only the ColorStateList overload is declared
        // here.
        setColorFilter(tintColor);
    }
}
