/*
 * Sends at most one "appState" statistics event per calendar day. The event captures map and
 * navigation settings, remote config fetch status, offline map availability, home/work favourites,
 * authorized accounts and whether certain apps are installed. A caller starts it with
 * logStateIfNeeded, which observes a LogicAndLiveData fed by the offline-maps-loaded and
 * active-account-loaded sources. The first true value detaches the observer and runs logState on a
 * single-thread dispatcher. logState compares the timestamp stored under KEY_LAST_CHECK against
 * today before building and sending the event.
 */
package cz.obrirel.mapy.stats

import android.app.Application
import androidx.lifecycle.Observer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import cz.obrirel.mapy.account.IAccountProvider
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.app.InstanceId
import cz.obrirel.mapy.coroutine.CustomDispatchers
import cz.obrirel.mapy.covid.tracker.ICovidTrackerState
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.kexts.isToday
import cz.obrirel.mapy.livedata.LogicAndLiveData
import cz.obrirel.mapy.navigation.preferences.INavigationPreferences
import cz.obrirel.mapy.offlinemanager.IDataManager
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.stats.SznBaseEvent
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AppStateLogger @Inject constructor(
    private val application: Application,
    private val appSettings: IAppSettings,
    private val stats: MapStats,
    private val covidTrackerState: ICovidTrackerState,
    private val remoteConfig: FirebaseRemoteConfig,
    private val dataController: IDataManager,
    private val navigationPreferences: INavigationPreferences,
    private val instanceId: InstanceId,
    private val accountProvider: IAccountProvider,
    private val accountNotifier: IAccountNotifier,
    private val favouritesProvider: IFavouritesProvider
) {
    companion object {
        /**
         * Preference holding the epoch millis of the last logged event; the default 0 stands for
         * never logged.
         */
        private const val KEY_LAST_CHECK = "lastAppStateCheck"
    }

    private val canBeLogged = LogicAndLiveData().apply {
        addSource(dataController.isOfflineMapsLoaded)
        addSource(accountNotifier.isActiveAccountLoaded)
    }

    /**
     * A false emission does nothing, so logging waits until the combined source reports true.
     */
    private val canBeLoggedObserver: Observer<Boolean> = Observer { canBeLogged ->
        if (canBeLogged) logState()
    }

    fun logStateIfNeeded() {
        // observeForever needs no lifecycle owner, so the observer stays attached until logState
        // removes it.
        canBeLogged.observeForever(canBeLoggedObserver)
    }

    private fun logState() {
        // Detaching before launching means later true emissions cannot start a second logging run.
        canBeLogged.removeObserver(canBeLoggedObserver)
        GlobalScope.launch(CustomDispatchers.singleThread) {
            val lastCheck = appSettings.getLongPreference(KEY_LAST_CHECK, 0)

            with(Calendar.getInstance()) {
                timeInMillis = lastCheck
                // Returns without logging if the stored time falls within today; the default 0 is
                // in 1970 and never matches.
                if (isToday()) return@launch
            }

            try {
                // The timestamp is saved before the event is sent. If logEvent throws, the day
                // still counts as done and the failure only goes to Crashlytics.
                appSettings.savePreference(KEY_LAST_CHECK, System.currentTimeMillis())
                stats.logEvent(createEvent())
            } catch (t: Throwable) {
                Crashlytics.logException(t)
            }
        }
    }

    private suspend fun createEvent(): SznBaseEvent = stats.createBaseEvent("appState").apply {
        addParam("compactSearch", appSettings.getBoolPreference("compactSearch", false))
        addParam("manualMapRotation", appSettings.getBoolPreference("manualMapRotation", true))
        addParam("trackerButtonOnMap", appSettings.getBoolPreference("trackerButtonOnMapAllowed", true))
        addParam("hillShade", appSettings.getBoolPreference("hillShadeEnabled", true))
        addParam("hillSlope", appSettings.getBoolPreference("hillSlopeEnabled", false))
        // LiveData values are null until first set, so a missing value is reported as false.
        addParam("covidTrackerAvailable", appSettings.isCovidTrackerEnabled.value ?: false)
        addParam("covidTrackerRunning", covidTrackerState.isRunning.value ?: false)
        addParam("instanceId", instanceId.id)
        // fetchTimeMillis is epoch millis; Date.toString renders it in the device's default time
        // zone.
        addParam("remoteConfigLastFetch", Date(remoteConfig.info.fetchTimeMillis).toString())
        addParam("remoteConfigLastState", remoteConfig.info.lastFetchStatus)
        addParam("hasOfflineMaps", dataController.isOfflineMapsAvailable)
        addParam("hasEnabled3dMap", navigationPreferences.map3DEnabled)
        addParam("mapBannerOff", appSettings.isMapStyleSwitchPermanentlyHidden)

        // has user set its home and work address?
        addParam("setHome", hasFavourite("home"))
        addParam("setWork", hasFavourite("work"))

        // some config from navigation preferences
        addParam("nav_settings_sound_alerts_enabled", navigationPreferences.notificationSoundsEnabled.toString())
        addParam("nav_settings_traffic_map", navigationPreferences.useTrafficMap)

        // account stuff
        val authorizedAccountsCount = accountProvider.listAccounts().count { accountProvider.hasAccessToken(it) }
        addParam("authorizedAccountsCount", authorizedAccountsCount)
        addParam("appSbrowser", hasAppInstalled("cz.obrirel.sbrowser"))
        addParam("appEmail", hasAppInstalled("cz.obrirel.email"))
    }

    /**
     * Checks whether the authorized account has a favourite with the given special ID.
     *
     * @param specialId ID of the favourite to check as home/work
     * @return true, if the favourite is found, false otherwise
     */
    private suspend fun hasFavourite(specialId: String): Boolean {
        // Without an authorized account, false is returned and no favourite is loaded.
        val account = accountNotifier.authorizedAccount ?: return false
        // A failed load yields null from getOrNull and therefore counts as not set.
        return favouritesProvider.loadFavourite(account, specialId).getOrNull() != null
    }

    private fun hasAppInstalled(packageName: String): Boolean {
        return try {
            // getPackageInfo throws when the package is absent; any exception is reported as not
            // installed.
            application.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: Exception) {
            false
        }
    }

}
