package cz.obrirel.mapy.favourite

import android.app.ProgressDialog
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapapp.favourite.data.RouteData
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.IAccountController
import cz.obrirel.mapy.account.IUserPreferences
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.widget.NotificationSnackBarView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class NativeFavouritesEditor(
    private val context: AppCompatActivity,
    private val accountController: IAccountController,
    private val favouritesProvider: IFavouritesProvider,
    private val userPreferences: IUserPreferences,
    private val mapStats: IMapStats,
    private val flowController: IUiFlowController,
    private val appSettings: IAppSettings
) : IFavouritesEditor {

    private var progressDialog: ProgressDialog? = null

    /**
     * Main.immediate keeps dialog work and resource lookups on the main thread without
     * re-dispatching when already there.
     */
    override suspend fun loadFavouriteDescription(favourite: Favourite): Result<FavouriteDescription> =
        withContext(Dispatchers.Main.immediate) {
            // Any failure, including the "Login requested" abort from requestAccount, becomes a
            // Result.failure instead of propagating.
            runCatching {
                val account = requestAccount()
                val parent = favouritesProvider.loadFavourite(account, favourite.parentId).getOrNull()

                FavouriteDescription(
                    id = favourite.id,
                    name = favourite.resolveTitle(),
                    parentId = favourite.parentId,
                    parentName = (parent?.resolveTitle() ?: "").takeIf {
                        // A missing parent or a blank parent title both fall back to the localized
                        // root folder name.
                        it.isNotBlank()
                    } ?: context.getString(R.string.mymaps_placesandroutes)
                )
            }
        }

    override suspend fun saveChanges(
        origFavouriteId: String,
        route: MultiRoute,
        info: DataInfo,
        clickSource: String
    ): Result<Favourite> {
        // Not wrapped in runCatching, so a missing account throws out of this call after the stats
        // event is already logged.
        return withContext(Dispatchers.Main.immediate) {
            mapStats.logSaveChangedRouteClickEvent(route, info, clickSource)
            val account = requestAccount()
            val result = favouritesProvider
                .updateFavourite(account, origFavouriteId, RouteData(route))
            // Shown once updateFavourite returns, whether its Result is a success or a failure.
            showChangesSavedNotification()
            result
        }
    }

    override suspend fun saveChangeOrCreate(
        origFavouriteId: String,
        route: MultiRoute,
        info: DataInfo
    ): Result<Favourite> {
        return withContext(Dispatchers.Main.immediate) {
            // Suspends until one listener resumes: true means create a new favourite, false means
            // overwrite the original.
            val openNewDialog = suspendCoroutine<Boolean> { continuation ->
                AlertDialog.Builder(context)
                    .setTitle(R.string.mymaps_save_route)
                    .setMessage(R.string.mymaps_route_save_or_create)
                    .setPositiveButton(R.string.mymaps_create_new, CreateNewClickListener(continuation))
                    .setNeutralButton(R.string.mymaps_save_changes, SaveChangesClickListener(continuation))
                    .setOnCancelListener(CancelListener(continuation))
                    .show()
            }
            if (openNewDialog) {
                save(route, info, "saveChangeOrCreateDialog")
            } else {
                saveChanges(origFavouriteId, route, info, "saveChangeOrCreateDialog")
            }
        }
    }

    // Starts the login flow and aborts the current operation when no user is logged in.
    private fun requestAccount(): IAccount {
        val account = getAccount()
        if (account == null) {
            accountController.logIn(IUiFlowController.LoginRequestSource.MyMaps)
            // Throwing stops the caller before any provider call runs.
            throw RuntimeException("Login requested")
        }
        return account
    }

    private suspend fun showSaveDialog(
        account: IAccount,
        name: String,
        titleRes: Int,
        confirmRes: Int,
        description: String = "",
        folderId: String = userPreferences.lastFavouriteFolderId,
        flags: Int = 0
    ): SaveFavouriteDialog.SaveInfo {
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
            flags or 2,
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

    private fun showNotification(message: String) {
        flowController.showNotification(NotificationSnackBarView.Notification().setMessage(message).setAutoHide(5000))
    }

    private fun showProgressDialog() {
        progressDialog = ProgressDialog
            .show(context, "", context.getString(R.string.wait_a_moment))
            .apply {
                // The user cannot dismiss it; only hideProgressDialog removes it.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
    }

    private fun hideProgressDialog() {
        progressDialog?.dismiss()
        // Clearing the reference makes a repeated hide a no-op.
        progressDialog = null
    }

    private inner class SaveChangesClickListener(val continuation: Continuation<Boolean>) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            continuation.resume(false)
        }
    }

    private inner class CreateNewClickListener(val continuation: Continuation<Boolean>) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            continuation.resume(true)
        }
    }

    private inner class CancelListener(val continuation: Continuation<Boolean>) : DialogInterface.OnCancelListener {
        override fun onCancel(dialog: DialogInterface) {
            // Back press or an outside tap resumes with false, so cancelling leads to saving
            // changes, the same as the neutral button.
            continuation.resume(false)
        }
    }

}
