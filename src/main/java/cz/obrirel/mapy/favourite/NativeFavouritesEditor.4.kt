package cz.obrirel.mapy.favourite

import android.app.ProgressDialog
import androidx.appcompat.app.AppCompatActivity

import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapapp.favourite.data.PathData
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.mymaps.screen.path.Measurement
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.stats.info.DataInfo

import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.withContext

class NativeFavouritesEditor(
    private val context: AppCompatActivity,
    private val favouritesProvider: IFavouritesProvider,
    private val mapStats: IMapStats
) : IFavouritesEditor {

    /**
     * Runs on the main thread because the dialogs need it; Main.immediate skips a re-dispatch when
     * the caller is already there.
     */
    override suspend fun save(route: MultiRoute, info: DataInfo, source: String, name: String) = withContext(Main.immediate) {
        // The click is logged before the account is requested, so it is recorded whatever the
        // later steps do.
        mapStats.logSaveRouteClickEvent(route, info, source)

        val account = requestAccount()

        val progressDialog = ProgressDialog.show(context, "", "")
        // Without a given name the route name is resolved off the main thread.
        val initialName = name.ifBlank {
            withContext(IO) {
                routeName(route)
            }
        }
        // Dismissed before the save dialog opens so the two dialogs never overlap.
        progressDialog.dismiss()

        val saveInfo = showSaveDialog(account,
            initialName,
            dialogStringRes = R.string.mymaps_save_route,
            buttonStringRes = R.string.dialog_save)

        // The notification follows only a returned save, and the provider's result becomes this
        // function's return value.
        favouritesProvider.saveFavourite(account, route, saveInfo.requireFolder(), saveInfo.name).also {
            showSavedNotification(saveInfo.folderName)
        }
    }


    override suspend fun save(measurement: Measurement, info: DataInfo, name: String) = withContext(Main.immediate) {
        mapStats.logSaveMeasurementClickEvent(measurement, info)

        val account = requestAccount()

        val saveInfo = showSaveDialog(account, name, dialogStringRes = R.string.mymaps_save_measurement, buttonStringRes = R.string.dialog_save)

        favouritesProvider.saveFavourite(account, measurement, saveInfo.requireFolder(), saveInfo.name).also {
            showSavedNotification(saveInfo.folderName)
        }
    }

    override suspend fun save(pathData: PathData, info: DataInfo, name: String) = withContext(Main.immediate) {
        mapStats.logSavePathClickEvent(pathData, info)

        val account = requestAccount()

        val saveInfo = showSaveDialog(account, name, dialogStringRes = R.string.mymaps_save_as_path_title, buttonStringRes = R.string.dialog_save)

        favouritesProvider.saveFavourite(account, pathData, saveInfo.requireFolder(), saveInfo.name).also {
            showSavedNotification(saveInfo.folderName)
        }

    }

}
