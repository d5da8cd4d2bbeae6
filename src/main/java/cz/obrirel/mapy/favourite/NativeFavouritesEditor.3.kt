package cz.obrirel.mapy.favourite

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.stats.info.DataInfo

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

// Moves, deletes and saves favourites, asking the user to confirm through dialogs where needed.
class NativeFavouritesEditor(
    private val context: AppCompatActivity,
    private val favouritesProvider: IFavouritesProvider,
    private val mapStats: IMapStats,
) : IFavouritesEditor {

    /**
     * Any failure, including account or folder selection, comes back as a failed Result instead of
     * being thrown.
     */
    override suspend fun move(list: List<Favourite>): Result<Unit> = runCatching {
        val account = requestAccount()
        val folder = selectFolder(account).getOrThrow()
        favouritesProvider.moveToFolder(account, list, folder).getOrThrow()
    }

    override suspend fun delete(favourite: Favourite): Result<Unit> = runCatching {
        val account = requestAccount()

        // Track is checked before track link, so a favourite matching both gets the track wording.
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

        // Suspends until one of the two buttons resumes the coroutine with the user's choice.
        val isDelete = suspendCoroutine { continuation ->
            AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive) { _, _ -> continuation.resume(true) }
                .setNegativeButton(R.string.dialog_cancel) { _, _ -> continuation.resume(false) }
                .show()
        }
        if (isDelete) {
            // Logged before deletion, so the event is recorded even if the provider call fails.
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
            // Stops at the first failure; favourites deleted before it stay deleted and the Result
            // carries that error.
            list.forEach { favouritesProvider.deleteFavourite(account, it).getOrThrow() }
        }
    }

    /**
     * Runs on the main thread because the account request and save dialog are UI; Main.immediate
     * skips a redispatch when the caller is already there.
     */
    override suspend fun save(
        description: PoiDescription,
        info: DataInfo,
        poiStatisticsData: JSONObject,
        favouriteName: String
    ): Result<Favourite> = withContext(Dispatchers.Main.immediate) {
        // Logged before the account request, so the click counts even if the user then cancels.
        mapStats.logSavePoiClickEvent(description, info, poiStatisticsData)

        // A blank name, including whitespace only, falls back to the place title.
        val name = if (favouriteName.isNotBlank()) favouriteName else description.title

        val account = requestAccount()
        val saveInfo = showSaveDialog(
            account,
            name,
            R.string.mymaps_save_place,
            R.string.dialog_save
        )
        val favourite = saveInfo.requireFolder()
        favouritesProvider.saveFavourite(account, description, favourite, saveInfo.name).also {
            showSavedNotification(saveInfo.folderName)
        }
    }

}
