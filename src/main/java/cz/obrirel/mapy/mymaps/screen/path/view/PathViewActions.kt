package cz.obrirel.mapy.mymaps.screen.path.view

import cz.obrirel.mapy.favourite.IFavouritesEditor
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.kexts.launchMain
import cz.obrirel.mapy.mvvm.CardViewActions
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.mymaps.screen.path.Measurement
import cz.obrirel.mapy.mymaps.screen.path.viewmodel.IMeasurementViewModel
import cz.obrirel.mapy.mymaps.screen.path.viewmodel.IPathViewModel
import cz.obrirel.mapy.share.IShareService
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.stats.info.ItemOrigin
import kotlinx.coroutines.GlobalScope

/**
 * Card actions for a path screen; saving and sharing do nothing unless the view model is an
 * IMeasurementViewModel holding a measurement.
 */
internal class PathViewActions(
    cardView: ICardView,
    flowController: IUiFlowController,
    private val viewModel: IPathViewModel,
    private val favouritesEditor: IFavouritesEditor,
    private val shareService: IShareService
): CardViewActions(cardView, flowController), IPathViewActions {

    override fun saveToFavourites() {
        val viewModel = viewModel as? IMeasurementViewModel ?: return
        val measurement = viewModel.measurement ?: return
        // Missing data info falls back to one built with Unknown origin, as in share.
        val info = viewModel.dataInfo ?: DataInfo.Builder(ItemOrigin.Unknown).build()
        val title = viewModel.favouriteDescription?.userTitle ?: ""

        // A failed save makes getOrThrow end the block before any description is loaded or set.
        GlobalScope.launchMain {
            val favourite = favouritesEditor.save(measurement, info, title).getOrThrow()
            val description = favouritesEditor.loadFavouriteDescription(favourite).getOrThrow()
            // The label reaches the constructor property, because the local viewModel shadows it.
            this@PathViewActions.viewModel.setFavouriteDescription(description, true)
        }
    }

    override fun share() {
        val viewModel = viewModel as? IMeasurementViewModel ?: return
        val measurement = viewModel.measurement ?: return
        val info = viewModel.dataInfo ?: DataInfo.Builder(ItemOrigin.Unknown).build()
        val favouriteDescription = viewModel.favouriteDescription

        // Only an owned favourite is shared by its id; otherwise the measurement itself is shared,
        // with the user title when one exists.
        if (favouriteDescription != null && favouriteDescription.isOwnedFavourite) {
            shareService.shareFavourite(favouriteDescription.id, info)
        }
        else {
            shareService.shareMeasurement(measurement, info, favouriteDescription?.userTitle)
        }
    }
}
