/*
 * Callbacks the menu drawer invokes on its host, which the module binds to BottomMenuFragment.
 */
package cz.obrirel.mapy.appmenu.view

import cz.obrirel.kommons.mvvm.IViewActions

interface IMenuDrawerViewActions : IViewActions {
    fun onHeaderClicked()
    fun openGooglePlay()
    fun showMigration()
    fun onCloseButtonClicked()
}
