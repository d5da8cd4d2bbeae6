/*
 * Reports an oval outline fitted to the drawable's current bounds, reusing the inherited mRect.
 */
package cz.obrirel.mapy.widget.fab;

import android.graphics.Outline;

class CircularBorderDrawableLollipop extends CircularBorderDrawable {

    @Override
    public void getOutline(Outline outline) {
        copyBounds(mRect);
        outline.setOval(mRect);
    }
}
