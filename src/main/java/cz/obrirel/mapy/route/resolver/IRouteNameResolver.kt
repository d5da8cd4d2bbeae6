package cz.obrirel.mapy.route.resolver

import android.content.Context

import cz.obrirel.mapapp.route.MultiRoute

import io.reactivex.Single

/**
 * Resolves and provides route names built from the route points.
 */
interface IRouteNameResolver {
	/**
	 * Simple name of route based on start and end poi.
	 */
	fun getSimpleName(context: Context, route: MultiRoute?): String
	
	/**
	 * Resolve route name based on name of address points.
	 */
	fun resolveRouteName(context: Context, route: MultiRoute, retryZooms: Array<Int>): Single<String>
}
