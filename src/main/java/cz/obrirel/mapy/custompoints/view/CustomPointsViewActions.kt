/*
 * Turns user commands on a list of custom points into calls on the favourites editor, share
 * service, flow controller and My Maps actions, reading the current state from the view model.
 * Saving runs in a coroutine tied to the activity lifecycle. It stores the points' POIs, then
 * loads the new favourite's description and writes it back into the view model. Sharing later
 * reads that description to choose between sharing the saved favourite by id and sharing the raw
 * points. Save and share return without doing anything while no point list is loaded.
 */
package cz.obrirel.mapy.custompoints.view

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.custompoints.viewmodel.ICustomPointsViewModel
import cz.obrirel.mapy.favourite.IFavouritesEditor
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.mvvm.CardViewActions
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.mymaps.IMyMapsActions
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.share.IShareService
import java.util.concurrent.CancellationException

class CustomPointsViewActions(
    private val activity: AppCompatActivity,
    private val viewModel: ICustomPointsViewModel,
    private val favouritesEditor: IFavouritesEditor,
    private val shareService: IShareService,
    cardView: ICardView,
    private val flowController: IUiFlowController,
    private val favouriteActions: IMyMapsActions
): CardViewActions(cardView, flowController), ICustomPointsViewActions {

    override fun saveToFavourites() {
        // With no loaded point list there is nothing to save, so the call returns silently.
        val points = viewModel.points.value ?: return
        val statsInfo = viewModel.statsInfo

        // launchWhenResumed holds the block while the activity is not resumed, and getOrThrow
        // turns a failed result into an exception that the catch below handles.
        activity.lifecycleScope.launchWhenResumed {
            try {
                val favourite: Favourite = favouritesEditor.save(points.map { it.poi }, statsInfo).getOrThrow()
                val favouriteDescription = favouritesEditor.loadFavouriteDescription(favourite).getOrThrow()
                // Storing the description also refreshes the view model's title, owner and folder
                // texts, and makes later share calls use this favourite.
                viewModel.favouriteDescription = favouriteDescription
            } catch (e: Throwable) {
                // Cancellation is expected when the lifecycle ends, anything else gets reported
                if (e !is CancellationException) {
                    Crashlytics.logException(e)
                }
            }
        }
    }

    override fun share() {
        val points = viewModel.points.value ?: return
        val statsInfo = viewModel.statsInfo

        // An owned favourite is shared by its id. A description that is not owned shares the
        // points with the user title, and having no description at all shares the points with no
        // title.
        viewModel.favouriteDescription?.also { description ->
            when (description.isOwnedFavourite) {
                true -> shareService.shareFavourite(description.id, statsInfo)
                else -> shareService.sharePoints(
                    ArrayList(points.map { it.poi }), statsInfo, description.userTitle
                )
            }
        } ?: run {
            shareService.sharePoints(ArrayList(points.map { it.poi }), statsInfo, null)
        }
    }

    override fun exportGpx() {
        // GPX export happens only once a source has been set on the view model.
        viewModel.source.value?.also {
            favouriteActions.exportGpx(it)
        }
    }

    override fun onPoiClicked(poi: PoiDescription) {
        // The detail receives a description where only the POI title is filled and the other
        // fields are empty strings.
        flowController.showPoiDetail(
            poi, true, viewModel.statsInfo,
            FavouriteDescription("", poi.title, "", "")
        )
    }

}
