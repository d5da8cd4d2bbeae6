/*
 * Holds the online search row's state as two data-binding observables. setStatus updates both
 * observables together, so the status and its message resource id stay matched.
 */
package cz.obrirel.mapy.search.viewmodel.item

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import cz.obrirel.mapy.R

class OnlineStatusViewModel : ISearchItemViewModel
{
    enum class Status
    {
        Loading,

        Available,

        Failed,

        None,
    }

    val status = ObservableField<Status>(Status.Loading)

    val message = ObservableInt()

    fun setStatus(status: Status)
    {
        this.status.set(status)

        // Loading, Available and Failed each map to a string resource id; None maps to 0 instead
        // of a string id.
        message.set(when (status)
        {
            Status.Loading -> R.string.online_search_loading
            Status.Available -> R.string.online_search_available
            Status.Failed -> R.string.online_search_failed
            else -> 0
        })
    }
}
