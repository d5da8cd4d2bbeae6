/*
 * Runnable that has the search view recompute its view area when run.
 */
package cz.obrirel.mapy.search.view

import android.view.View

class SearchViewPreDrawRunnable(
    private val view: View,
    private val searchView: SearchView
) : Runnable {

    override fun run() {
        searchView.setViewArea()
    }

}
