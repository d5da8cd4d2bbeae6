package cz.obrirel.mapy.widget.search

import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Clears focus of [SearchView] when the touch moves vertically (see [onTouch] method).
 */
class SearchViewFocusCleaner(private val searchView: SearchView) : View.OnTouchListener {
    private var touchY = 0


    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            touchY = event.y.toInt();
        } else if (event.action == MotionEvent.ACTION_UP) {
            // nothing to do on release
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            // A move more than 10 pixels from the down position counts as scrolling and clears
            // focus only while the input holds it.
            if (abs(touchY - event.y) > 10 && searchView.searchInputView.hasFocus()) {
                searchView.clearSearchFocus()
            }
        }

        // Never consumes the touch, so the view still handles it.
        return false
    }
}
