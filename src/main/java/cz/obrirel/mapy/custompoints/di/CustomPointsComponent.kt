/*
 * Lists what callers can read from a component tagged with CustomPointsScope.
 * ActivityComponent.withCustomPoints returns it, so its objects may also depend on activity-level
 * objects.
 */
package cz.obrirel.mapy.custompoints.di

import cz.obrirel.mapy.custompoints.view.ICustomPointsViewActions
import cz.obrirel.mapy.custompoints.viewmodel.ICustomPointsViewModel
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.mvvm.IBindableCardView

@CustomPointsScope
interface CustomPointsComponent {

    val locationController: LocationController
    val viewActions: ICustomPointsViewActions
    /**
     * Its view below is typed to this view model and these view actions.
     */
    val viewModel: ICustomPointsViewModel
    val view: IBindableCardView<ICustomPointsViewModel, ICustomPointsViewActions>

}
