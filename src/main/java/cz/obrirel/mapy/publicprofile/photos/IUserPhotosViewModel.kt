/*
 * Contract for the photos screen's view model: the screen reads current state from a StateFlow,
 * one-off commands from the actions flow and list rows from paged streams, while
 * UserPhotosViewActions calls its setters.
 */
package cz.obrirel.mapy.publicprofile.photos

import androidx.paging.PagingData
import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.gallery.data.GallerySortType
import cz.obrirel.mapy.mymaps.list.viewmodel.IBaseListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface IUserPhotosViewModel : IViewModel {

    val state: StateFlow<UserPhotosViewState>

    val actions: Flow<UserPhotosViewAction>

    /**
     * The outer flow emits whole paging streams, not pages; each inner flow yields PagingData of
     * list rows.
     */
    val pagedItems: Flow<Flow<PagingData<IBaseListViewModel>>>

    /**
     * UserPhotosViewActions.share treats null as the user's own profile and calls shareMyProfile.
     */
    val userPublicId: String?

    fun setShowOnBoarding(value: Boolean)

    fun changeSortType(sortType: GallerySortType)

    fun refresh()
}
