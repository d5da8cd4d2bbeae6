package cz.obrirel.mapy.firstaid.detail.view

import cz.obrirel.kommons.mvvm.IViewActions

/**
 * Interface for UI actions on first aid detail view.
 */
interface IFirstAidDetailViewActions : IViewActions {

    /**
     * Action called on back clicked.
     */
    fun onBackClicked()
}
