/*
 * Marker view model implementing IRouteViewModel, with no members of its own.
 */
package cz.obrirel.mapy.route.viewmodel

class RoutePlannerActionsViewModel : IRouteViewModel
