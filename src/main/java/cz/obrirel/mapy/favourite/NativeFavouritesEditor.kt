package cz.obrirel.mapy.favourite

import android.app.ProgressDialog
import androidx.appcompat.app.AppCompatActivity
import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapapp.favourite.data.FavouriteData
import cz.obrirel.mapapp.userlicence.UserLicenceManager
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.IAccountController
import cz.obrirel.mapy.account.IUserPreferences
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.route.resolver.IRouteNameResolver
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.share.ISharedUrlDecoder
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.tracker.ITrackNameResolver
import cz.obrirel.mapy.utils.unit.IUnitFormats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NativeFavouritesEditor(
    private val context: AppCompatActivity,
    private val accountController: IAccountController,
    private val favouritesProvider: IFavouritesProvider,
    private val routeNameResolver: IRouteNameResolver,
    private val trackNameResolver: ITrackNameResolver,
    private val userPreferences: IUserPreferences,
    private val unitFormats: IUnitFormats,
    private val mapStats: IMapStats,
    private val urlDecoder: ISharedUrlDecoder,
    private val flowController: IUiFlowController,
    private val appSettings: IAppSettings,
    private val userLicenceManager: UserLicenceManager
) : IFavouritesEditor {

    private var progressDialog: ProgressDialog? = null

    private val account: IAccount?
        get() = accountController.accountNotifier.authorizedAccount

    /**
     * Dialogs must be shown on the main thread; immediate avoids a redispatch when already there.
     */
    override suspend fun createFolder() = withContext(Dispatchers.Main.immediate) {
        val account = requestAccount()
        val info = showSaveDialog(
            account = account,
            name = "",
            titleRes = R.string.mymaps_create_folder,
            buttonRes = R.string.dialog_create,
            subtitle = "",
            parentId = "",
            mode = 4,
        )

        // Logged before the provider call, so a failed creation is still counted.
        mapStats.logFolderCreatedEvent("my_maps")
        return@withContext favouritesProvider.createFolder(account, info.name)
    }

    override suspend fun selectFolder(account: IAccount, parentId: String): Result<Favourite> {
        return runCatching {
            val info = showSaveDialog(
                account = account,
                name = "",
                titleRes = R.string.mymaps_move_to_folder,
                buttonRes = R.string.dialog_select,
                parentId = parentId,
                mode = 3,
            )

            // Closing the dialog without a folder turns into a failed Result.
            info.folder ?: throw Exception("No folder selected")
        }
    }

    override suspend fun edit(
        favourite: Favourite,
        data: FavouriteData
    ): Result<Favourite> = withContext(Dispatchers.Main.immediate) {
        // Any exception from the account request, dialog or provider calls comes back as a failed
        // Result instead of propagating.
        runCatching {
            val account = requestAccount()
            val track = favourite.takeIf(Favourite::isTrack)
            // Tracks are handled entirely by editTrack and skip the dialog, stats and rename/move
            // below.
            if (track != null) return@runCatching editTrack(account, track)

            val initialName = favourite.resolveTitle()
            val folder = favourite.takeIf(Favourite::isFolder)
            val info = showSaveDialog(
                account = account,
                name = initialName,
                parentId = favourite.parentId,
                titleRes = R.string.mymaps_edit,
                buttonRes = R.string.dialog_save,
                subtitle = "",
                mode =
                    if (folder != null) 4
                    else 0
            )

            val nameChanged = favourite.userTitle != info.name
            // A missing target folder also counts as a move.
            val movedToFolder =
                folder == null && info.folder?.isIdEqual(favourite.parentId) != true

            // Logged before the changes are applied, so the event is recorded even if the rename
            // or move later fails.
            mapStats.logMyMapsItemEdit(favourite, nameChanged, movedToFolder)
            var result = favourite

            if (nameChanged) {
                result = favouritesProvider.changeName(
                    account,
                    result,
                    info.name,
                    updateOrder = !movedToFolder
                ).getOrThrow()
            }

            if (movedToFolder) {
                favouritesProvider.moveToFolder(
                    account,
                    result,
                    info.requireFolder()
                ).getOrThrow()
            }

            // The result of moveToFolder is discarded; the caller gets the renamed item, or the
            // original if the name is unchanged.
            result
        }
    }
}
