package cz.obrirel.mapy.measurement

import android.os.Bundle
import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.mapy.dependency.ActivityComponent
import cz.obrirel.mapy.measurement.data.Measurement
import cz.obrirel.mapy.measurement.di.MeasurementComponent
import cz.obrirel.mapy.measurement.di.MeasurementModule
import cz.obrirel.mapy.measurement.view.IMeasurementViewActions
import cz.obrirel.mapy.measurement.viewmodel.IMeasurementViewModel
import cz.obrirel.mapy.mvvm.CardMapMVVMFragment
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.stats.info.ItemOrigin

/**
 * The measurement map fragment.
 */
class MeasurementMapFragment : CardMapMVVMFragment<IMeasurementViewModel, IMeasurementViewActions>() {
    /**
     * The measurement map fragment companion.
     */
    companion object {

        /**
         * CORE CONSTANTS
         */

        // The measurement extra key
        const val EXTRA_MEASUREMENT = "measurement"

        // The stats info extra key
        const val EXTRA_STATS_INFO = "dataInfo"

        // The favourite description extra key
        const val EXTRA_FAVOURITE_DESC = "favouriteDesc"

        /**
         * CORE METHODS
         */

        /**
         * Creates a [MeasurementMapFragment] for the given [Measurement] with optional [FavouriteDescription].
         * Calls method [withArgs] under the hood.
         */
        fun createInstance(
            measurement: Measurement,
            dataInfo: DataInfo,
            favouriteDesc: FavouriteDescription?
        ) = MeasurementMapFragment().withArgs {
            // The three keys are read back in onCreate. A null favourite description is stored as
            // null.
            putParcelable(EXTRA_MEASUREMENT, measurement)
            putParcelable(EXTRA_STATS_INFO, dataInfo)
            putParcelable(EXTRA_FAVOURITE_DESC, favouriteDesc)
        }
    }

    // Measurement component
    private var component: MeasurementComponent? = null

    /**
     * Provides the current [IMeasurementViewModel].
     */
    override fun getViewModel() = component?.viewModel

    /**
     * Provides the current [IMeasurementViewActions].
     */
    override fun getViewActions() = component?.viewActions

    /**
     * Provides the current card view.
     */
    override fun getCardView() = component?.view

    /**
     * Injects the map fragment with the measurement component created from [activityComponent].
     */
    override fun inject(activityComponent: ActivityComponent) {
        super.inject(activityComponent)
        // Until this runs, getViewModel, getViewActions and getCardView return null, and every
        // viewModel?. call below is skipped.
        component = activityComponent.withMeasurement(MeasurementModule(this))
    }

    /**
     * Called when the fragment is created.
     */
    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        // With no measurement argument, the view model gets no measurement at all. A missing data
        // info falls back to an Unknown origin with an empty bundle.
        arguments?.let {
            // Fetching up the measurement from Bundle
            val measurement = it.getParcelable<Measurement>(EXTRA_MEASUREMENT) ?: return@let

            // Fetching up the stats info from Bundle
            val statsInfo = it.getParcelable<DataInfo>(EXTRA_STATS_INFO) ?: DataInfo(ItemOrigin.Unknown, Bundle())

            // Sets the measurement to the current view model
            viewModel?.setMeasurement(measurement, statsInfo)
        }

        // Loads up optional favourite description from instance state or from extras
        viewModel?.favouriteDesc = if (savedState != null)
            // After recreation the saved value wins over the argument, so a description changed in
            // the view model survives. A saved null stays null and does not fall back to the
            // argument.
            savedState.getParcelable(EXTRA_FAVOURITE_DESC)
        else
            arguments?.getParcelable(EXTRA_FAVOURITE_DESC)
    }

    /**
     * Called when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Once this is cleared, the getters return null again, so later viewModel?. calls do
        // nothing.
        component = null
    }

    /**
     * Called before the instance state is saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // The description is written even when it is null. onCreate then restores null rather than
        // the argument.
        super.onSaveInstanceState(outState)

        // Save the current favourite description
        outState.putParcelable(EXTRA_FAVOURITE_DESC, viewModel?.favouriteDesc)
    }

    /**
     * Provides a flag signalizing if the fragment contains a route.
     */
    override fun containsRoute() = true
}
