/*
 * Exposes the route planner's dependencies to callers through getter methods. The
 * RoutePlannerScope annotation ties scoped bindings, such as the presenter, to one instance of
 * this component.
 */
package cz.obrirel.mapy.route.di

import cz.obrirel.mapy.batteryoptimization.servicekilling.ServiceKillingDeviceUtils
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.route.RouteSettingsDialog
import cz.obrirel.mapy.route.presenter.IRoutePlannerPresenter
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.utils.unit.IUnitFormats

@RoutePlannerScope
interface RoutePlannerComponent {

    /**
     * The module scopes this binding to RoutePlannerScope, so repeated calls on one component
     * return the same presenter.
     */
    fun getRoutePlannerPresenter(): IRoutePlannerPresenter

    fun getAppSettings(): IAppSettings

    fun getServiceKillingDeviceUtils(): ServiceKillingDeviceUtils

    fun getLocationController(): LocationController

    fun getMapStats(): IMapStats

    fun getUnitFormats(): IUnitFormats

    /**
     * This binding is unscoped, so each call builds a new dialog.
     */
    fun getRouteSettingsDialog(): RouteSettingsDialog

}
