package cz.obrirel.mapy.favourite

import androidx.appcompat.app.AppCompatActivity
import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapapp.sharing.data.NFolder
import cz.obrirel.mapy.R
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.stats.info.DataInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NativeFavouritesEditor(
    val context: AppCompatActivity,
    private val favouritesProvider: IFavouritesProvider,
    private val mapStats: IMapStats,
) : IFavouritesEditor {

    override suspend fun linkTrackToFolder(
        favourite: Favourite
    ): Result<Favourite> = withContext(Dispatchers.Main.immediate) {
        val clientId = requestAccount()

        val saveInfo = showSaveDialog(
            account = clientId,
            name = favourite.resolveTitle(),
            titleRes = R.string.link_to_folder,
            positiveRes = R.string.dialog_save,
            option = 3
        )

        favouritesProvider.linkTrackToFolder(
            account = clientId,
            favourite = favourite,
            folder = saveInfo.requireFolder(),
            name = favourite.resolveTitle()
        ).also {
            // Logged whenever the provider returns, even if its Result is a failure.
            mapStats.logTrackLinkCreatedEvent()
        }
    }

    override suspend fun saveSharedFolder(folder: NFolder, dataInfo: DataInfo): Result<Unit> =
        withContext(Dispatchers.Main.immediate) {
            try {
                mapStats.logSaveFolderClickEvent(folder, dataInfo)

                val clientId = requestAccount()

                val saveInfo = showSaveDialog(
                    account = clientId,
                    name = folder.name,
                    titleRes = R.string.favourite_save,
                    positiveRes = R.string.dialog_save,
                    option = 6
                )

                // Logged once the dialog returns, before the copy, so it is recorded even when the
                // copy fails.
                mapStats.logFolderCreatedEvent("shared_folder")

                try {
                    showProgressDialog()

                    favouritesProvider.copyFolder(clientId, saveInfo.name, folder.id)

                    showFolderSavedNotification()
                    Result.success(Unit)
                } catch (e: Exception) {
                    val message = context.getString(R.string.txt_error_something_wrong)
                    showNotification(message)
                    Result.failure(e)
                } finally {
                    // The progress dialog is hidden whether the copy succeeds or fails.
                    hideProgressDialog()
                }
            } catch (e: Throwable) {
                // Failures from the account request or dialog, including cancellation, come back
                // as a failed Result instead of being thrown.
                Result.failure(e)
            }
        }

    override suspend fun resetFavourite(favourite: Favourite): Result<Unit> =
        withContext(Dispatchers.Main.immediate) {
            val clientId = requestAccount()
            favouritesProvider.deleteFavourite(clientId, favourite)
        }
}
