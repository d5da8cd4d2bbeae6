/*
 * Builds display names for a MultiRoute from its start and end points, either right away from data
 * the points already carry or asynchronously through poiResolver. resolveRouteName picks a branch
 * from the trip flag and which points exist. Each branch asks poiResolver for a POI per point,
 * trying the point's own zoom first and then retryZooms, and passes the result through
 * formatPoiName into a string template.
 */
package cz.obrirel.mapy.route.resolver

import android.content.Context

import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapy.R
import cz.obrirel.mapy.kexts.getEndPoi
import cz.obrirel.mapy.kexts.getStartPoi
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.SinglePoiId
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.tracker.resolver.ITrackNamePoiResolver
import cz.obrirel.mapy.utils.unit.IUnitFormats

import io.reactivex.Single

class NetworkRouteNameResolver(
		val poiResolver: ITrackNamePoiResolver,
		val unitFormats: IUnitFormats,
		val appSettings: IAppSettings
) : IRouteNameResolver {
	
	override fun getSimpleName(context: Context, route: MultiRoute?): String {
		// A null route yields an empty string rather than an error.
		if (route == null) return ""
		val startPoi = route.getStartPoi()
		val endPoi = route.getEndPoi()
		val startPoiName = startPoi?.let { formatPoiName(it, null) }
		val endPoiName = endPoi?.let { formatPoiName(it, null) }
		
		return if (route.isTrip) {
			// With both names the two-name trip template is used; otherwise whichever single name
			// exists fills the single-point template.
			if (startPoiName != null && endPoiName != null) {
				context.getString(
						R.string.favourite_route_with_trip_title_template,
						startPoiName,
						endPoiName,
				)
			} else {
				context.getString(
						R.string.favourite_route_singlepoint_with_trip_title_template,
						(startPoiName ?: endPoiName)
				)
			}
		} else {
			// A missing name is replaced by the other one, so a route with only start "A" reads as
			// from A to A.
			context.getString(
					R.string.favourite_route_title_template,
					(startPoiName ?: endPoiName),
					(endPoiName ?: startPoiName)
			)
		}
	}
	
	override fun resolveRouteName(context: Context, route: MultiRoute, retryZooms: Array<Int>): Single<String> {
		val startPoi = route.getStartPoi()
		val endPoi = route.getEndPoi()
		
		// The trip check needs only a start point; a trip without one falls through to the
		// ordinary branches.
		return if (route.isTrip && startPoi != null) {
			resolveTripName(context, startPoi, retryZooms)
		} else if (startPoi != null && endPoi != null) {
			resolveRouteName(context, startPoi, endPoi, retryZooms)
		} else if (startPoi != null) {
			resolveRouteName(context, startPoi, retryZooms)
		} else if (endPoi != null) {
			resolveRouteName(context, endPoi, retryZooms)
		} else {
			Single.error(IllegalArgumentException("Empty route."))
		}
	}
	
	fun resolveTripName(context: Context, startPoi: PoiDescription, retryZooms: Array<Int>): Single<String> {
		// The point's own zoom is tried first, e.g. zoom 15 with retryZooms [12, 10] gives [15,
		// 12, 10].
		return poiResolver.resolve(startPoi, arrayOf(startPoi.zoom) + retryZooms)
				.map { startHolder ->
					val startPoiName = formatPoiName(startPoi, startHolder)
					
					formatTripName(context, startPoiName)
				}
	}
	
	fun resolveRouteName(context: Context, startPoi: PoiDescription, retryZooms: Array<Int>): Single<String> {
		return poiResolver.resolve(startPoi, arrayOf(startPoi.zoom) + retryZooms)
				.map { startHolder ->
					val startPoiName = formatPoiName(startPoi, startHolder)
					
					formatRouteName(
							context,
							startPoiName,
							startPoiName
					)
				}
	}
	
	fun resolveRouteName(
			context: Context,
			startPoi: PoiDescription,
			endPoi: PoiDescription,
			retryZooms: Array<Int>
	): Single<String> {
		// zip emits only after both lookups succeed, so an error from either one fails the whole
		// name.
		return Single.zip<ITrackNamePoiResolver.ResolvedPoiHolder, ITrackNamePoiResolver.ResolvedPoiHolder, String>(
				poiResolver.resolve(startPoi, arrayOf(startPoi.zoom) + retryZooms),
				poiResolver.resolve(endPoi, arrayOf(endPoi.zoom) + retryZooms),
				{ startHolder, endHolder ->
					formatRouteName(
							context,
							formatPoiName(startPoi, startHolder),
							formatPoiName(endPoi, endHolder)
					)
				}
		)
	}
	
	private fun formatPoiName(description: PoiDescription, holder: ITrackNamePoiResolver.ResolvedPoiHolder?): String {
		val poi = holder?.poi
		val poiId = description.poiId
		
		return when {
			// Priority: resolved POI title, then the point's own title, then coordinates formatted
			// in the user's chosen GPS format.
			poi != null -> poi.title
			// The point's own title counts only for single, non-location POI ids with a non-empty
			// title.
			poiId is SinglePoiId && !poiId.isLocation && description.title.isNotEmpty() -> description.title
			else -> unitFormats.formatGPS(description.location, appSettings.gpsFormat)
		}
	}
	
	companion object {
		fun formatRouteName(context: Context, from: String, to: String): String {
			return context.getString(
					R.string.favourite_route_title_template,
					from,
					to
			)
		}
		
		fun formatTripName(context: Context, from: String): String {
			return context.getString(
					R.string.favourite_trip_title_template,
					from
			)
		}
	}
}
