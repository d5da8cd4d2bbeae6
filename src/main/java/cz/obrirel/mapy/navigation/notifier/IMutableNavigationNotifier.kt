/*
 * Widens the navigation notifier's observables to their writable types, so the code that produces
 * navigation data can push values into them while consumers keep using the read-only
 * INavigationNotifier view. Members not redeclared here, such as markChangeCallback,
 * destinationReached, overview or speed, keep the types the base interface gives them. reset()
 * returns the writable state to empty.
 */
package cz.obrirel.mapy.navigation.notifier

import androidx.lifecycle.MutableLiveData
import cz.obrirel.mapapp.navigation.DifferentNavigationRoute
import cz.obrirel.mapapp.navigation.RouteUpdateInfo
import cz.obrirel.mapy.livedata.MutableLiveEvent
import cz.obrirel.mapy.navigation.data.Command
import cz.obrirel.mapy.navigation.data.CommandIcon
import cz.obrirel.mapy.navigation.data.Lanes
import cz.obrirel.mapy.navigation.data.Mark
import cz.obrirel.mapy.navigation.data.MarkConfiguration
import cz.obrirel.mapy.navigation.data.MarkPosition
import cz.obrirel.mapy.navigation.data.RouteLineStart
import cz.obrirel.mapy.route.data.ExtendedRoute
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Navigation notifier whose data can be modified.
 */
interface IMutableNavigationNotifier : INavigationNotifier {
    /**
     * Each override narrows a read-only val to a writable subtype, which Kotlin allows because
     * these mutable types extend the base ones.
     */
    override val route: MutableLiveData<ExtendedRoute>
    override val mark: MutableLiveData<Mark>
    override val markPosition: MutableLiveData<MarkPosition>
    override val markConfiguration: MutableLiveData<MarkConfiguration>
    override val currentCommand: MutableLiveData<Command>
    override val nextCommand: MutableLiveData<CommandIcon>
    override val isFakeGpsMode: MutableLiveData<Boolean>
    override val isRecomputing: MutableLiveData<Boolean>
    override val isGpsAvailable: MutableLiveData<Boolean>
    override val lanes: MutableLiveData<Lanes>
    override val routeUpdateInfo: MutableLiveEvent<RouteUpdateInfo>
    /**
     * Nullable, so null can stand for no known start of the route line.
     */
    override val routeLineStart: MutableStateFlow<RouteLineStart?>
    /**
     * A shared flow rather than a state flow, so each alternative route goes out as a separate
     * emission and no current value is held.
     */
    override val betterRoute: MutableSharedFlow<DifferentNavigationRoute>

    /**
     * Reset the notifier.
     */
    fun reset()
}
