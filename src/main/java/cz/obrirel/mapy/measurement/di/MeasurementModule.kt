/*
 * Dagger module that builds the measurement screen's view model, card view and view actions, each
 * kept once per MeasurementScope component. It holds the fragment and takes from it the
 * application context, the elevation provider from the fragment's scope and a context for the
 * route images. The view actions get the same scoped view model instance, so both work on one
 * shared state. The providers call requireContext, so they must run while the fragment is
 * attached.
 */
package cz.obrirel.mapy.measurement.di

import cz.obrirel.di.getScope
import cz.obrirel.mapapp.elevation.ElevationProvider
import cz.obrirel.mapy.favourite.IFavouritesEditor
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.map.contentcontroller.measurement.MeasurementMapController
import cz.obrirel.mapy.map.contentcontroller.route.WhiteRouteImageProvider
import cz.obrirel.mapy.measurement.MeasurementMapFragment
import cz.obrirel.mapy.measurement.view.IMeasurementViewActions
import cz.obrirel.mapy.measurement.view.MeasurementView
import cz.obrirel.mapy.measurement.view.MeasurementViewActions
import cz.obrirel.mapy.measurement.viewmodel.IMeasurementViewModel
import cz.obrirel.mapy.measurement.viewmodel.MeasurementViewModel
import cz.obrirel.mapy.mvvm.IBindableCardView
import cz.obrirel.mapy.share.IShareService
import cz.obrirel.mapy.utils.unit.IUnitFormats
import dagger.Module
import dagger.Provides

/**
 * The measurement module.
 */
@Module
class MeasurementModule(

    // The map fragment
    private val fragment: MeasurementMapFragment
) {

    /**
     * Provides the measurement view model.
     */
    @Provides
    @MeasurementScope
    fun provideViewModel(
        unitFormats: IUnitFormats,
        favouritesEditor: IFavouritesEditor,
        shareService: IShareService
    ): IMeasurementViewModel {
        // Elevation provider comes from the fragment's scope
        val elevationProvider = fragment.getScope()?.obtain(ElevationProvider::class.java, "")!!

        // Gets the application context rather than the fragment's own, so the view model keeps no
        // reference to the fragment's context; if the fragment's scope or elevation provider is
        // missing, the non-null assertion above has already thrown.
        return MeasurementViewModel(
            fragment.requireContext().applicationContext,
            unitFormats,
            favouritesEditor,
            shareService,
            elevationProvider
        )
    }

    /**
     * Provides the measurement view.
     */
    @Provides
    @MeasurementScope
    fun provideView(locationController: LocationController): IBindableCardView<IMeasurementViewModel, IMeasurementViewActions> {
        // Add content controller for drawing the measurement on the map
        val contentController = MeasurementMapController(WhiteRouteImageProvider(fragment.requireContext()))
        // Registers the controller on the fragment before handing the same instance to the view,
        // so the view drives the controller the fragment knows about; because the provider is
        // scoped, this happens once per component.
        fragment.registerMapContentController(contentController)

        // Return the measurement view
        return MeasurementView(locationController, contentController)
    }

    /**
     * Provides the measurement view actions.
     */
    @Provides
    @MeasurementScope
    fun provideViewActions(viewModel: IMeasurementViewModel, favouritesEditor: IFavouritesEditor, shareService: IShareService, flowController: IUiFlowController): IMeasurementViewActions =
        MeasurementViewActions(viewModel, favouritesEditor, shareService, flowController)
}
