/*
 * Implements the mutable notifier by holding most navigation values in writable observables that
 * other code fills. destinationReached, approachingDestination and isOffRoad are adapted from the
 * presenter's navigationViewModel, and speed wraps that same view model. These follow the native
 * state and are not written here. The context is used only while constructing markConfiguration
 * and overview and is not kept as a field. reset() empties the writable holders and puts the
 * overview back to its empty state.
 */
package cz.obrirel.mapy.navigation.notifier

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.obrirel.mapapp.navigation.DifferentNavigationRoute
import cz.obrirel.mapapp.navigation.NNavigationPresenter
import cz.obrirel.mapapp.navigation.RouteUpdateInfo
import cz.obrirel.mapapp.navigation.core.NGpsState
import cz.obrirel.mapapp.navigation.core.NRouteMarkInfo
import cz.obrirel.mapapp.wraptools.livedata.asLiveData
import cz.obrirel.mapy.livedata.MutableLiveEvent
import cz.obrirel.mapy.navigation.data.Command
import cz.obrirel.mapy.navigation.data.CommandIcon
import cz.obrirel.mapy.navigation.data.Lanes
import cz.obrirel.mapy.navigation.data.Mark
import cz.obrirel.mapy.navigation.data.MarkConfigurationLiveData
import cz.obrirel.mapy.navigation.data.MarkPosition
import cz.obrirel.mapy.navigation.data.RouteLineStart
import cz.obrirel.mapy.navigation.viewmodel.NavigationOverviewViewModel
import cz.obrirel.mapy.navigation.viewmodel.NavigationSpeedViewModel
import cz.obrirel.mapy.route.data.ExtendedRoute
import cz.obrirel.mapy.route.data.RouteType
import cz.obrirel.mapy.utils.unit.IUnitFormats
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Native implementation of the notifier.
 */
class NativeNavigationNotifier(
    val navigation: NNavigationPresenter,
    context: Context,
    unitFormats: IUnitFormats,
) : IMutableNavigationNotifier {

    override val route = MutableLiveData<ExtendedRoute>()

    override val mark = MutableLiveData<Mark>()

    override val markPosition = MutableLiveData<MarkPosition>()

    override val markConfiguration = MarkConfigurationLiveData(context)

    override var markChangeCallback: ((NRouteMarkInfo, NGpsState) -> Unit)? = null

    override val currentCommand = MutableLiveData<Command>()

    override val nextCommand = MutableLiveData<CommandIcon>()

    /**
     * Read-only adapters over the native view model. reset() leaves them alone because their
     * values come from the presenter.
     */
    override val destinationReached = navigation.navigationViewModel.DestinationReached().asLiveData()

    override val approachingDestination: LiveData<Boolean> = navigation.navigationViewModel.ApproachingDestination().asLiveData()

    override val isFakeGpsMode = MutableLiveData<Boolean>()

    override val isRecomputing = MutableLiveData<Boolean>()

    override val isGpsAvailable = MutableLiveData<Boolean>()

    override val overview = NavigationOverviewViewModel(context, unitFormats)

    override val speed = NavigationSpeedViewModel(navigation.navigationViewModel, unitFormats)

    override val lanes = MutableLiveData<Lanes>()

    override val isOffRoad = navigation.navigationViewModel.UserOffTheRoad().asLiveData()

    override val routeUpdateInfo = MutableLiveEvent<RouteUpdateInfo>()

    /**
     * Created with no replay and no extra buffer, so a value emitted while nothing is collecting
     * is dropped, and emit suspends until the current collectors receive it.
     */
    override val betterRoute = MutableSharedFlow<DifferentNavigationRoute>()

    /**
     * Starts as null, meaning no start of the route line until one is set.
     */
    override val routeLineStart = MutableStateFlow<RouteLineStart?>(null)

    /**
     * Writes LiveData through value, which has to be called on the main thread.
     */
    override fun reset() {
        route.value = null
        mark.value = null
        markPosition.value = null
        markConfiguration.value = null
        currentCommand.value = null
        nextCommand.value = null
        isFakeGpsMode.value = null
        isRecomputing.value = null
        isGpsAvailable.value = null
        lanes.value = null

        // Ends with isRecomputing at false rather than empty. An active observer therefore sees
        // null and then false.
        isRecomputing.value = false

        // tryEmit on a MutableStateFlow always succeeds and only sets the value. Collectors are
        // not notified if the value is already null.
        routeLineStart.tryEmit(null)

        // routeUpdateInfo, betterRoute and markChangeCallback are not cleared by this method.
        overview.set(-1, -1, -1, RouteType.None)
    }
}
