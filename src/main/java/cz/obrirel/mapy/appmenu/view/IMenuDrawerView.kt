/*
 * Binding contract that joins the menu view model with the drawer's view actions.
 */
package cz.obrirel.mapy.appmenu.view

import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.appmenu.viewmodel.IMenuViewModel

interface IMenuDrawerView : IBindableView<IMenuViewModel, IMenuDrawerViewActions>
