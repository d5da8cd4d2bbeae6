/*
 * Contract that a navigation screen observes and drives. Most navigation state comes as LiveData
 * streams. The traffic-map default, route-line start and better-route offers come as coroutine
 * flows, and route updates come as a LiveEvent. The overview and speed panels are nested view
 * models exposed as plain properties. The remaining methods control the session: state refresh,
 * stopping, rating, forced recompute, and fake GPS input for testing positions.
 */
package cz.obrirel.mapy.navigation.viewmodel

import androidx.lifecycle.LiveData

import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapapp.navigation.DifferentNavigationRoute
import cz.obrirel.mapapp.navigation.RouteUpdateInfo
import cz.obrirel.mapy.livedata.LiveEvent
import cz.obrirel.mapy.navigation.INavigation
import cz.obrirel.mapy.navigation.data.Command
import cz.obrirel.mapy.navigation.data.CommandIcon
import cz.obrirel.mapy.navigation.data.Lanes
import cz.obrirel.mapy.navigation.data.Mark
import cz.obrirel.mapy.navigation.data.MarkConfiguration
import cz.obrirel.mapy.navigation.data.MarkPosition
import cz.obrirel.mapy.navigation.data.RouteLineStart
import cz.obrirel.mapy.route.data.ExtendedRoute

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface INavigationViewModel : IViewModel {

    val isNavigationRunning: LiveData<Boolean>

    val markPosition: LiveData<MarkPosition>

    val currentCommand: LiveData<Command>

    val nextCommand: LiveData<CommandIcon>

    val lanes: LiveData<Lanes>

    val approachingDestination: LiveData<Boolean>

    val destinationReached: LiveData<Boolean>

    val isFakeGpsMode: LiveData<Boolean>

    val overview: NavigationOverviewViewModel

    val speed: NavigationSpeedViewModel

    val route: LiveData<ExtendedRoute>

    val useTrafficMapByDefault: Flow<Boolean>

    val map3DEnabled: LiveData<Boolean>

    /**
     * Declared as var of LiveData, so an implementation may swap the whole LiveData instance.
     * Observers attached to the old instance then see no further values, so re-read the property
     * after a swap. The same holds for mapNorthAlwaysUp.
     */
    var mapAutoZoom: LiveData<Boolean>

    var mapNorthAlwaysUp: LiveData<Boolean>

    val autoCenterEnabled: LiveData<Boolean>

    var isVoiceCommandsEnabled: Boolean

    var selectedNavigationVoice: String

    val routeUpdateInfo: LiveEvent<RouteUpdateInfo>

    val isNavigationRated: LiveData<Boolean>

    val volumeControlStream: LiveData<Int>

    val mark: LiveData<Mark>

    val markConfiguration: LiveData<MarkConfiguration>

    /**
     * A StateFlow always holds a current value, and this type allows null, so collectors must
     * handle the null case.
     */
    val routeLineStart: StateFlow<RouteLineStart?>

    val isOffRoad: LiveData<Boolean>

    val isGpsAvailable: LiveData<Boolean>

    /**
     * Unlike the StateFlow above, a SharedFlow need not hold a current value, so a collector may
     * only get offers emitted while it is collecting.
     */
    val betterRouteOffer: SharedFlow<DifferentNavigationRoute>

    var navigationMode: INavigation.NavigationMode

    /**
     * Updates state of the current navigation
     */
    fun updateNavigationState()

    /**
     * Sends navigation rating for the given navigation.
     *
     * @param rating navigation rating.
     */
    fun sendNavigationRating(rating: NavigationRating)

    fun stopNavigation()

    /**
     * A plain Boolean rather than an observable, so it is read on demand and gives no change
     * notifications.
     */
    val isFakeModeAvailable: Boolean
    fun toggleFakeGpsMode()
    fun sendFakeGps(latitude: Double, longitude: Double)

    fun forceRecompute(reason: Int)

    /**
     * Rating values sent through sendNavigationRating.
     */
    enum class NavigationRating {
        Good,
        Bad
    }
}
