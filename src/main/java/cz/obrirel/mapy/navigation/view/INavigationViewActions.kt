/*
 * Lists the actions the navigation view raises from its menu and panel: closing the screen,
 * opening the route planner, map styles and settings, and exiting navigation.
 */
package cz.obrirel.mapy.navigation.view

import cz.obrirel.kommons.mvvm.IViewActions

interface INavigationViewActions : IViewActions {

    fun closeNavigationScreen()

    fun onRoutePlannerClicked()

    fun onMapStylesClicked()

    fun onNavigationSettingsClicked()

    fun onExitNavigationClicked()

    fun onPanelExitNavigationClicked()

    fun onPanelExitNavigationFinishClicked()
}
