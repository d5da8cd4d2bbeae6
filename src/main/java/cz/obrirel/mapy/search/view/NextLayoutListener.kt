/*
 * One-shot layout listener that has the search view recompute its view area after the next layout.
 */
package cz.obrirel.mapy.search.view

import android.view.View

class NextLayoutListener(
    private val searchView: SearchView
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregistered first, so later layout passes don't trigger setViewArea again.
        view.removeOnLayoutChangeListener(this)
        searchView.setViewArea()
    }

}
