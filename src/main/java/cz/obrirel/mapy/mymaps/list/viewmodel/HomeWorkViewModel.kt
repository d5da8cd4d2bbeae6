package cz.obrirel.mapy.mymaps.list.viewmodel

import cz.obrirel.mapy.account.IAccount

/**
 * Header home & work [Favourite] views model.
 *
 * @param home home item view model
 * @param work work item view model
 */
data class HomeWorkViewModel(val account: IAccount, val home: FavouriteItemViewModel?, val work: FavouriteItemViewModel?) : IBaseListViewModel {
    /**
     * Each title is null when its home or work item is absent.
     */
    val homeTitle = home?.title
    val workTitle = work?.title
}
