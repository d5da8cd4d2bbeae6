/*
 * Stores each resolved POI from the provider in the route part at its index, then refreshes the
 * route description.
 */
package cz.obrirel.mapy.route.viewmodel

import cz.obrirel.mapy.route.provider.IRoutePlannerProvider

import kotlinx.coroutines.flow.FlowCollector

internal class ResolvedPoiCollector(private val viewModel: NativeRoutePlannerViewModel) : FlowCollector<IRoutePlannerProvider.ResolvedPoi> {

    override suspend fun emit(value: IRoutePlannerProvider.ResolvedPoi) {
        val poi = value
        // Without route parts, nothing is stored or refreshed.
        val routeParts = viewModel.routeParts.value ?: return
        // An out-of-range index stores nothing, yet the description is still refreshed.
        routeParts.getOrNull(poi.index.toInt())?.setResolvedPoi(poi.poi)
        viewModel.refreshRouteDescription(routeParts)
    }
}
