package cz.obrirel.mapy.navigation.notifier

import androidx.lifecycle.LiveData
import cz.obrirel.mapapp.navigation.DifferentNavigationRoute
import cz.obrirel.mapapp.navigation.RouteUpdateInfo
import cz.obrirel.mapapp.navigation.core.NGpsState
import cz.obrirel.mapapp.navigation.core.NRouteMarkInfo
import cz.obrirel.mapy.livedata.LiveEvent
import cz.obrirel.mapy.navigation.data.Command
import cz.obrirel.mapy.navigation.data.CommandIcon
import cz.obrirel.mapy.navigation.data.Lanes
import cz.obrirel.mapy.navigation.data.Mark
import cz.obrirel.mapy.navigation.data.MarkConfiguration
import cz.obrirel.mapy.navigation.data.MarkPosition
import cz.obrirel.mapy.navigation.data.RouteLineStart
import cz.obrirel.mapy.navigation.viewmodel.NavigationOverviewViewModel
import cz.obrirel.mapy.navigation.viewmodel.NavigationSpeedViewModel
import cz.obrirel.mapy.route.data.ExtendedRoute
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Navigation notifier providing navigation data.
 */
interface INavigationNotifier {
    /**
     * Navigation route.
     */
    val route: LiveData<ExtendedRoute>

    /**
     * Navigation mark.
     */
    val mark: LiveData<Mark>

    /**
     * Navigation mark position.
     */
    val markPosition: LiveData<MarkPosition>

    /**
     * Navigation mark configuration.
     */
    val markConfiguration: LiveData<MarkConfiguration>

    /**
     * Callback executed on the mark change.
     */
    var markChangeCallback: ((NRouteMarkInfo, NGpsState) -> Unit)?

    /**
     * Current command.
     */
    val currentCommand: LiveData<Command>

    /**
     * Next command.
     */
    val nextCommand: LiveData<CommandIcon>

    /**
     * True when reaching target.
     */
    val destinationReached: LiveData<Boolean>

    /**
     * True when approaching target.
     */
    val approachingDestination: LiveData<Boolean>

    /**
     * True when in fake GPS mode.
     */
    val isFakeGpsMode: LiveData<Boolean>

    /**
     * True when recomputing route.
     */
    val isRecomputing: LiveData<Boolean>

    /**
     * True when GPS is available.
     */
    val isGpsAvailable: LiveData<Boolean>

    /**
     * Overview model.
     */
    val overview: NavigationOverviewViewModel

    /**
     * Speed model.
     */
    val speed: NavigationSpeedViewModel

    /**
     * Lanes data.
     */
    val lanes: LiveData<Lanes>

    /**
     * True when user is off the road.
     */
    val isOffRoad: LiveData<Boolean>

    /**
     * Information about the route.
     */
    val routeUpdateInfo: LiveEvent<RouteUpdateInfo>

    /**
     * Start of the route line.
     */
    val routeLineStart: StateFlow<RouteLineStart?>

    /**
     * Alternative route found during navigation.
     */
    val betterRoute: SharedFlow<DifferentNavigationRoute>
}
