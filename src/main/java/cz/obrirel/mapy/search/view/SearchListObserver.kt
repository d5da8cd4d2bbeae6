/*
 * Scrolls the result list back to its first item whenever the adapter reports inserted items,
 * wherever in the list they were inserted.
 */
package cz.obrirel.mapy.search.view

import androidx.recyclerview.widget.RecyclerView

import cz.obrirel.mapy.databinding.FragmentSearchBinding

class SearchListObserver(private val binding: FragmentSearchBinding) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        binding.searchList.scrollToPosition(0)
    }

}
