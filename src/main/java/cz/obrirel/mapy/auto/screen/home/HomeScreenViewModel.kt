package cz.obrirel.mapy.auto.screen.home

import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapapp.search.history.SearchHistoryItem
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.IAccountProvider
import cz.obrirel.mapy.auto.location.LocationController
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.favourite.asPoiDescription
import cz.obrirel.mapy.kexts.getOrLogElse
import cz.obrirel.mapy.kexts.getOrLogNull
import cz.obrirel.mapy.kexts.launchMain
import cz.obrirel.mapy.kexts.toPoiDescription
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.search.history.ISearchHistoryProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class HomeScreenViewModel(
    private val accountProvider: IAccountProvider,
    private val favouritesProvider: IFavouritesProvider,
    private val searchHistoryProvider: ISearchHistoryProvider,
    private val locationController: LocationController
) : IViewModel {

    /**
     * Set once the first home screen load has finished.
     */
    private var homeScreenLoaded: Boolean = false

    /**
     * Combined data. Will not emit any invalid state till everything is loaded.
     *
     * @see HomeScreenData
     * @see HomeScreenViewModel.HomeScreenLiveData
     */
    val homeScreenData: LiveData<HomeScreenData> = HomeScreenLiveData()

    /**
     * Live data for combining necessary data to [HomeScreenData].
     *
     * @see HomeScreenData
     * @see HomeScreenViewModel.homeScreenData
     */
    private inner class HomeScreenLiveData : LiveData<HomeScreenData>() {

        /**
         * Job to cancel when data had changed meanwhile
         */
        private var loadJob: Job? = null

        private var currentLocation: Location? = null

        init {
            // Start from a copy of EMPTY so observers get a value before the first load finishes.
            value = HomeScreenData.EMPTY.copy()
        }

        /**
         * Observer used to trigger data reload whenever currentLocation changes from null to non null
         */
        private val locationObserver = Observer<Location?> { location ->
            if (location != null && currentLocation == null) {
                // Storing the first fix makes every later update fail the null check, so only the
                // first non-null location triggers a reload. The field is never cleared, so this
                // happens once per LiveData instance.
                currentLocation = location
                reloadData()
            }
        }

        override fun onActive() {
            super.onActive()
            // Registered with observeForever, so it must be removed in onInactive or it keeps
            // firing after the screen stops observing.
            locationController.locationObservable.observeForever(locationObserver)
            // Reload on every activation, whether or not a location is known yet.
            reloadData()
        }

        override fun onInactive() {
            super.onInactive()
            locationController.locationObservable.removeObserver(locationObserver)
            // Stop any running load so it does not publish a value while nobody observes.
            loadJob?.cancel()
        }

        private fun reloadData() {
            // Cancel the previous load so a slower, older result cannot overwrite the value of a
            // newer one.
            loadJob?.cancel()
            loadJob = GlobalScope.launchMain(mainBlock = {
                val account = accountProvider.loadActiveAccount()
                if (account == null) {
                    value = HomeScreenData.EMPTY.copy()
                } else {
                    // A missing or unloadable favourite leaves that slot null and does not fail
                    // the whole load.
                    val home = loadFavouriteAsPoi(account, "home")
                    val work = loadFavouriteAsPoi(account, "work")
                    value = HomeScreenData(home, work)
                }
            }, finishBlock = {
                homeScreenLoaded = true
                loadJob = null
            })
        }
    }

    /**
     * Loads my places to [List] of [PoiDescription]
     * @return List of [PoiDescription]
     */
    @Throws(NoAccountException::class)
    suspend fun getMyPlaces(): List<PoiDescription> {
        return withContext(Dispatchers.IO) {
            val account = accountProvider.loadActiveAccount() ?: throw NoAccountException()
            loadMyPlaces(account)
        }
    }

    /**
     * Load search history to [List] of [PoiDescription].
     * @return List of [PoiDescription]
     */
    @Throws(NoAccountException::class)
    suspend fun getHistory(): List<PoiDescription> {
        return withContext(Dispatchers.IO) {
            val account = accountProvider.loadActiveAccount() ?: throw NoAccountException()
            loadSearchHistory(account)
        }
    }

    /**
     * Get Favourite by [id] as [PoiDescription].
     * @param id identificator of the favourite.
     * @return [PoiDescription] maybe
     */
    @Throws(NoAccountException::class)
    suspend fun getFavourite(id: String): PoiDescription? {
        return withContext(Dispatchers.IO) {
            val account = accountProvider.loadActiveAccount() ?: throw NoAccountException()
            // Any failure during the lookup yields null. Only a missing account is thrown to the
            // caller.
            try {
                loadFavouriteAsPoi(account, id)
            } catch (e: Exception) {
                null
            }
        }
    }

    private suspend fun loadMyPlaces(account: IAccount): List<PoiDescription> {
        // Without a root folder there is nothing to list, so return empty.
        val rootId = favouritesProvider.getRoot(account).getOrLogNull() ?: return emptyList()
        val myPlaces = favouritesProvider.loadFavourites(account, rootId, 3).getOrLogElse { emptyList() }

        val list = mutableListOf<PoiDescription>()
        myPlaces.forEach {
            // Favourites that cannot be turned into a PoiDescription are skipped.
            it.favourite.asPoiDescription(it.summary)?.let { poi -> list.add(poi) }
        }
        // At most six places are returned.
        return list.take(6)
    }

    private suspend fun loadSearchHistory(account: IAccount): List<PoiDescription> {
        "Account for history: $account"
        // A failed history query is treated as no history.
        val lastItems = searchHistoryProvider.getLastItems(account, NUM_OF_SEARCH_HISTORY, true).getOrNull() ?: emptyList()
        return lastItems.map(SearchHistoryItem::toPoiDescription)
    }

    /**
     * Loads favourite from database and converts it to [PoiDescription]
     *
     * @param account user account
     * @param id ID of the favourite
     */
    private suspend fun loadFavouriteAsPoi(account: IAccount, id: String): PoiDescription? {
        val favourite = favouritesProvider.loadFavourite(account, id).getOrLogNull() ?: return null
        val summary = favouritesProvider.loadSummary(favourite).getOrLogNull() ?: return null
        return favourite.asPoiDescription(summary)
    }

    companion object {
        private const val NUM_OF_SEARCH_HISTORY = 6
    }
}
