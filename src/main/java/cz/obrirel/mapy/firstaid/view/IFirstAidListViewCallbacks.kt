/*
 * Click handlers for the list screen's search-help and call buttons.
 */
package cz.obrirel.mapy.firstaid.view

import android.view.View

interface IFirstAidListViewCallbacks {
    fun onSearchHelpButtonClicked(view: View)
    fun onCallButtonClick(view: View)
}
