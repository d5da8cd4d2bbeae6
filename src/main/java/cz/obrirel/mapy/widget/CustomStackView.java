/*
 * Shows one child of a FrameLayout at a time, chosen by index, and hides other children as they
 * are added.
 */
package cz.obrirel.mapy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class CustomStackView extends FrameLayout {
    private int mSelectedChild = 0;

    public CustomStackView(final Context context) {
        super(context);
    }

    public CustomStackView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomStackView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomStackView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setSelectedView(final int index) {
        // Hiding the old child before showing the new one keeps the selection visible when index
        // equals the current one; an index with no child makes getChildAt return null and the call
        // throw.
        getChildAt(mSelectedChild).setVisibility(GONE);
        getChildAt(index).setVisibility(VISIBLE);
        mSelectedChild = index;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);

        // Only a child added at the selected position becomes visible, so by default the first
        // child shows.
        child.setVisibility(indexOfChild(child) == mSelectedChild ? VISIBLE : GONE);
    }
}
