package cz.obrirel.mapy.route.viewmodel

/**
 * Společné rozhraní ViewModelů trasy.
 */
interface IRouteViewModel
