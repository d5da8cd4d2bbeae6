package cz.obrirel.mapy.search.history.view

import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.search.history.viewmodel.ISearchHistoryDetailViewModel

/**
 * Provides View for [ISearchHistoryDetailViewModel]
 */
interface ISearchHistoryDetailView : IBindableView<ISearchHistoryDetailViewModel, IViewActions> {

    /**
     * Click callback on navigation back button
     */
    var onBack: (() -> Unit)?

}
