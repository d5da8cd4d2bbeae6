package cz.telsavan.cardlayout.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

final class LayoutUtils {

    private LayoutUtils() {
    }

    /**
     * Top of the view measured from the top of layout, one of its ancestors; translations are
     * ignored. For a view that is not inside layout, its offset from its topmost parent.
     */
    static int positionInLayout(View view, ViewGroup layout) {
        int top = 0;
        View current = view;
        while (current != null && current != layout) {
            top += current.getTop();
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return top;
    }
}
