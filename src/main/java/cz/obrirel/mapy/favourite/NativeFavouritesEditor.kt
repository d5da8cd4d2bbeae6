/*
 * Runs each favourites action as a suspend function: it checks for a logged-in account, asks the
 * user through a save, track, confirmation or public-settings dialog, logs statistics through
 * mapStats, and then passes the change to favouritesProvider. Dialogs are joined to coroutines in
 * two ways: through the open() calls of SaveFavouriteDialog and SaveTrackDialog, or through
 * suspendCoroutine with listeners that resume with the user's choice. Most public methods switch
 * to Dispatchers.Main.immediate because they build views and show dialogs, while route and track
 * name lookups run on IO. The folder picked in the generic save dialog is stored in
 * userPreferences and becomes the default folder of the next save dialog. Methods that wrap their
 * body in runCatching or try report failures as Result values; the others let exceptions such as
 * the login request reach their caller.
 */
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
import cz.obrirel.mapapp.favourite.data.TrackData
import cz.obrirel.mapapp.favourite.data.TrackInfo
import cz.obrirel.mapy.favourite.track.FavouriteTrackSource
import cz.obrirel.mapy.stats.MapStats
import cz.obrirel.mapy.userlicence.stats.SznUserLicenceStats
import androidx.appcompat.app.AlertDialog
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.stats.info.DataInfo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject
import cz.obrirel.mapapp.favourite.data.PathData
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapy.mymaps.screen.path.Measurement
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import cz.obrirel.mapapp.tracker.NTrackExport
import cz.obrirel.mapy.favourite.track.ExportedTrackSource
import cz.obrirel.mapy.mymaps.data.FavouriteItemSource
import cz.obrirel.mapy.mymaps.data.IItemSource
import cz.obrirel.mapy.mymaps.data.SharedItemSource
import cz.obrirel.mapy.mymaps.data.activity.SharedActivitySource
import cz.obrirel.mapy.mymaps.data.folder.SharedFolderSource
import cz.obrirel.mapy.share.url.DetailSharedUrl
import cz.obrirel.mapy.share.url.FolderSharedUrl
import cz.obrirel.mapy.share.url.MeasureSharedUrl
import cz.obrirel.mapy.share.url.PathSharedUrl
import cz.obrirel.mapy.share.url.PointsSharedUrl
import cz.obrirel.mapy.share.url.RouteSharedUrl
import cz.obrirel.mapy.share.url.SharedUrl
import cz.obrirel.mapy.share.url.TrackSharedUrl
import cz.obrirel.mapy.stats.info.ItemOrigin
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import cz.obrirel.mapy.databinding.DialogMymapsPublicSettingsBinding
import cz.obrirel.mapy.favourite.viewmodel.PublicDialogViewModel
import cz.obrirel.mapy.kexts.getOrLogNull
import cz.obrirel.mapy.kexts.requestWithTimeout
import kotlin.coroutines.Continuation
import cz.obrirel.mapapp.sharing.data.NFolder
import cz.obrirel.mapapp.favourite.data.RouteData
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.widget.NotificationSnackBarView

/**
 * Holds no favourite data of its own. The activity supplies strings, dialogs and layout inflation,
 * and every change goes to favouritesProvider with the account returned by requestAccount.
 */
class NativeFavouritesEditor(
    internal val context: AppCompatActivity,
    private val accountController: IAccountController,
    private val favouritesProvider: IFavouritesProvider,
    internal val routeNameResolver: IRouteNameResolver,
    internal val trackNameResolver: ITrackNameResolver,
    private val userPreferences: IUserPreferences,
    private val unitFormats: IUnitFormats,
    private val mapStats: IMapStats,
    private val urlDecoder: ISharedUrlDecoder,
    private val flowController: IUiFlowController,
    private val appSettings: IAppSettings,
    private val userLicenceManager: UserLicenceManager
) : IFavouritesEditor {

    /**
     * Holds the blocking progress dialog between showProgressDialog and hideProgressDialog, which
     * saveSharedFolder pairs in a try/finally. It is null when no such dialog is on screen. The
     * route and track saves use local progress dialogs instead.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Read afresh on every access, so a login finished after an earlier failed call is picked up
     * by the next call.
     */
    private val account: IAccount?
        get() = accountController.accountNotifier.authorizedAccount

    /**
     * The dialog hides folder selection, so only info.name is used. A missing login throws out of
     * this method instead of returning a failed Result.
     */
    override suspend fun createFolder() = withContext(Dispatchers.Main.immediate) {
        val account = requestAccount()
        val info = showSaveDialog(
            account = account,
            name = "",
            titleRes = R.string.mymaps_create_folder,
            confirmRes = R.string.dialog_create,
            description = "",
            folderId = "",
            flags = SaveFavouriteDialog.WITHOUT_FOLDER_SELECTION,
        )

        // Logged after the dialog returns and before the provider call, so the event is recorded
        // even if creation then fails.
        mapStats.logFolderCreatedEvent("my_maps")
        return@withContext favouritesProvider.createFolder(account, info.name)
    }

    /**
     * Opens the save dialog only so the user can pick a folder, and ignores the typed name. The
     * flags value 3 is passed as given and combined with WITHOUT_NOTE_INPUT in showSaveDialog.
     */
    override suspend fun selectFolder(account: IAccount, parentId: String): Result<Favourite> {
        return runCatching {
            val info = showSaveDialog(
                account = account,
                name = "",
                titleRes = R.string.mymaps_move_to_folder,
                confirmRes = R.string.dialog_select,
                folderId = parentId,
                flags = 3,
            )

            // runCatching turns a dialog result without a folder into a failed Result.
            info.folder ?: throw Exception("No folder selected")
        }
    }

    /**
     * Tracks take their own path through SaveTrackDialog. All other items, folders included, go
     * through the generic save dialog and can be renamed, moved, or both.
     */
    override suspend fun edit(
        favourite: Favourite,
        data: FavouriteData
    ): Result<Favourite> = withContext(Dispatchers.Main.immediate) {
        runCatching {
            val account = requestAccount()
            val track = favourite.takeIf { it.isTrack }
            // Track edits return here, so the rename and move steps below never run for tracks.
            if (track != null) return@runCatching editTrack(account, track)

            val initialName = favourite.resolveTitle()
            // Non-null only for folders. A folder's dialog hides folder selection, and further
            // down a folder is never treated as moved.
            val folder = favourite.takeIf { it.isFolder }
            val info = showSaveDialog(
                account = account,
                name = initialName,
                folderId = favourite.parentId,
                titleRes = R.string.mymaps_edit,
                confirmRes = R.string.dialog_save,
                description = "",
                flags =
                    if (folder != null) SaveFavouriteDialog.WITHOUT_FOLDER_SELECTION
                    else 0
            )

            // Example: a place with userTitle "Cafe" that is saved as "Cafe Central" gives
            // nameChanged true, while confirming "Cafe" unchanged gives false.
            val nameChanged = favourite.userTitle != info.name
            // A missing target folder also counts as a move.
            val movedToFolder =
                folder == null && info.folder?.isIdEqual(favourite.parentId) != true

            // Logged before any provider call, so the stats reflect the user's request even if a
            // later step throws.
            mapStats.logMyMapsItemEdit(favourite, nameChanged, movedToFolder)
            var result = favourite

            if (nameChanged) {
                // notify is false when a move follows, so only a rename on its own passes notify =
                // true. Example: rename plus move gives notify = false here.
                result = favouritesProvider.changeName(
                    account,
                    result,
                    info.name,
                    notify = !movedToFolder
                ).getOrThrow()
            }

            if (movedToFolder) {
                // Moves the favourite returned by changeName rather than the original object, so
                // the move applies to the renamed item.
                favouritesProvider.moveToFolder(
                    account,
                    result,
                    info.requireFolder()
                ).getOrThrow()
            }

            // The move result is only checked for failure. The returned value is the renamed
            // favourite, or the original one when the name was kept.
            result
        }
    }

    /**
     * Loads the stored track data, lets the user edit name, note, type and mood in
     * SaveTrackDialog, then renames the track, rewrites its data, or both, through the provider.
     */
    private suspend fun editTrack(account: IAccount, favourite: Favourite): Favourite =
        withContext(Dispatchers.Main.immediate) {
            // The overlay screen stays registered while the dialog is open and is removed right
            // after open() returns.
            flowController.addOverlayScreen("tracker_edit_dialog")
            val favouriteData = favouritesProvider.loadData(favourite).getOrThrow()
            val data = TrackData(favouriteData)
            // Kept so the original statistics and start time survive the rewrite below; only the
            // type comes from the dialog.
            val originalTrackInfo = data.trackInfo
            val dialog = SaveTrackDialog(
                activity = context,
                appSettings = appSettings,
                dialogTitle = R.string.mymaps_edit,
                favouriteName = favourite.resolveTitle(),
                favouriteNote = data.moodDescription,
                track = FavouriteTrackSource(context, data, unitFormats),
                userPreferences = userPreferences,
                accountController = accountController,
                mapStats = mapStats,
                favouritesProvider = favouritesProvider,
                userLicenceStats = SznUserLicenceStats(mapStats as MapStats),
                userLicenseManager = userLicenceManager,
                unitFormats = unitFormats,
                flowController = flowController,
            )
            val saveInfo = dialog.open()
            flowController.removeOverlayScreen("tracker_edit_dialog")

            // Only description, track type and mood decide whether the data must be rewritten. The
            // name is handled on its own through changeName.
            val didChange = saveInfo.description != data.moodDescription ||
                    saveInfo.trackType != originalTrackInfo.trackType ||
                    saveInfo.mood != data.mood

            val newFavourite = when {
                // notify = !didChange, so the rename notifies only when no data update follows.
                // Example: only the name changed, so didChange is false, notify is true, and the
                // renamed favourite is returned at once.
                saveInfo.name != favourite.userTitle -> favouritesProvider.changeName(
                    account,
                    favourite,
                    saveInfo.name,
                    !didChange
                ).getOrThrow()
                else -> favourite
            }
            if (!didChange)
                return@withContext newFavourite

            // Rebuilds the track info with the new type but the original statistics and start
            // time.
            val newTrackInfo = TrackInfo(
                saveInfo.trackType,
                originalTrackInfo.trackStats,
                originalTrackInfo.startTimeInSec,
            )
            // poiId and trackParts are copied from the loaded data. Mood, description and the
            // anonymous choice come from the dialog.
            val newData = TrackData(
                saveInfo.mood,
                saveInfo.description,
                data.poiId,
                saveInfo.anonymous,
                false,
                newTrackInfo,
                data.trackParts
            )
            // Updates newFavourite, which is the renamed item when the name changed, so both
            // changes apply to the same favourite.
            favouritesProvider.updateFavourite(account, newFavourite, newData).getOrThrow()
        }

    /**
     * Not wrapped in withContext, so it runs on the caller's dispatcher. Any failure, the login
     * request included, becomes a failed Result.
     */
    override suspend fun duplicate(favourite: Favourite): Result<Favourite> {
        return runCatching {
            val account = requestAccount()
            val isFolder = favourite.isFolder()
            // Folders, tracks or track links, and all other items get different flags for the save
            // dialog.
            val flags = when {
                isFolder -> SaveFavouriteDialog.WITHOUT_FOLDER_SELECTION
                favourite.isTrack() || favourite.isTrackLink() -> SaveFavouriteDialog.WITHOUT_NAME_INPUT
                else -> 0
            }
            val saveInfo = showSaveDialog(
                account, favourite.resolveTitle(), R.string.menu_duplicate, R.string.dialog_save,
                "", favourite.parentId, flags
            )
            mapStats.logMyMapsItemDuplicate(favourite)
            // A folder is copied into its current parent, loaded by parentId because its dialog
            // hides folder selection. Other items go to the folder picked in the dialog.
            val targetParentFolder = when (isFolder) {
                // A failed or empty parent load aborts the copy with an exception.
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
            // Folders get the general folder-saved message, while other items name the target
            // folder.
            if (isFolder) showFolderSavedNotification()
            else showSavedNotification(saveInfo.folderName)
            newFavourite
        }
    }

    /**
     * A cancelled selection, or one without a folder, ends as a failed Result before anything is
     * moved.
     */
    override suspend fun move(favourite: Favourite): Result<Unit> {
        return runCatching {
            val account = requestAccount()
            val folder = selectFolder(account).getOrThrow()
            favouritesProvider.moveToFolder(account, favourite, folder).getOrThrow()
        }
    }

    // Moves, deletes and saves favourites, asking the user to confirm through dialogs where needed.
    override suspend fun move(list: List<Favourite>): Result<Unit> = runCatching {
        // Uses the same folder choice as the single-item move, but the whole list goes to the
        // provider in one call.
        val account = requestAccount()
        val folder = selectFolder(account).getOrThrow()
        favouritesProvider.moveToFolder(account, list, folder).getOrThrow()
    }

    /**
     * Title, message and confirm label are picked from three cases checked in this order: track,
     * track link, anything else.
     */
    override suspend fun delete(favourite: Favourite): Result<Unit> = runCatching {
        val account = requestAccount()

        val title = when {
            favourite.isTrack() -> context.getString(R.string.mymaps_delete_activity_title, favourite.resolveTitle())
            favourite.isTrackLink() -> context.getString(R.string.remove_from_folder)
            else -> context.getString(R.string.txt_delete)
        }
        val message = when {
            favourite.isTrack() -> context.getString(R.string.mymaps_delete_activity_question)
            favourite.isTrackLink() -> context.getString(R.string.mymaps_delete_tracklink_message)
            else -> context.getString(R.string.mymaps_delete_question, favourite.resolveTitle())
        }
        val positive = when {
            favourite.isTrackLink() -> context.getString(R.string.favourite_remove)
            else -> context.getString(R.string.txt_delete)
        }

        // Suspends until one of the two buttons is pressed; each button resumes the continuation
        // with its answer.
        val isDelete = suspendCoroutine { continuation ->
            AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive) { _, _ -> continuation.resume(true) }
                .setNegativeButton(R.string.dialog_cancel) { _, _ -> continuation.resume(false) }
                .show()
        }
        // Stats are logged and the provider is called only after confirmation. Choosing cancel
        // still returns success with nothing deleted.
        if (isDelete) {
            mapStats.logMyMapsItemDelete(favourite)
            favouritesProvider.deleteFavourite(account, favourite).getOrThrow()
        }
    }

    override suspend fun delete(list: List<Favourite>): Result<Unit> = runCatching {
        val account = requestAccount()

        val isDelete = suspendCoroutine { continuation ->
            AlertDialog.Builder(context)
                .setTitle(R.string.txt_delete)
                .setMessage(context.getString(R.string.mymaps_delete_multiple_question))
                .setPositiveButton(R.string.txt_delete) { _, _ -> continuation.resume(true) }
                .setNegativeButton(R.string.dialog_cancel) { _, _ -> continuation.resume(false) }
                .show()
        }

        if (isDelete) {
            // Deletes items one at a time. The first failure stops the loop and fails the Result,
            // and items already deleted stay deleted.
            list.forEach { favouritesProvider.deleteFavourite(account, it).getOrThrow() }
        }
    }

    /**
     * Not wrapped in runCatching, so a missing login throws to the caller, while the provider's
     * own Result is returned as is.
     */
    override suspend fun save(
        description: PoiDescription,
        info: DataInfo,
        poiStatisticsData: JSONObject?,
        favouriteName: String
    ): Result<Favourite> = withContext(Dispatchers.Main.immediate) {
        mapStats.logSavePoiClickEvent(description, info, poiStatisticsData)

        // Example: a favouriteName of "   " is blank, so the place's own title is suggested
        // instead.
        val name = if (favouriteName.isNotBlank()) favouriteName else description.title

        val account = requestAccount()
        val saveInfo = showSaveDialog(
            account,
            name,
            R.string.mymaps_save_place,
            R.string.dialog_save
        )
        val favourite = saveInfo.requireFolder()
        // The saved-to-folder message names the folder chosen in the dialog.
        favouritesProvider.saveFavourite(account, description, favourite, saveInfo.name).also {
            showSavedNotification(saveInfo.folderName)
        }
    }

    /**
     * The progress dialog covers only the name lookup, which runs on IO when no name is given.
     * When a name is given, the dialog is shown and dismissed at once.
     */
    override suspend fun save(route: MultiRoute, info: DataInfo, source: String, name: String) = withContext(Main.immediate) {
        mapStats.logSaveRouteClickEvent(route, info, source)

        val account = requestAccount()

        val progressDialog = ProgressDialog.show(context, "", "")
        // Without a given name the route name is resolved off the main thread.
        val initialName = name.ifBlank {
            withContext(IO) {
                routeName(route)
            }
        }
        progressDialog.dismiss()

        // The named arguments leave the description empty and folderId at the last used folder.
        val saveInfo = showSaveDialog(account,
            initialName,
            titleRes = R.string.mymaps_save_route,
            confirmRes = R.string.dialog_save)

        favouritesProvider.saveFavourite(account, route, saveInfo.requireFolder(), saveInfo.name).also {
            showSavedNotification(saveInfo.folderName)
        }
    }


    /**
     * Follows the same steps as the route save, without a name lookup: log, dialog, save into the
     * chosen folder, notify.
     */
    override suspend fun save(measurement: Measurement, info: DataInfo, name: String) = withContext(Main.immediate) {
        mapStats.logSaveMeasurementClickEvent(measurement, info)

        val account = requestAccount()

        val saveInfo = showSaveDialog(account, name, titleRes = R.string.mymaps_save_measurement, confirmRes = R.string.dialog_save)

        favouritesProvider.saveFavourite(account, measurement, saveInfo.requireFolder(), saveInfo.name).also {
            showSavedNotification(saveInfo.folderName)
        }
    }

    /**
     * Path variant of the same flow. The given name is offered as it is, even when blank.
     */
    override suspend fun save(pathData: PathData, info: DataInfo, name: String) = withContext(Main.immediate) {
        mapStats.logSavePathClickEvent(pathData, info)

        val account = requestAccount()

        val saveInfo = showSaveDialog(account, name, titleRes = R.string.mymaps_save_as_path_title, confirmRes = R.string.dialog_save)

        favouritesProvider.saveFavourite(account, pathData, saveInfo.requireFolder(), saveInfo.name).also {
            showSavedNotification(saveInfo.folderName)
        }

    }

    // Saves favourites and tracks through the provider, shows the save dialogs and reports the outcome.
  override suspend fun save(points: List<PoiDescription>, dataInfo: DataInfo, favouriteName: String): Result<Favourite> {
    return withContext(Dispatchers.Main.immediate) {
      mapStats.logSaveSetClickEvent(points, dataInfo)

      val account = requestAccount()
      // Suggests favouriteName as given; unlike the place save, there is no fallback to another
      // title.
      val showDialogResult = showSaveDialog(
        account,
        favouriteName,
        R.string.mymaps_save_points,
        R.string.dialog_save
      )
      val newFavourite = favouritesProvider.saveFavourite(account, points, showDialogResult.requireFolder(), showDialogResult.name)
      showSavedNotification(showDialogResult.folderName)

      newFavourite
    }
  }

  /**
   * Saves a recorded track: finds a suggested name on IO, opens SaveTrackDialog, saves the track
   * with the chosen details, and can also link it into a folder.
   */
  override suspend fun save(track: NTrackExport, dataInfo: DataInfo): Result<Favourite> {
    return withContext(Dispatchers.Main.immediate) {
      runCatching {
        val account = requestAccount()
        val source = ExportedTrackSource(track, unitFormats)

        val progressDialog = ProgressDialog.show(context, "", "")
        val suggestedName = withContext(Dispatchers.IO) { trackName(track) }
        progressDialog.dismiss()

        // Registered only after the name lookup, so the overlay covers just the dialog.
        flowController.addOverlayScreen("tracker_save_dialog")

        val save = SaveTrackDialog(
          activity = context,
          appSettings,
          R.string.track_save_dialog_title,
          suggestedName,
          "",
          source,
          userPreferences,
          accountController,
          mapStats,
          favouritesProvider,
          userLicenceStats = SznUserLicenceStats(mapStats as MapStats),
          userLicenseManager = userLicenceManager,
          unitFormats = unitFormats,
          flowController = flowController
        ).open()

        // All three events are logged once the dialog returns and before the save, using the
        // source and the dialog's answers.
        mapStats.logTrackerSaveClickEvent()
        mapStats.logSaveTrackClickEvent(dataInfo)
        mapStats.logTrackerSavedEvent(source, save)

        flowController.removeOverlayScreen("tracker_save_dialog")

        val saveTrackResult = favouritesProvider.saveFavourite(account, track, save.name, save.description, save.mood, save.trackType, save.anonymous).getOrThrow()
        // A folder chosen in the dialog gets a link to the new track under the saved track's
        // title, and becomes the default folder of the next save dialog.
        save.trackLinkFolder?.let { folder ->
          favouritesProvider.linkTrackToFolder(account, saveTrackResult, folder, saveTrackResult.resolveTitle()).getOrThrow()
          userPreferences.lastFavouriteFolderId = folder.id
        }

        // Shown only after the save and any link have succeeded, because either failure throws
        // first.
        showNotification(context.getString(R.string.mymaps_saved_to_activities))

        saveTrackResult
      }
    }
  }

    /**
     * Branches on the concrete source type. Every thrown error, unsupported types included, is
     * caught and returned as a failed Result, and success carries no favourite.
     */
    override suspend fun save(source: IItemSource): Result<Unit> {
        return try {
            when (source) {
                is SharedActivitySource -> {
                    // A shared activity is stored through saveTrack, with the source URL put into
                    // the DataInfo for stats.
                    val data = source.sharedTrackData?.trackData ?: throw RuntimeException("Track data is null")
                    val info = DataInfo.Builder(ItemOrigin.SharedUrl)
                        .putString("url", source.sourcedUrl)
                        .build()
                    saveTrack(data, info).getOrThrow()
                }
                is FavouriteItemSource -> {
                    // An item that is already a favourite is copied through the duplicate flow,
                    // with its dialog.
                    duplicate(source.favourite).getOrThrow()
                }
                is SharedItemSource -> {
                    saveSharedItem(source)
                }
                is SharedFolderSource -> {
                    val data = source.data ?: throw Exception("Unsupported item source: $source")
                    val info = DataInfo.Builder(ItemOrigin.SharedUrl)
                        .putString("url", source.dataUrl)
                        .build()
                    saveSharedFolder(data, info).getOrThrow()
                }
                else -> {
                    throw Exception("Unsupported item source: $source")
                }
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Save shared item to favourites.
     */
    private suspend fun saveSharedItem(source: SharedItemSource) {
        // Decodes the stored URL into a typed SharedUrl; the item's user title becomes the
        // suggested name.
        val url = urlDecoder.decodeSharedUrl(source.dataUrl)
        saveSharedUrl(url, source.userTitle)
    }

    /**
     * Save shared url to favourites.
     */
    private suspend fun saveSharedUrl(url: SharedUrl, userTitle: String) {
        val info = DataInfo.Builder(ItemOrigin.SharedUrl)
            .putString("url", url.url)
            .build()

        // Each URL type goes to the save overload for its payload, and getOrThrow turns a failed
        // save into an exception for save(IItemSource) to catch. A detail URL has no statistics
        // JSON, and a route URL reports "favouriteFolder" as its click source.
        when (url) {
            is DetailSharedUrl -> save(url.poi, info, null, userTitle).getOrThrow()
            is RouteSharedUrl -> save(url.route, info, "favouriteFolder", userTitle).getOrThrow()
            is PointsSharedUrl -> save(url.points, info, userTitle).getOrThrow()
            is MeasureSharedUrl -> save(url.measurement, info, userTitle).getOrThrow()
            is TrackSharedUrl -> saveTrack(url.trackData, info, favouriteName = userTitle).getOrThrow()
            is FolderSharedUrl -> saveSharedFolder(url.folder, info).getOrThrow()
            is PathSharedUrl -> save(url.path, info, userTitle).getOrThrow()
            else -> throw Exception("Unsupported shared url: $url")
        }
    }

    /**
     * Saves the track data with saveTrackAsMeasure into the folder picked in the generic save
     * dialog, passing an empty string as the last argument. A missing login throws instead of
     * returning a failed Result.
     */
    override suspend fun saveTrack(track: TrackData, dataInfo: DataInfo, favouriteName: String): Result<Favourite> {
        return withContext(Dispatchers.Main.immediate) {
            val account = requestAccount()
            val saveInfo = showSaveDialog(account, favouriteName, R.string.mymaps_save_as_measurement, R.string.dialog_save)
            mapStats.logSaveTrackAsMeasureEvent()
            mapStats.logSaveTrackClickEvent(dataInfo)
            val favourite = saveInfo.requireFolder()
            favouritesProvider.saveTrackAsMeasure(account, track, favourite, saveInfo.name, "").also {
                showSavedNotification(saveInfo.folderName)
            }
        }
    }

    /**
     * Home and work are saved directly, with no dialog and no stats; only the login check runs
     * first.
     */
    override suspend fun saveHome(description: PoiDescription): Result<Favourite> {
        return withContext(Dispatchers.Main.immediate) {
            favouritesProvider.saveHome(requestAccount(), description)
        }
    }

    override suspend fun saveWork(description: PoiDescription): Result<Favourite> {
        return withContext(Dispatchers.Main.immediate) {
            favouritesProvider.saveWork(requestAccount(), description)
        }
    }

    /**
     * Asks the provider to publish, then polls in up to four rounds: publish, wait, reload, and
     * check isPublic.
     */
    override suspend fun makePublic(favourite: Favourite): Result<Favourite> {
        return try {
            withContext(Dispatchers.Main.immediate) {
                val account = requestAccount()

                // Sets the favourite public, waits for the sync and reloads it until it reports as public
                repeat(4) {
                    val result = favouritesProvider.setFavouritePublic(account, favourite, true)
                    // Passes the Idle sync state and a 15000 ms limit to requestWithTimeout on the
                    // returned value. At that limit per round, four rounds add up to 60 seconds.
                    result.requestWithTimeout(IFavouritesNotifier.SyncState.Idle, 15000L)

                    // A null reload result throws, which leaves the loop and skips the remaining
                    // rounds.
                    val loadedFavourite = favouritesProvider.loadFavourite(account, favourite.id).getOrLogNull()
                        ?: throw Exception("Favourite is null!")

                    val isPublic = loadedFavourite.isPublic
                    if (isPublic) {
                        // Returns from the whole withContext block with the reloaded favourite,
                        // which carries the public state.
                        return@withContext Result.success(loadedFavourite)
                    }
                }

                // Reached only after all four reloads reported the favourite as not public.
                throw Exception("Favourite is not public yet!")
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Shows the public-settings dialog for one favourite and writes the switch state back only
     * when it differs from the current one.
     */
    override suspend fun editPublic(favourite: Favourite): Result<Unit> {
        return runCatching {
            val account = requestAccount()

            // create view model
            val type = when {
                favourite.isTrack() -> context.getString(R.string.mymaps_share_public_activity_type)
                favourite.isFolder() -> context.getString(R.string.mymaps_share_public_folder_type)
                else -> context.getString(R.string.mymaps_share_public_other_type)
            }
            // The type label comes from checks in this order: track, folder, anything else. The
            // layout binds to this view model, so the switch state is read back from
            // viewModel.public when the dialog closes.
            val viewModel = PublicDialogViewModel(type, favourite.resolveTitle(), favourite.isPublic)

            // inflate dialog
            val binding = DialogMymapsPublicSettingsBinding.inflate(LayoutInflater.from(context))
            binding.viewModel = viewModel

            // show dialog
            val public = suspendCoroutine<Boolean> { continuation ->
                // attach listeners
                val onDismissListener = EditPublicDismissListener(continuation, binding)
                // Any dismissal, whether by the close button, back or a tap outside, resumes the
                // continuation through the dismiss listener with the switch state at that moment.
                val dialog = AlertDialog.Builder(context)
                    .setView(binding.root)
                    .setOnDismissListener(onDismissListener)
                    .show()

                // The close button only dismisses the dialog; the dismiss listener, not this
                // click, reports the value.
                val onCloseListener = EditPublicCloseListener(dialog)
                binding.closeButton.setOnClickListener(onCloseListener)
            }

            // if value changed, update it
            if (favourite.isPublic != public) {
                // Example: a private favourite whose switch is turned on gives public = true, so
                // setFavouritePublic is called with true. Leaving the switch off skips the call.
                favouritesProvider.setFavouritePublic(account, favourite, public)
            }
        }
    }

    /**
     * The name in the dialog is only shown; the link always uses the favourite's own title. The
     * chosen folder becomes the default for the next save.
     */
    override suspend fun linkTrackToFolder(
        favourite: Favourite
    ): Result<Favourite> = withContext(Dispatchers.Main.immediate) {
        val account = requestAccount()

        val saveInfo = showSaveDialog(
            account = account,
            name = favourite.resolveTitle(),
            titleRes = R.string.link_to_folder,
            confirmRes = R.string.dialog_save,
            flags = 3
        )

        favouritesProvider.linkTrackToFolder(
            account = account,
            track = favourite,
            folder = saveInfo.requireFolder(),
            name = favourite.resolveTitle()
        ).also {
            // Logged through also, after the provider call returns.
            mapStats.logTrackLinkCreatedEvent()
        }
    }

    /**
     * The outer try turns login and dialog failures into a failed Result. The inner try handles
     * the copy with a blocking progress dialog and an error message.
     */
    override suspend fun saveSharedFolder(folder: NFolder, dataInfo: DataInfo): Result<Unit> =
        withContext(Dispatchers.Main.immediate) {
            try {
                mapStats.logSaveFolderClickEvent(folder, dataInfo)

                val account = requestAccount()

                // Suggests the shared folder's name. The flags value 6 is passed as given and
                // combined with WITHOUT_NOTE_INPUT.
                val saveInfo = showSaveDialog(
                    account = account,
                    name = folder.name,
                    titleRes = R.string.favourite_save,
                    confirmRes = R.string.dialog_save,
                    flags = 6
                )

                mapStats.logFolderCreatedEvent("shared_folder")

                try {
                    showProgressDialog()

                    // Copies by the shared folder's id under the name from the dialog. Only an
                    // exception thrown here leads to the error message and a failed Result.
                    favouritesProvider.copyFolder(account, saveInfo.name, folder.id)

                    showFolderSavedNotification()
                    Result.success(Unit)
                } catch (e: Exception) {
                    val message = context.getString(R.string.txt_error_something_wrong)
                    showNotification(message)
                    Result.failure(e)
                } finally {
                    // Runs after both success and failure, so the non-cancelable dialog does not
                    // stay on screen after the copy.
                    hideProgressDialog()
                }
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

    /**
     * Deletes the favourite through the provider with no confirmation dialog and returns the
     * provider's Result.
     */
    override suspend fun resetFavourite(favourite: Favourite): Result<Unit> =
        withContext(Dispatchers.Main.immediate) {
            val account = requestAccount()
            favouritesProvider.deleteFavourite(account, favourite)
        }

    override suspend fun loadFavouriteDescription(favourite: Favourite): Result<FavouriteDescription> =
        withContext(Dispatchers.Main.immediate) {
            runCatching {
                val account = requestAccount()
                // A missing or failed parent load yields null, which leads to the fallback name
                // below.
                val parent = favouritesProvider.loadFavourite(account, favourite.parentId).getOrNull()

                // Example: a favourite whose parent cannot be loaded, or whose parent title is
                // blank, gets parentName from R.string.mymaps_placesandroutes.
                FavouriteDescription(
                    id = favourite.id,
                    userTitle = favourite.resolveTitle(),
                    parentId = favourite.parentId,
                    parentName = (parent?.resolveTitle() ?: "").takeIf {
                        it.isNotBlank()
                    } ?: context.getString(R.string.mymaps_placesandroutes)
                )
            }
        }

    /**
     * Overwrites the stored favourite with this id with the new route data, then shows the
     * changes-saved message.
     */
    override suspend fun saveChanges(
        origFavouriteId: String,
        route: MultiRoute,
        info: DataInfo,
        clickSource: String
    ): Result<Favourite> {
        return withContext(Dispatchers.Main.immediate) {
            mapStats.logSaveChangedRouteClickEvent(route, info, clickSource)
            val account = requestAccount()
            val result = favouritesProvider
                .updateFavourite(account, origFavouriteId, RouteData(route))
            showChangesSavedNotification()
            result
        }
    }

    /**
     * Asks whether to store the route as a new favourite or over the existing one. Both branches
     * pass "saveChangeOrCreateDialog" as the click source.
     */
    override suspend fun saveChangeOrCreate(
        origFavouriteId: String,
        route: MultiRoute,
        info: DataInfo
    ): Result<Favourite> {
        return withContext(Dispatchers.Main.immediate) {
            val openNewDialog = suspendCoroutine<Boolean> { continuation ->
                AlertDialog.Builder(context)
                    .setTitle(R.string.mymaps_save_route)
                    .setMessage(R.string.mymaps_route_save_or_create)
                    .setPositiveButton(R.string.mymaps_create_new, CreateNewClickListener(continuation))
                    .setNeutralButton(R.string.mymaps_save_changes, SaveChangesClickListener(continuation))
                    .setOnCancelListener(CancelListener(continuation))
                    .show()
            }
            // True only comes from the create-new button; the neutral save-changes button resumes
            // with false, which leads to saveChanges.
            if (openNewDialog) {
                save(route, info, "saveChangeOrCreateDialog")
            } else {
                saveChanges(origFavouriteId, route, info, "saveChangeOrCreateDialog")
            }
        }
    }

    // Starts the login flow and aborts the current operation when no user is logged in.
    private fun requestAccount(): IAccount {
        val account = this.account
        if (account == null) {
            accountController.logIn(IUiFlowController.LoginRequestSource.MyMaps)
            // Methods that wrap their body in runCatching or try report this exception as a failed
            // Result; the others pass it to their caller.
            throw RuntimeException("Login requested")
        }
        return account
    }

    /**
     * Suspends until open() returns the user's choice. folderId defaults to the last used folder,
     * so each save starts where the user saved before.
     */
    private suspend fun showSaveDialog(
        account: IAccount,
        name: String,
        titleRes: Int,
        confirmRes: Int,
        description: String = "",
        folderId: String = userPreferences.lastFavouriteFolderId,
        flags: Int = 0
    ): SaveFavouriteDialog.SaveInfo {
        // WITHOUT_NOTE_INPUT is always set because the caller's flags are OR-ed with it; for
        // example, flags 0 becomes WITHOUT_NOTE_INPUT alone.
        return SaveFavouriteDialog(
            context,
            appSettings,
            account,
            favouritesProvider,
            name,
            titleRes,
            confirmRes,
            description,
            folderId,
            flags or SaveFavouriteDialog.WITHOUT_NOTE_INPUT,
            mapStats,
            userPreferences
        ).open().also {
            // Remember the chosen folder for the next save.
            if (it.folder != null) {
                userPreferences.lastFavouriteFolderId = it.folder.id
            }
        }
    }

    private fun showSavedNotification(folderName: String) {
        showNotification(context.getString(R.string.mymaps_saved_to_folder, folderName))
    }

    private fun showChangesSavedNotification() {
        showNotification(context.getString(R.string.mymaps_changes_saved))
    }

    private fun showFolderSavedNotification() {
        showNotification(context.getString(R.string.mymaps_saved_folder))
    }

    /**
     * Every user message goes through the flow controller as a snack bar notification with
     * auto-hide set.
     */
    private fun showNotification(message: String) {
        flowController.showNotification(NotificationSnackBarView.Notification().setMessage(message).setAutoHide(5000))
    }

    private fun showProgressDialog() {
        // Not cancelable by back or by a tap outside, so it stays until hideProgressDialog
        // dismisses it.
        progressDialog = ProgressDialog
            .show(context, "", context.getString(R.string.wait_a_moment))
            .apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
    }

    private fun hideProgressDialog() {
        // Does nothing when no dialog is stored. Clearing the field lets the next
        // showProgressDialog start fresh.
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * Resumes with false, which saveChangeOrCreate turns into saving over the original favourite.
     */
    private inner class SaveChangesClickListener(val continuation: Continuation<Boolean>) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            continuation.resume(false)
        }
    }

    /**
     * Resumes with true, which leads to saving the route as a new favourite.
     */
    private inner class CreateNewClickListener(val continuation: Continuation<Boolean>) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            continuation.resume(true)
        }
    }

    /**
     * Resumes with false, the same value the save-changes button gives.
     */
    private inner class CancelListener(val continuation: Continuation<Boolean>) : DialogInterface.OnCancelListener {
        override fun onCancel(dialog: DialogInterface) {
            continuation.resume(false)
        }
    }
}

/**
 * Reads the public switch from the binding's view model when the dialog goes away. A missing view
 * model or a null flag counts as not public.
 */
private class EditPublicDismissListener(
    private val continuation: Continuation<Boolean>,
    private val binding: DialogMymapsPublicSettingsBinding,
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        continuation.resume(binding.viewModel?.public == true)
    }
}

/**
 * Turns a click on the close button into a plain dismiss, which makes EditPublicDismissListener
 * report the result.
 */
private class EditPublicCloseListener(
    private val dialog: AlertDialog,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
