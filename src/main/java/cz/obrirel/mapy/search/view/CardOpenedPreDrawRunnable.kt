package cz.obrirel.mapy.search.view

import android.view.View

class CardOpenedPreDrawRunnable(
    private val view: View,
    private val searchView: SearchView
) : Runnable {

    override fun run() {
        // Focus the input when loading has finished or when the query is empty.
        val isNotLoading = searchView.viewModel?.isLoading?.let { it.value == false } ?: false
        if (isNotLoading || searchView.viewModelQuery?.isQueryEmpty() == true)
            searchView.requestSearchInputFocus()
    }

}
