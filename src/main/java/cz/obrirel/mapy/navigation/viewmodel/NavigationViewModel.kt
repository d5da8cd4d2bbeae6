/*
 * A view model that hands the navigation engine's notifier streams to the UI unchanged and
 * forwards UI commands such as stopping, state refresh, fake GPS positions and forced recompute
 * back to the engine. The voice command switch is stored in shared preferences and also pushed to
 * the engine. Four map display flags are held in LiveData seeded at construction. They follow the
 * preferences observable only between onBind and onUnbind, which start and cancel the collecting
 * job, so the two calls must alternate.
 */
package cz.obrirel.mapy.navigation.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.obrirel.mapy.MapApplication
import cz.obrirel.mapy.kexts.routeType
import cz.obrirel.mapy.navigation.INavigation
import cz.obrirel.mapy.navigation.preferences.INavigationPreferences.PreferenceChange
import cz.obrirel.mapy.navigation.preferences.INavigationPreferences.PreferenceKey.UseTrafficMap
import cz.obrirel.mapy.route.data.RouteType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onSubscription

class NavigationViewModel(private val context: Context,
                          private val navigation: INavigation) : INavigationViewModel {

    override val route = navigation.notifier.route
    override val isNavigationRunning = navigation.state.navigationRunning
    override val mark = navigation.notifier.mark
    override val markPosition = navigation.notifier.markPosition
    override val markConfiguration = navigation.notifier.markConfiguration
    override val currentCommand = navigation.notifier.currentCommand
    override val nextCommand = navigation.notifier.nextCommand
    override val destinationReached = navigation.notifier.destinationReached
    override val approachingDestination = navigation.notifier.approachingDestination
    override val isGpsAvailable = navigation.notifier.isGpsAvailable
    override val isFakeGpsMode = navigation.notifier.isFakeGpsMode

    override var isFakeModeAvailable = false
        private set

    override val overview = navigation.notifier.overview

    override val speed = navigation.notifier.speed

    override val lanes = navigation.notifier.lanes

    /**
     * The getter reads the stored key with a default of true, so voice commands count as enabled
     * until something sets them. The setter stores the value asynchronously, then updates the
     * engine so both agree.
     */
    override var isVoiceCommandsEnabled: Boolean
        get() = MapApplication.getPreferences(context).getBoolean("voiceCommands", true)
        set(value) {
            MapApplication.getPreferences(context).edit().putBoolean("voiceCommands", value).apply()
            navigation.voiceCommandsEnabled = value
        }

    override var selectedNavigationVoice
        get() = navigation.preferences.voiceLanguage
        set(value) {
            navigation.preferences.voiceLanguage = value
        }

    /**
     * Seeded once here; onBind later casts this to MutableLiveData to update it, so the instance
     * must stay mutable.
     */
    override val autoCenterEnabled: LiveData<Boolean> =
        MutableLiveData<Boolean>().apply { value = navigation.preferences.mapAutoCenter }

    /**
     * Declared var: assigning a LiveData that is not MutableLiveData would make the cast in onBind
     * throw ClassCastException.
     */
    override var mapAutoZoom: LiveData<Boolean> =
        MutableLiveData<Boolean>().apply { value = navigation.preferences.mapAutoZoom }

    override val map3DEnabled: LiveData<Boolean> =
        MutableLiveData<Boolean>().apply { value = navigation.preferences.map3DEnabled }

    override var mapNorthAlwaysUp: LiveData<Boolean> =
        MutableLiveData<Boolean>().apply { value = navigation.preferences.mapNorthAlwaysUp }

    override val isOffRoad = navigation.notifier.isOffRoad

    override var navigationMode
        get() = navigation.navigationMode
        set(value) {
            navigation.navigationMode = value
        }

    /**
     * Holds no value until sendNavigationRating first runs.
     */
    override val isNavigationRated = MutableLiveData<Boolean>()

    override fun stopNavigation() {
        navigation.stopNavigation()
    }

    override fun updateNavigationState() {
        navigation.updateState()
    }

    override fun toggleFakeGpsMode() {
        navigation.fakeGps = !navigation.fakeGps
    }

    /**
     * Coordinates are dropped unless fake GPS is on, e.g. after one toggleFakeGpsMode from false
     * they are forwarded.
     */
    override fun sendFakeGps(latitude: Double, longitude: Double) {
        if (navigation.fakeGps)
            // Passes a fixed 10 and NaN for both float arguments.
            navigation.sendFakeGps(latitude, longitude, 10, Float.NaN, Float.NaN)
    }

    /**
     * LiveData.value may only be set on the main thread, so this must be called there.
     */
    override fun sendNavigationRating(rating: INavigationViewModel.NavigationRating) {
        isNavigationRated.value = true
    }

    override fun forceRecompute(type: Int) = navigation.forceRecompute(type)

    override val volumeControlStream = navigation.volumeControlStream

    override val routeUpdateInfo = navigation.notifier.routeUpdateInfo

    /**
     * Job of the collection started in onBind; null while unbound.
     */
    private var preferencesSubscription: Job? = null

    // Current traffic map preference on subscription and on each change, only while the route is a car route.
    override val useTrafficMapByDefault = navigation.preferences.observable
        .onSubscription { emit(PreferenceChange(UseTrafficMap, navigation.preferences)) }
        .filter { it.preferenceKey == UseTrafficMap }.map { it.preferences.useTrafficMap }
        .filter { route.value?.route?.routeType == RouteType.Car }

    override val betterRouteOffer = navigation.notifier.betterRoute

    override fun onBind() {
        super.onBind()
        // Collecting on Dispatchers.Main lets the LiveData values be set directly. Because
        // GlobalScope never cancels it, only onUnbind stops it, and a second onBind without
        // onUnbind replaces the reference while the first job keeps running.
        preferencesSubscription =
        navigation.preferences.observable.onEach {
            (autoCenterEnabled as MutableLiveData).value = it.preferences.mapAutoCenter
            (mapAutoZoom as MutableLiveData).value = it.preferences.mapAutoZoom
            (mapNorthAlwaysUp as MutableLiveData).value = it.preferences.mapNorthAlwaysUp
            (map3DEnabled as MutableLiveData).value = it.preferences.map3DEnabled
        }.launchIn(GlobalScope + Dispatchers.Main)
        // Every bind through this view model marks the session as not Android Auto.
        navigation.isAndroidAuto = false
    }

    override fun onUnbind() {
        super.onUnbind()
        // Clearing the reference after cancel makes a repeated onUnbind do nothing.
        preferencesSubscription?.cancel()
        preferencesSubscription = null
    }

    override val routeLineStart = navigation.notifier.routeLineStart

}
