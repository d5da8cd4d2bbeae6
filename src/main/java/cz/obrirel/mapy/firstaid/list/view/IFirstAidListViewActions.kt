/*
 * Callbacks that the first aid list uses for item taps, the emergency call, the help search and
 * back navigation.
 */
package cz.obrirel.mapy.firstaid.list.view

import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.firstaid.data.FirstAid

interface IFirstAidListViewActions : IViewActions {
    fun onItemClicked(item: FirstAid)
    fun onCallButtonClick()
    fun onSearchHelpButtonClicked()
    fun onBackClicked()
}
