/*
 * Two-int callback that ignores its arguments and reads the list's scroll state itself. It clears
 * the search input focus while the result list is being dragged.
 */
package cz.obrirel.mapy.search.view

import androidx.recyclerview.widget.RecyclerView

import cz.obrirel.mapy.databinding.FragmentSearchBinding

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ScrollStateLambda(
    private val binding: FragmentSearchBinding,
    private val searchView: SearchView
) : Lambda<Unit>(2), Function2<Int, Int, Unit> {

    override fun invoke(p1: Int, p2: Int) {
        // Only an active drag counts. Idle or settling scroll states leave the input focus as it
        // is.
        if (binding.searchList.scrollState == RecyclerView.SCROLL_STATE_DRAGGING)
            searchView.clearSearchInputFocus()
    }

}
