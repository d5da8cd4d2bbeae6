/*
 * Binds the navigation preferences view to its view model and its action interface.
 */
package cz.obrirel.mapy.navigation.view

import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.navigation.viewmodel.INavigationPreferencesViewModel

interface INavigationPreferenceView : IBindableView<INavigationPreferencesViewModel, INavigationPreferencesViewActions> {
}
