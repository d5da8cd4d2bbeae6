/*
 * Holds the home and work shortcuts of the search list, each backed by its own
 * RouteDestinationViewModel. It keeps one route-planning coroutine per destination in the supplied
 * scope and publishes the matching context-menu entries. updateHome and updateWork store the new
 * description first, then restart planning for that destination, then rebuild the menu, so the
 * menu text reflects the new emptiness. updateDurations replans both destinations without touching
 * the menu.
 */
package cz.obrirel.mapy.search.viewmodel.item

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.location.notifier.ILocationNotifier
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider
import cz.obrirel.mapy.utils.unit.IUnitFormats
import cz.obrirel.mapy.viewbinding.MenuItemData
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

data class HomeWorkViewModel(
    val viewModelScope: CoroutineScope,
    val resources: Resources,
    val type: HomeWorkVisual,
    val routePlannerFactory: Provider<IRoutePlannerProvider>,
    val unitFormats: IUnitFormats,
    val locationNotifier: ILocationNotifier
) : ISearchItemViewModel {

    /**
     * Display variant passed in as type.
     */
    enum class HomeWorkVisual {
        NotShow,
        Simple,
        Rich
    }

    //region Fields

    private var routeHomeJob: Job? = null
    /**
     * Current planning coroutine for work, as routeHomeJob is for home; it is replaced on each
     * run.
     */
    private var routeWorkJob: Job? = null

    /**
     * Written only by updateMenuItems and exposed read-only as menuItems, which has no value until
     * updateHome or updateWork has run.
     */
    private val _menuItems = MutableLiveData<List<MenuItemData>>()

    //endregion

    var homeViewModel =
        RouteDestinationViewModel(
            resources,
            RouteDestinationViewModel.RouteDestinationType.Home,
            routePlannerFactory,
            unitFormats,
            locationNotifier,
            cz.obrirel.mapy.R.string.home_cd,
            cz.obrirel.mapy.R.string.favourite_home,
            cz.obrirel.mapy.R.string.same_destination_home,
            cz.obrirel.mapy.R.drawable.ic_home,
            0
        )

    /**
     * Work counterpart of homeViewModel; it differs in destination type, string and icon
     * resources, and the final argument.
     */
    var workViewModel =
        RouteDestinationViewModel(
            resources,
            RouteDestinationViewModel.RouteDestinationType.Work,
            routePlannerFactory,
            unitFormats,
            locationNotifier,
            cz.obrirel.mapy.R.string.work_cd,
            cz.obrirel.mapy.R.string.favourite_work,
            cz.obrirel.mapy.R.string.same_destination_work,
            cz.obrirel.mapy.R.drawable.ic_work,
            1
        )

    //region Methods

    fun isHomeEmpty() = homeViewModel.isEmpty.value == true

    /**
     * As with isHomeEmpty, only a value of true passes the check, so a null isEmpty value counts
     * as not empty.
     */
    fun isWorkEmpty() = workViewModel.isEmpty.value == true

    /**
     * True only when both are empty; a single set destination makes the whole item non-empty.
     */
    fun isEmpty() = isHomeEmpty() && isWorkEmpty()

    fun updateDurations() {
        runHomeJob()
        runWorkJob()
    }

    /**
     * setData must run first, because runHomeJob checks isPlannable and updateMenuItems reads
     * isEmpty. A null description is passed straight to setData.
     */
    fun updateHome(description: PoiDescription?) {
        homeViewModel.setData(description)
        runHomeJob()
        updateMenuItems()
    }

    fun updateWork(description: PoiDescription?) {
        workViewModel.setData(description)
        runWorkJob()
        updateMenuItems()
    }

    /**
     * Clears both destinations; running jobs and menuItems are left as they are.
     */
    fun clear() {
        homeViewModel.clear()
        workViewModel.clear()
    }

    /**
     * Cancels any earlier home planning before launching a new one, so only the latest run
     * continues. Dispatchers.Main.immediate starts planRoute at once when the caller is already on
     * the main thread. If the home destination is not plannable, nothing is launched. Exceptions
     * from the check or the launch are logged to Crashlytics and not rethrown.
     */
    private fun runHomeJob() {
        try {
            if (!homeViewModel.isPlannable()) return
            routeHomeJob?.cancel()
            routeHomeJob = viewModelScope.launch(Dispatchers.Main.immediate) { homeViewModel.planRoute() }
        } catch (e: Exception) {
            Crashlytics.logException(e)
        }
    }

    /**
     * Same steps as runHomeJob, applied to the work destination and routeWorkJob.
     */
    private fun runWorkJob() {
        try {
            if (!workViewModel.isPlannable()) return
            routeWorkJob?.cancel()
            routeWorkJob = viewModelScope.launch(Dispatchers.Main.immediate) { workViewModel.planRoute() }
        } catch (e: Exception) {
            Crashlytics.logException(e)
        }
    }

    /**
     * Home set and work empty give "change home address" and "set work address", always in
     * home-then-work order. postValue hands the list to observers on the main thread later, so
     * this can be called from any thread.
     */
    private fun updateMenuItems() {

        val homeTextRes = if (isHomeEmpty()) {
            cz.obrirel.mapy.R.string.context_menu_set_home_address
        } else {
            cz.obrirel.mapy.R.string.context_menu_change_home_address
        }

        val workTextRes = if (isWorkEmpty()) {
            cz.obrirel.mapy.R.string.context_menu_set_work_address
        } else {
            cz.obrirel.mapy.R.string.context_menu_change_work_address
        }

        _menuItems.postValue(
            listOf(
                MenuItemData(cz.obrirel.mapy.R.id.contextMenuChangeHome, homeTextRes),
                MenuItemData(cz.obrirel.mapy.R.id.contextMenuChangeWork, workTextRes)
            )
        )
    }

    //endregion

    //region Getters

    val menuItems: LiveData<List<MenuItemData>> = _menuItems

    //endregion
}
