/*
 * Exposes the objects belonging to one navigation view: its bindable card view, view model and
 * actions, plus the location, full-screen, navigation and window objects it works with.
 */
package cz.obrirel.mapy.navigation.di

import cz.obrirel.mapy.appwindow.view.IApplicationWindowView
import cz.obrirel.mapy.flow.FullScreenController
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.mvvm.IBindableCardView
import cz.obrirel.mapy.navigation.INavigation
import cz.obrirel.mapy.navigation.view.INavigationViewActions
import cz.obrirel.mapy.navigation.viewmodel.INavigationViewModel

@NavigationViewScope
interface NavigationViewComponent {
    /**
     * The view's type arguments are the same view-model and actions interfaces exposed below, so
     * the three are bound as a set.
     */
    val view: IBindableCardView<INavigationViewModel, INavigationViewActions>
    val viewModel: INavigationViewModel
    val viewActions: INavigationViewActions
    val locationController: LocationController
    val fullscreenController: FullScreenController
    val navigation: INavigation
    val appWindow: IApplicationWindowView
}
