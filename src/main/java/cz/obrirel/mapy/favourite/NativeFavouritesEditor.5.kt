package cz.obrirel.mapy.favourite

import android.app.ProgressDialog
import androidx.appcompat.app.AppCompatActivity
import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapapp.tracker.NTrackExport
import cz.obrirel.mapapp.userlicence.UserLicenceManager
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccountController
import cz.obrirel.mapy.account.IUserPreferences
import cz.obrirel.mapy.favourite.track.ExportedTrackSource
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.stats.MapStats
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.userlicence.stats.SznUserLicenceStats
import cz.obrirel.mapy.utils.unit.IUnitFormats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Saves favourites and tracks through the provider, shows the save dialogs and reports the outcome.
internal class NativeFavouritesEditor(
    private val context: AppCompatActivity,
    private val accountController: IAccountController,
    private val favouritesProvider: IFavouritesProvider,
    private val userPreferences: IUserPreferences,
    private val unitFormats: IUnitFormats,
    private val mapStats: IMapStats,
    private val flowController: IUiFlowController,
    private val appSettings: IAppSettings,
    private val userLicenceManager: UserLicenceManager
) : IFavouritesEditor {

  /**
   * Nothing here is wrapped in runCatching, so an exception from any step reaches the caller
   * instead of becoming a failed Result.
   */
  override suspend fun save(points: List<PoiDescription>, dataInfo: DataInfo, favouriteName: String?): Result<Favourite> {
    // Switches to the main thread because the dialogs and notifications need it. The immediate
    // dispatcher avoids an extra dispatch when the caller is already on the main thread.
    return withContext(Dispatchers.Main.immediate) {
      mapStats.logSaveSetClickEvent(points, dataInfo)

      val account = requestAccount()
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

  override suspend fun save(track: NTrackExport, dataInfo: DataInfo): Result<Favourite> {
    return withContext(Dispatchers.Main.immediate) {
      // Every failure below, including the getOrThrow calls, ends up as a failed Result rather
      // than an exception.
      runCatching {
        val account = requestAccount()
        val source = ExportedTrackSource(track, unitFormats)

        val progressDialog = ProgressDialog.show(context, "", "")
        // The name is built on the IO dispatcher while the progress dialog keeps the UI waiting.
        val suggestedName = withContext(Dispatchers.IO) { track.saveTrackName() }
        progressDialog.dismiss()

        // This key must match the one passed to removeOverlayScreen.
        flowController.addOverlayScreen("tracker_save_dialog")

        val save = SaveTrackDialog(
          context = context,
          appSettings,
          R.string.track_save_dialog_title,
          suggestedName,
          "",
          source,
          userPreferences,
          accountController,
          mapStats,
          favouritesProvider,
          statsProvider = SznUserLicenceStats(mapStats as MapStats),
          userLicenceManager = userLicenceManager,
          unitFormats = unitFormats,
          flowController = flowController
        ).open()

        mapStats.logTrackerSaveClickEvent()
        mapStats.logSaveTrackClickEvent(dataInfo)
        mapStats.logTrackerSavedEvent(source, save)

        flowController.removeOverlayScreen("tracker_save_dialog")

        val saveTrackResult = favouritesProvider.saveFavourite(account, track, save.name, save.description, save.mood, save.trackType, save.anonymous).getOrThrow()
        // Linking runs only when a folder was picked, and only after the track save succeeded. The
        // folder is remembered only after linking succeeds.
        save.trackLinkFolder?.let { folder ->
          favouritesProvider.linkTrackToFolder(account, saveTrackResult, folder, saveTrackResult.resolveTitle()).getOrThrow()
          userPreferences.lastFavouriteFolderId = folder.id
        }

        showNotification(context.getString(R.string.mymaps_saved_to_activities))

        saveTrackResult
      }
    }
  }

}
