/*
 * Builds the navigation screen's view model, view and action handler from dependencies passed in,
 * keeping no state between calls. Only the view needs setup of its own. Two map layers are
 * created, each attached to the map context under a lifecycle, and then given to the view as its
 * route and navigation controllers.
 */
package cz.obrirel.mapy.navigation.di

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import cz.obrirel.mapapp.traffic.TrafficInfoProvider
import cz.obrirel.mapy.app.AppUiConstants
import cz.obrirel.mapy.appwindow.view.IAppWindowState
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.location.notifier.ILocationNotifier
import cz.obrirel.mapy.map.IMapViewController
import cz.obrirel.mapy.map.content.connectWithLifecycle
import cz.obrirel.mapy.map.content.route.RouteMapContent
import cz.obrirel.mapy.map.content.route.WhiteRouteImageProvider
import cz.obrirel.mapy.navigation.INavigation
import cz.obrirel.mapy.navigation.map.NavigationMapContent
import cz.obrirel.mapy.navigation.view.INavigationView
import cz.obrirel.mapy.navigation.view.INavigationViewActions
import cz.obrirel.mapy.navigation.view.NavigationView
import cz.obrirel.mapy.navigation.view.NavigationViewActions
import cz.obrirel.mapy.navigation.viewmodel.INavigationViewModel
import cz.obrirel.mapy.navigation.viewmodel.NavigationViewModel
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.utils.unit.IUnitFormats
import javax.inject.Named
import javax.inject.Provider

object NavigationViewModule {
	
	/**
	 * requireContext throws if the fragment is not attached, so this must run after attachment.
	 */
	fun provideViewModel(
		fragment: Fragment,
		navigation: INavigation,
	): INavigationViewModel =
		NavigationViewModel(context = fragment.requireContext(), navigation = navigation)
	
	/**
	 * Needs the fragment's view to exist, because viewLifecycleOwner throws before the view is
	 * created and requireActivity throws when detached. The cast fails unless the host is an
	 * AppCompatActivity.
	 */
	fun provideNavigationView(
		fragment: Fragment,
		@Named context: Context,
		locationController: LocationController,
		locationNotifier: ILocationNotifier,
		mapViewController: IMapViewController,
		mapStats: IMapStats,
		appSettings: IAppSettings,
		navigation: INavigation,
		unitFormats: IUnitFormats,
		appWindow: IAppWindowState,
		trafficInfo: Provider<TrafficInfoProvider>,
		appUiConstants: AppUiConstants,
	): INavigationView {
		// Route layer, bound to the fragment's own lifecycle. Traffic info is passed on as a
		// Provider and is not resolved here.
		val routeMapContent = RouteMapContent(
			routeImageProvider = WhiteRouteImageProvider(context),
			layoutInflater = LayoutInflater.from(context),
			unitFormats = unitFormats,
			locationController = locationController,
			trafficInfoProvider = trafficInfo
		).connectWithLifecycle(mapViewController.mapContext, fragment)
		
		// Navigation layer, bound to the view lifecycle instead, so it follows the fragment's view
		// rather than the fragment itself.
		val navigationMapContent = NavigationMapContent(
			navigation = navigation,
			locationNotifier = locationNotifier,
			context = context,
			appSettings = appSettings,
			locationController = locationController,
		).connectWithLifecycle(mapViewController.mapContext, fragment.viewLifecycleOwner)
		
		return NavigationView(
			activity = fragment.requireActivity() as AppCompatActivity,
			mapViewController = mapViewController,
			routeMapController = routeMapContent,
			navigationMapController = navigationMapContent,
			appUiConstants = appUiConstants,
			mapStats = mapStats,
			unitFormats = unitFormats,
			appWindow = appWindow
		)
	}
	
	/**
	 * Wires user actions to navigation, flow control and stats. No lifecycle or context is used,
	 * so this can be called before the view exists.
	 */
	fun provideNavigationViewActions(
		navigation: INavigation,
		flowController: IUiFlowController,
		mapStats: IMapStats,
	): INavigationViewActions {
		return NavigationViewActions(
			navigation = navigation,
			flowController = flowController,
			mapStats = mapStats,
		)
	}
}
