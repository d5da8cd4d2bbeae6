/*
 * View contract the list presenter drives: it shows entries and toggles the phone and search-help
 * buttons.
 */
package cz.obrirel.mapy.firstaid.view

import cz.obrirel.mapy.firstaid.data.FirstAid
import cz.obrirel.mapy.mvp.IView

interface IFirstAidListView : IView {
    fun showItems(items: Array<FirstAid>)
    fun showPhoneButton(number: String)
    fun hidePhoneButton()
    fun showSearchHelpButton()
    fun hideSearchHelpButton()
}
