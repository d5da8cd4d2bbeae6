package cz.obrirel.mapy.favourite

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.DialogMymapsPublicSettingsBinding
import cz.obrirel.mapy.favourite.viewmodel.PublicDialogViewModel
import cz.obrirel.mapy.kexts.getOrLogNull
import cz.obrirel.mapy.kexts.requestWithTimeout
import cz.obrirel.mapy.poi.PoiDescription
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class NativeFavouritesEditor(
    private val context: AppCompatActivity,
    private val favouritesProvider: IFavouritesProvider,
) : IFavouritesEditor {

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

    override suspend fun makePublic(favourite: Favourite): Result<Favourite> {
        return try {
            withContext(Dispatchers.Main.immediate) {
                val account = requestAccount()

                // Sets the favourite public, waits for the sync and reloads it until it reports as public
                repeat(4) {
                    val result = favouritesProvider.setFavouritePublic(account, favourite, true)
                    // Each attempt waits up to 15000 ms for the sync to go idle, so four attempts
                    // can take about 60 s before failing.
                    result.requestWithTimeout(IFavouritesNotifier.SyncState.Idle, 15000L)

                    // A missing favourite ends every attempt at once instead of retrying.
                    val loadedFavourite = favouritesProvider.loadFavourite(account, favourite.id).getOrLogNull()
                        ?: throw Exception("Favourite is null!")

                    val isPublic = loadedFavourite.isPublic
                    if (isPublic) {
                        return@withContext Result.success(loadedFavourite)
                    }
                }

                throw Exception("Favourite is not public yet!")
            }
        } catch (e: Throwable) {
            // Any error thrown in the block, including from requestAccount, is returned as a
            // failure rather than thrown.
            Result.failure(e)
        }
    }

    override suspend fun editPublic(favourite: Favourite): Result<Unit> {
        return runCatching {
            val account = requestAccount()

            // create view model
            val type = when {
                // Tracks are checked before folders, so a favourite matching both gets the
                // activity label.
                favourite.isTrack() -> context.getString(R.string.mymaps_share_public_activity_type)
                favourite.isFolder() -> context.getString(R.string.mymaps_share_public_folder_type)
                else -> context.getString(R.string.mymaps_share_public_other_type)
            }
            val viewModel = PublicDialogViewModel(type, favourite.resolveTitle(), favourite.isPublic)

            // inflate dialog
            val binding = DialogMymapsPublicSettingsBinding.inflate(LayoutInflater.from(context))
            binding.viewModel = viewModel

            // show dialog
            val public = suspendCoroutine<Boolean> { continuation ->
                // attach listeners
                val onDismissListener = EditPublicDismissListener(continuation, binding)
                val dialog = AlertDialog.Builder(context)
                    .setView(binding.root)
                    .setOnDismissListener(onDismissListener)
                    .show()

                val onCloseListener = EditPublicCloseListener(dialog)
                binding.closeButton.setOnClickListener(onCloseListener)
            }

            // if value changed, update it
            if (favourite.isPublic != public) {
                favouritesProvider.setFavouritePublic(account, favourite, public)
            }
        }
    }
}

private class EditPublicDismissListener(
    private val continuation: Continuation<Boolean>,
    private val binding: DialogMymapsPublicSettingsBinding,
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        // A missing view model counts as not public.
        continuation.resume(binding.viewModel?.isPublic == true)
    }
}

private class EditPublicCloseListener(
    private val dialog: AlertDialog,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Dismissing runs the dismiss listener, which resumes the suspended editPublic.
        dialog.dismiss()
    }
}
