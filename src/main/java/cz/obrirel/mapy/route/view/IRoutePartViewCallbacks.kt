/*
 * Click callbacks a route part view reports, each with the part's nullable view model; row clicks
 * also pass the View.
 */
package cz.obrirel.mapy.route.view

import android.view.View

import cz.obrirel.mapy.route.viewmodel.RoutePartViewModel

interface IRoutePartViewCallbacks {
	fun onDeleteButtonClicked(viewModel: RoutePartViewModel?)
	fun onRoutePartClicked(view: View, viewModel: RoutePartViewModel?)
	fun onAddPointClicked(viewModel: RoutePartViewModel?)
	fun onImageClicked(viewModel: RoutePartViewModel?)
}
