package cz.obrirel.mapy.navigation.notification

import cz.obrirel.mapapp.navigation.lane.LaneInfo
import cz.obrirel.mapy.app.INotification
import cz.obrirel.mapy.navigation.data.Command
import cz.obrirel.mapy.navigation.viewmodel.NavigationOverviewViewModel

/**
 * Interface for navigation notification.
 */
interface INavigationNotification : INotification {

    /**
     * Update data about remaining distance.
     */
    fun updateDurationInfo(arrivalInfo: NavigationOverviewViewModel.ArrivalInfo)

    /**
     * Update data about next command.
     */
    fun updateNavigationCommand(command: Command)

    /**
     * Show warning to user that navigation should recompute route.
     */
    fun showRecomputingRoute()

    /**
     * Destroy notification view.
     */
    fun destroyNotification()

    /**
     * Show warning to user that navigation should alert about next command.
     */
    fun alertCommand()

    /**
     * Show warning to user that navigation has reached the destination.
     */
    fun showDestinationReached()

    /**
     * Show lanes information.
     */
    fun showLanes(lanes: List<LaneInfo>)
}
