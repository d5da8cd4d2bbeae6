package cz.obrirel.mapy.favourite

import androidx.appcompat.app.AppCompatActivity
import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapapp.favourite.data.TrackData
import cz.obrirel.mapapp.favourite.data.TrackInfo
import cz.obrirel.mapapp.userlicence.UserLicenceManager
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.IAccountController
import cz.obrirel.mapy.account.IUserPreferences
import cz.obrirel.mapy.favourite.track.FavouriteTrackSource
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.stats.MapStats
import cz.obrirel.mapy.userlicence.stats.SznUserLicenceStats
import cz.obrirel.mapy.utils.unit.IUnitFormats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NativeFavouritesEditor(
    private val context: AppCompatActivity,
    private val accountController: IAccountController,
    private val favouritesProvider: IFavouritesProvider,
    private val userPreferences: IUserPreferences,
    private val unitFormats: IUnitFormats,
    private val mapStats: IMapStats,
    private val flowController: IUiFlowController,
    private val appSettings: IAppSettings,
    private val userLicenceManager: UserLicenceManager,
) : IFavouritesEditor {

    private suspend fun editTrack(account: IAccount, favourite: Favourite): Favourite =
        withContext(Dispatchers.Main.immediate) {
            flowController.addOverlayScreen("tracker_edit_dialog")
            val favouriteData = favouritesProvider.loadData(favourite).getOrThrow()
            val data = TrackData(favouriteData)
            val originalTrackInfo = data.trackInfo
            val dialog = SaveTrackDialog(
                context = context,
                appSettings = appSettings,
                titleResId = R.string.mymaps_edit,
                name = favourite.resolveTitle(),
                description = data.moodDescription,
                trackSource = FavouriteTrackSource(context, data, unitFormats),
                userPreferences = userPreferences,
                accountController = accountController,
                mapStats = mapStats,
                favouritesProvider = favouritesProvider,
                doneNotificationDuration = 120,
                licenceStats = SznUserLicenceStats(mapStats as MapStats),
                userLicenceManager = userLicenceManager,
                unitFormats = unitFormats,
                flowController = flowController,
            )
            val saveInfo = dialog.open()
            flowController.removeOverlayScreen("tracker_edit_dialog")

            // The name is left out here because a rename goes through changeName on its own; this
            // flag covers only fields stored in the track data.
            val didChange = saveInfo.description != data.moodDescription ||
                    saveInfo.trackType != originalTrackInfo.trackType ||
                    saveInfo.mood != data.mood

            val newFavourite = when {
                // The last argument is true only when no data update follows, so a rename with
                // nothing else changed is the final write.
                saveInfo.name != favourite.userTitle -> favouritesProvider.changeName(
                    account,
                    favourite,
                    saveInfo.name,
                    !didChange
                ).getOrThrow()
                else -> favourite
            }
            // Only a rename, or no change at all, ends here without rewriting the track data.
            if (!didChange)
                return@withContext newFavourite

            // Only the track type comes from the dialog; the stats and start time of the recorded
            // track are kept.
            val newTrackInfo = TrackInfo(
                saveInfo.trackType,
                originalTrackInfo.trackStats,
                originalTrackInfo.startTimeInSec,
            )
            val newData = TrackData(
                saveInfo.mood,
                saveInfo.description,
                data.poiId,
                saveInfo.anonymous,
                false,
                newTrackInfo,
                data.trackParts
            )
            // Updates newFavourite, not the original, so a rename done just above is not
            // overwritten.
            favouritesProvider.updateFavourite(account, newFavourite, newData).getOrThrow()
        }

    override suspend fun duplicate(favourite: Favourite): Result<Favourite> {
        // Any throw, including failed getOrThrow calls and cancelled dialogs, becomes a failed
        // Result instead of propagating.
        return runCatching {
            val account = requestAccount()
            val isFolder = favourite.isFolder()
            // Folders, tracks or track links, and all other items get different type codes for the
            // save dialog.
            val itemType = when {
                isFolder -> 4
                favourite.isTrack() || favourite.isTrackLink() -> 1
                else -> 0
            }
            val saveInfo = showSaveDialog(
                account, favourite.resolveTitle(), R.string.menu_duplicate, R.string.dialog_save,
                "", favourite.parentId, itemType
            )
            // Logged once the dialog returns, so it is recorded even if duplication then fails.
            mapStats.logMyMapsItemDuplicate(favourite)
            // A folder copy goes beside the original, in the parent loaded by parentId. Other
            // items go to the folder picked in the dialog.
            val targetParentFolder = when (isFolder) {
                true -> favouritesProvider.loadFavourite(account, favourite.parentId)
                    .getOrNull() ?: throw RuntimeException("Can't load parent favourite")
                false -> saveInfo.requireFolder()
            }
            val newFavourite = favouritesProvider.duplicateFavourite(
                account,
                favourite,
                targetParentFolder,
                saveInfo.name,
            ).getOrThrow()
            if (isFolder) showFolderSavedNotification()
            else showSavedNotification(saveInfo.folderName)
            newFavourite
        }
    }

    override suspend fun move(favourite: Favourite): Result<Unit> {
        return runCatching {
            val account = requestAccount()
            val folder = selectFolder(account).getOrThrow()
            favouritesProvider.moveToFolder(account, favourite, folder).getOrThrow()
        }
    }
}
