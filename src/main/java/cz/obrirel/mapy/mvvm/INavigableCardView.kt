/*
 * A card view that also follows navigation: it binds to an optional navigation view model and
 * receives an optional route map controller.
 */
package cz.obrirel.mapy.mvvm

import androidx.lifecycle.LifecycleOwner
import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.map.content.route.RouteMapContent
import cz.obrirel.mapy.navigation.viewmodel.INavigationViewModel

interface INavigableCardView<T: IViewModel, A: IViewActions>: IBindableCardView<T, A> {
    fun bindNavigation(navigationViewModel: INavigationViewModel?, viewLifecycleOwner: LifecycleOwner)
    fun setRouteMapController(routeMapController: RouteMapContent?)
}
