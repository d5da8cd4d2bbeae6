/*
 * Binds the navigation card view to its view model and action interface.
 */
package cz.obrirel.mapy.navigation.view

import cz.obrirel.mapy.mvvm.IBindableCardView
import cz.obrirel.mapy.navigation.viewmodel.INavigationViewModel

interface INavigationView : IBindableCardView<INavigationViewModel, INavigationViewActions> {
}
