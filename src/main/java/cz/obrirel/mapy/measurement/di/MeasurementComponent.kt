package cz.obrirel.mapy.measurement.di

import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.measurement.MeasurementMapFragment
import cz.obrirel.mapy.measurement.view.IMeasurementViewActions
import cz.obrirel.mapy.measurement.viewmodel.IMeasurementViewModel
import cz.obrirel.mapy.measurement.viewmodel.MeasurementViewModel
import cz.obrirel.mapy.mvvm.IBindableCardView

/**
 * The measurement component.
 */
@MeasurementScope
interface MeasurementComponent {

    /**
     * Provides the view model for the measurement.
     */
    val viewModel: IMeasurementViewModel

    /**
     * Provides the map view for the measurement.
     */
    val view: IBindableCardView<IMeasurementViewModel, IMeasurementViewActions>

    /**
     * Provides the view actions for the measurement.
     */
    val viewActions: IMeasurementViewActions

    /**
     * Provides the current location controller.
     */
    val locationController: LocationController

    /**
     * Injects the [MeasurementViewModel] by the given [viewModel].
     */
    fun inject(viewModel: MeasurementViewModel)

    /**
     * Injects [MeasurementMapFragment] by the given [fragment].
     */
    fun inject(fragment: MeasurementMapFragment)
}
