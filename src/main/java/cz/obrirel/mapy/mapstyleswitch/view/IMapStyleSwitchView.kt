/*
 * Declares the contract for the map style switch view, bound to its view model and actions.
 */
package cz.obrirel.mapy.mapstyleswitch.view

import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.mapstyleswitch.viewmodel.IMapStyleSwitchViewModel

interface IMapStyleSwitchView : IBindableView<IMapStyleSwitchViewModel, IMapStyleSwitchViewActions>
