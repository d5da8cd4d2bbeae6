/*
 * Shares a route as text built from a title and a URL; without a custom title, the name is
 * resolved by a blocking call moved onto the IO dispatcher.
 */
package cz.obrirel.mapy.share

import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapy.stats.info.DataInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Initializes sharing of Route with given properties.
 */
class ShareRouteAction internal constructor(
	private val customTitle: String?,
	private val service: ShareService,
	private val route: MultiRoute,
	private val dataInfo: DataInfo
) {

	suspend operator fun invoke() {
		val title = customTitle ?: withContext(Dispatchers.IO) {
			val routeNameResolver = service.routeNameResolver.get()
			// Address type 12 is passed to the resolver
			routeNameResolver
				.resolveRouteName(service.mapActivity.applicationContext, route, arrayOf(12))
				.blockingGet()
		}


		val context = service.mapActivity
		// The URL from the data info wins; the route itself is encoded only when that is null, and
		// a failed encoding throws.
		val url = service.getUrl(dataInfo)
			?: service.sharedUrlEncoder.get().encode(route).getOrThrow()

		service.share(service.generateSharedText(context, route, title, url))
	}

}
