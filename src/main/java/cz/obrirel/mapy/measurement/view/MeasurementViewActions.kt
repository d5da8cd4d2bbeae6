/*
 * Handles the measurement card's actions: saving to favourites, sharing and going back. Save and
 * share both read the current measurement and data info from the view model. If no info is set,
 * they build one with Unknown origin. Saving writes the resulting favourite description back to
 * the view model. Share then uses that description to choose between sharing by favourite id and
 * sharing the raw measurement.
 */
package cz.obrirel.mapy.measurement.view

import cz.obrirel.mapy.favourite.IFavouritesEditor
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.measurement.viewmodel.IMeasurementViewModel
import cz.obrirel.mapy.share.IShareService
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.stats.info.ItemOrigin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MeasurementViewActions(
		private val viewModel: IMeasurementViewModel,
		private val favouritesEditor: IFavouritesEditor,
		private val shareService: IShareService,
		private val flowController: IUiFlowController
) : IMeasurementViewActions {
	
	override fun saveToFavourites() {
		// With no measurement yet, the action returns without doing anything.
		val measurement = viewModel.measurement.value ?: return
		val info = viewModel.dataInfo.get() ?: DataInfo.Builder(ItemOrigin.Unknown).build()
		// The coroutine starts on the main dispatcher and runs at once if it is already on the
		// main thread. The description is loaded only after save returns the favourite.
		GlobalScope.launch(Dispatchers.Main.immediate) {
			val favourite = favouritesEditor.save(measurement, info)
			val favouriteDesc = favouritesEditor.loadFavouriteDescription(favourite)
			viewModel.setFavouriteDesc(favouriteDesc)
		}
	}
	
	override fun share() {
		val measurement = viewModel.measurement.value ?: return
		val info = viewModel.dataInfo.get() ?: DataInfo.Builder(ItemOrigin.Unknown).build()
		val favouriteDesc = viewModel.favouriteDesc
		// Only an owned favourite is shared by its id. Otherwise the measurement itself is shared,
		// with the favourite's user title when a description exists and null when it doesn't.
		if (favouriteDesc != null && favouriteDesc.isOwnedFavourite) {
			shareService.shareFavourite(favouriteDesc.id, info)
		} else {
			shareService.shareMeasurement(measurement, info, favouriteDesc?.userTitle)
		}
	}
	
	override fun back() {
		flowController.back()
	}
}
