/*
 * Loads one saved custom-points favourite for the account and fills the base view model's title,
 * source, folder label, description and points. reloadPoints runs the load in a coroutine. It is
 * called once from init and again whenever the favourites notifier reports a change for this id.
 * Each run cancels the previous one, so only the latest load writes state.
 */
package cz.obrirel.mapy.custompoints.viewmodel

import android.app.Application

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import cz.obrirel.kommons.rx.obsOnUI
import cz.obrirel.kommons.rx.plusAssign
import cz.obrirel.kommons.rx.safeSubscribe
import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.kexts.getOrLogNull
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.mymaps.data.FavouriteItemSource

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CustomPointsViewModel(
    private val appContext: Application,
    savedState: SavedStateHandle,
    private val pointsId: String,
    private val account: IAccount,
    private val favouritesProvider: IFavouritesProvider
) : BaseCustomPointsViewModel(appContext, savedState) {

    private val disposables = CompositeDisposable()

    private var reloadJob: Job? = null

    init {
        reloadPoints()

        // Any change event matching pointsId triggers a fresh reload on the UI thread, and the
        // subscription stays in disposables until onCleared.
        disposables += favouritesProvider.favouritesNotifier
            .favouriteChanged
            .filter { it.isIdEqual(pointsId) }
            .obsOnUI()
            .safeSubscribe(onNext = { reloadPoints() })
    }

    override fun onCleared() {
        super.onCleared()

        disposables.clear()
    }

    private fun reloadPoints() {
        // Cancelling the running load first keeps an older, slower load from overwriting state
        // written by a newer one.
        reloadJob?.cancel()
        reloadJob = viewModelScope.launch {
            try {
                // A failed lookup throws into the catch below, while a missing favourite or
                // missing data just ends the job and leaves the previous values in place.
                val favourite: Favourite = favouritesProvider.loadFavourite(
                    account,
                    pointsId
                ).getOrThrow() ?: return@launch

                val pointsData = favouritesProvider.loadData(favourite).getOrThrow()?.asSet() ?: return@launch

                // The parent folder is optional, so a failure to load it is only logged and yields
                // null instead of aborting the load.
                val parentFolder = favouritesProvider.loadFavourite(
                    account,
                    favourite.parentId
                ).getOrLogNull()

                source.value = FavouriteItemSource(
                    account,
                    favourite
                )

                title.value = favourite.userTitle.takeIf { it.isNotBlank() }
                    ?: appContext.getString(R.string.custom_points)

                favouriteDescription = FavouriteDescription(
                    favourite.id,
                    favourite.resolveTitle(),
                    favourite.parentId,
                    parentFolder?.userTitle ?: ""
                )

                // A missing parent, or one with a blank title, falls back to the generic
                // saved-in-my-maps text.
                savedInFolder.value =
                    if (parentFolder == null || parentFolder.userTitle.isBlank()) {
                        appContext.getString(R.string.saved_in_mymaps)
                    } else {
                        appContext.getString(R.string.saved_in, parentFolder.userTitle)
                    }

                setPoints(pointsData.points)

            } catch (e: Exception) {
                // Cancellation from a newer reload or from the scope ending is rethrown, so it is
                // not reported as a load failure.
                if (e is CancellationException) throw e
                Crashlytics.logException(IllegalStateException("Cannot load custom points data", e))
            }
        }

    }
}
