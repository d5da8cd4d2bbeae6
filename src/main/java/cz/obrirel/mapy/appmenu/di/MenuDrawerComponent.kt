/*
 * Declares the menu-scoped component that hands out the app menu, its view model, view actions,
 * bindable view, account controller and flow controller.
 */
package cz.obrirel.mapy.appmenu.di

import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.account.IAccountController
import cz.obrirel.mapy.appmenu.IAppMenu
import cz.obrirel.mapy.appmenu.view.IMenuDrawerViewActions
import cz.obrirel.mapy.appmenu.viewmodel.IMenuViewModel
import cz.obrirel.mapy.flow.FlowController

@MenuScope
interface MenuDrawerComponent {
    fun getAppMenu(): IAppMenu
    fun getViewModel(): IMenuViewModel
    fun getViewActions(): IMenuDrawerViewActions
    /**
     * The view is typed to bind the same view model and view actions types returned above.
     */
    fun getView(): IBindableView<IMenuViewModel, IMenuDrawerViewActions>
    fun getAccountController(): IAccountController
    fun getFlowController(): FlowController
}
