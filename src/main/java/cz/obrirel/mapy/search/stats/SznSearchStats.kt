/*
 * Builds search analytics events and sends them through MapStats: voice button taps, spelling
 * corrections, finished result sets, selections of results and actions, and impressions of result
 * rows. Each public method creates an event with mapStats.createBaseEvent, adds parameters, then
 * passes it to mapStats.logEvent. The four selection methods (item click, detail, route, url)
 * share createBaseSearchSelectionEvent, so they all carry the same query, type, location,
 * correction and filter fields. The searchPurpose given at construction fixes the voice event name
 * and the search_purpose parameter for the instance's whole life.
 */
package cz.obrirel.mapy.search.stats

import cz.obrirel.libmapy.core.RectD
import cz.obrirel.libmapy.core.jni.GeoMath
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapapp.poi.Poi
import cz.obrirel.mapapp.search.SearchResult
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.kexts.getNormalizedQueryForStats
import cz.obrirel.mapy.kexts.isBooking
import cz.obrirel.mapy.kexts.isPaid
import cz.obrirel.mapy.location.notifier.ILocationNotifier
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.SinglePoiId
import cz.obrirel.mapy.search.filter.SearchFilter
import cz.obrirel.mapy.search.viewmodel.item.ISearchItemViewModel
import cz.obrirel.mapy.search.viewmodel.item.SearchPoiViewModel
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.MapStats
import cz.obrirel.stats.SznBaseEvent
import java.util.Locale
import org.json.JSONObject

class SznSearchStats(private val mapStats: MapStats,
                     private val locationNotifier: ILocationNotifier,
                     appSettings: IAppSettings,
                     private val searchPurpose: ISearchStats.SearchPurpose) : ISearchStats {

	/**
	 * Read once at construction and used for every correction event from this instance.
	 */
	private val appLanguage = appSettings.appLanguage


	companion object {
		const val EVENT_SEARCH_SELECTION = "search_selection"
		const val EVENT_SEARCH_VOICE_SEARCH = "voice_input_search"
		const val EVENT_SEARCH_VOICE_ROUTE = "voice_input_route"
		const val EVENT_SEARCH_VOICE_HS = "voice_input_HS"
		const val EVENT_SEARCH_RESULT = "search_result"
		const val EVENT_CORRECTION = "correction"

		const val EVENT_SEARCH_RESULT_LIST = "search_result_list"
		const val EVENT_SEARCH_RESULT_HIT = "search_result_hit"
	}

	/**
	 * The hot-search flag wins over purpose, so a hot-search voice tap inside the route planner
	 * still logs voice_input_HS.
	 */
	override fun logVoiceSearchButtonClick(hotSearch: Boolean) {
		val event = if (hotSearch) EVENT_SEARCH_VOICE_HS else
			if (searchPurpose == ISearchStats.SearchPurpose.RoutePlanner) EVENT_SEARCH_VOICE_ROUTE else EVENT_SEARCH_VOICE_SEARCH
		val e = mapStats.createBaseEvent(event)
		mapStats.logEvent(e)
	}

	/**
	 * The click parameter is added only when clicked is true and is left out otherwise. The
	 * correction distance is sent under the key "type".
	 */
	override fun logCorrection(query: String, correctionQuery: String?, distance: Int, clicked: Boolean) {
		val e = mapStats.createBaseEvent(EVENT_CORRECTION)

		e.addParam("q", query)
		e.addParam("text", correctionQuery)
		e.addParam("lang", appLanguage)
		if (clicked) e.addParam("click", 1)
		e.addParam("type", distance)
		mapStats.logEvent(e)
	}


	/**
	 * The search box centre is converted from Mercator to WGS and written as "x,y". The qaction
	 * parameter is added only for a non-blank action type.
	 */
	override fun logSearchResult(searchResult: SearchResult, inputSource: ISearchStats.InputSource, filters: List<SearchFilter>) {
		val searchLocation = GeoMath.mercatorToWGS(searchResult.searchBoxMerc.center)

		val quickActionType = searchResult.searchActionType
		val e = mapStats.createBaseEvent(EVENT_SEARCH_RESULT)
		e.addParam("query", searchResult.query.getNormalizedQueryForStats())
		e.addParam("connectivity_source", if (searchResult.isOnline) "online" else "offline")
		e.addParam("search_center", "${searchLocation.x},${searchLocation.y}")
		e.addParam("total_count", searchResult.pois.size())
		e.addParam("zoom", searchResult.zoom)
		e.addParam("source_input", inputSource.statsId)
		if (quickActionType.isNotBlank()) e.addParam("qaction", quickActionType)
		addSearchCorrectionState(e, searchResult.correctionState)
		addSearchFilters(e, filters)
		mapStats.logEvent(e)
	}

	/**
	 * The index sent is one-based, so the first row (index 0) is logged as 1.
	 */
	override fun logSearchItemClick(statsSummary: SearchStatsSummary, resultType: ISearchStats.ResultType, target: ISearchStats.Target, index: Int, filters: List<SearchFilter>, poi: PoiDescription?, suggestion: String?, isMapSearch: Boolean) {
		val e = createBaseSearchSelectionEvent(statsSummary, isMapSearch, filters)
			.addParam("result_type", resultType.statsId)
			.addParam("index", index + 1)
			.addParam("target", target.statsId)

		poi?.let {
			e.addParam("poi_title", it.title)
			// Only a single POI id has an id and source to report, so other id kinds add just the
			// title.
			if(it.poiId is SinglePoiId) {
				e.addParam("poi_id", it.poiId.id)
				e.addParam("poi_source", it.poiId.source)
			}

			// 4 = mixed corrected result
			if(statsSummary.correctionState == 4) {
				// For a mixed corrected result set, query_var records which query produced this
				// POI: the corrected one or the original.
				e.addParam("query_var", if (it.isCorrectedResult) statsSummary.getCorrectedQueryForStats() else
					statsSummary.getQueryForStats())
			}
		}
		suggestion?.let {
			if(it.isNotBlank()) {
				e.addParam("name", it)
			}
		}
		// For category results the query is the suggestion lower-cased with Locale.ROOT; with a
		// null suggestion the value passed is null.
		if (resultType == ISearchStats.ResultType.Category)
			e.addParam("query", suggestion?.lowercase(Locale.ROOT))
		mapStats.logEvent(e)
	}

	override fun logDetailAction(statsSummary: SearchStatsSummary, poi: Poi, filters: List<SearchFilter>) {
		// The result type is checked in order paid, then booking, then plain POI, so a paid
		// booking POI is logged as PaidPoi. Index is always 1 because the detail action stands for
		// a single result.
		val event = createBaseSearchSelectionEvent(statsSummary, false, filters)
			.addParam("qaction", "detail")
			.addParam("result_type", if (poi.isPaid) ISearchStats.ResultType.PaidPoi.statsId
			else if (poi.isBooking) ISearchStats.ResultType.Booking.statsId
			else ISearchStats.ResultType.Poi.statsId)
			.addParam("poi_title", poi.title)
			.addParam("poi_source", poi.poiId.source)
			.addParam("poi_id", poi.poiId.id)
			.addParam("index", 1)
			.addParam("target", ISearchStats.Target.Detail.statsId)
		mapStats.logEvent(event)
	}

	override fun logRouteAction(statsSummary: SearchStatsSummary, filters: List<SearchFilter>) {
		val event = createBaseSearchSelectionEvent(statsSummary, false, filters)
			.addParam("result_type", ISearchStats.ResultType.Route.statsId)
			.addParam("qaction", "route")
			.addParam("index", 1)
			.addParam("target", ISearchStats.Target.Route.statsId)
		mapStats.logEvent(event)
	}

	override fun logUrlAction(statsSummary: SearchStatsSummary, filters: List<SearchFilter>) {
		// Unlike the route and detail actions, this adds no result_type or target.
		val event = createBaseSearchSelectionEvent(statsSummary, false, filters)
			.addParam("qaction", "url")
			.addParam("index", 1)
		mapStats.logEvent(event)
	}

	override fun logSearchItemViewed(index: Int, query: String, item: SearchPoiViewModel) {
		val poiId = item.poi.poiId

		// Rows whose POI is not a single id produce no event at all.
		if(poiId !is SinglePoiId) return

		val eventHit : SznBaseEvent


		// POIs with source "firm" get the firm card delivery event, with parameters taken from the
		// POI's statistics JSON. Other sources get search_result_hit with id, type and rating
		// flags.
		if(poiId.source == "firm") {
				eventHit = mapStats.createBaseEvent(MapStats.StatsEvent.FIRMY_VIZITKA_DORUCENI.eventName)
						.addParam("placeId", 2)
						.addParam("isPaid", item.isPaid)

				// If the statistics JSON cannot be parsed, the exception goes to Crashlytics and
				// the event is still sent without those parameters.
				try {
					val statistics = JSONObject(item.searchPoi.poiStatistics.statisticsJson)
					mapStats.addActionEventParams(eventHit, statistics)
				} catch (e: Exception) {
					Crashlytics.logException(e)
				}
		} else {
				eventHit = mapStats.createBaseEvent(EVENT_SEARCH_RESULT_HIT)
						.addParam("source", poiId.source)
						.addParam("id", poiId.id)
						.addParam("typeId", item.searchPoi.iconSource.id)
						.addParam("possibleRating", if (item.isRatingPossible) 1 else 0)
						.addParam("firmTwin", if (item.isFirmTwin) 1 else 0)
		}

			// Both branches share these fields. Review counts are 0 whenever rating is not
			// possible, whatever the rating object holds.
			eventHit.addParam("showRating", item.isRatingVisible)
					.addParam("reviewCountWeighted", if (item.isRatingPossible) item.rating.reviewCountWeighted else 0)
					.addParam("reviewCount", if (item.isRatingPossible) item.rating.reviewCount else 0)
					.addParam("index", index)
					.addParam("query", query)

			mapStats.logEvent(eventHit)

	}

	override fun logFirst10SearchResults(items: List<ISearchItemViewModel>, isFiltered: Boolean) {
		// Non-POI rows are dropped before take(10), so the list holds the first ten POI rows, not
		// the first ten rows. Because the sequence is lazy, each map/join below walks items again
		// from the start.
		val first10 = items
				.asSequence()
				.filterIsInstance<SearchPoiViewModel>()
				.take(10)

		// The list keeps one slot per POI row so every comma list lines up by position. A row
		// without a single id becomes an empty source and id -1, e.g. ids "123,-1" for two rows
		// where the second has no single id.
		val poiIds = first10.map {
			val poiId = it.poi.poiId
			if (poiId is SinglePoiId) poiId else null
		}
		fun Sequence<Any?>.join(): String = this.joinToString(",")
		val e = mapStats.createBaseEvent(EVENT_SEARCH_RESULT_LIST)
				.addParam("source", poiIds.map { it?.source ?: "" }.join())
				.addParam("id", poiIds.map { it?.id ?: -1L }.join())
				.addParam("showRating", first10.map { it.isRatingVisible }.join())
				.addParam("reviewCountWeighted", first10.map { if (it.isRatingPossible) it.rating.reviewCountWeighted else 0 }.join())
				.addParam("reviewCount", first10.map { if (it.isRatingPossible) it.rating.reviewCount else 0 }.join())
				.addParam("typeId", first10.map { it.searchPoi.iconSource.id }.join())
				.addParam("firmTwin", first10.map { if (it.isFirmTwin) 1 else 0 }.join())
				.addParam("possibleRating", first10.map { if(it.isRatingPossible) 1 else 0 }.join())
				.addParam("filter", if (isFiltered) 1 else 0)
		mapStats.logEvent(e);
	}

	/**
	 * The button's statsId is used directly as the click event name.
	 */
	override fun logButtonClicked(buttonId: ISearchStats.SearchButtons) = mapStats.logEvent(mapStats.createClickEvent(buttonId.statsId))

	private fun createBaseSearchSelectionEvent(statsSummary: SearchStatsSummary, isMapSearch: Boolean, filters: List<SearchFilter>): SznBaseEvent {
		val e = mapStats.createBaseEvent(EVENT_SEARCH_SELECTION)
		e.addParam("query", statsSummary.getQueryForStats())
		// Not a map search keeps the summary's type. A map search maps Search to SearchMap and any
		// other type to SuggestionMap.
		e.addParam("search_type", if (!isMapSearch) statsSummary.searchType.statsId
		else if (statsSummary.searchType == ISearchStats.SearchType.Search) ISearchStats.SearchType.SearchMap.statsId
		else ISearchStats.SearchType.SuggestionMap.statsId)
		e.addParam("connectivity_source", if (statsSummary.isOffline) "offline" else "online")
		// Screens marked NotLoggedScreen send no search_purpose parameter.
		if (searchPurpose != ISearchStats.SearchPurpose.NotLoggedScreen)
			e.addParam("search_purpose", searchPurpose.statsId)
		e.addParam("zoom", statsSummary.zoom)
		// An empty bbox has no meaningful centre, so search_center is left out. Otherwise the bbox
		// centre is converted from Mercator at altitude 0.
		if (!statsSummary.bbox.isEmpty) {
			val center = mapStats.getWGSLocation(AnuLocation
					.createLocationFromMercator(statsSummary.bbox.centerX(), statsSummary.bbox.centerY(), 0f))
			e.addParam("search_center", center)
		}
		if (statsSummary.poiIdsString.isNotEmpty())
			e.addParam("results", statsSummary.poiIdsString)
		addSearchCorrectionState(e, statsSummary.correctionState)
		addSearchFilters(e, filters)
		return e
	}

	/**
	 * Adds the visible map centre and, when location is enabled, the user's position, each
	 * converted to WGS by MapStats.
	 */
	private fun createEventWithMapSpaceInfo(name: String, mapSpace: RectD): SznBaseEvent {
		val e = mapStats.createBaseEvent(name)
		val center = AnuLocation.createLocationFromMercator(mapSpace.centerX(), mapSpace.centerY(), 0f)

		var userLocation: AnuLocation? = null

		if (locationNotifier.locationState.isEnabled) userLocation = locationNotifier.location

		val lat = center.latitude
		val lon = center.longitude
		// A NaN coordinate means the centre could not be computed, so searchcenter is skipped.
		if (!lat.isNaN() && !lon.isNaN()) {
			e.addParam("searchcenter", mapStats.getWGSLocation(lon, lat))
		}

		if (userLocation != null) {
			e.addParam("userlocation", mapStats.getWGSLocation(userLocation))
		}
		return e
	}

	private fun addSearchCorrectionState(e: SznBaseEvent, correctionState: Int) {
		// 2 = corrected, 3 = force searched, 4 = mixed corrected
		when (correctionState) {
			2 -> e.addParam("correction", "searched")
			3 -> e.addParam("correction", "forcesearched")
			4 -> e.addParam("correction", "searchedmix")
		}
	}

	private fun addSearchFilters(e: SznBaseEvent, filters: List<SearchFilter>) {
		// Both lists have one entry per filter, e.g. filters a and b give filter_id "a,b" and
		// filter_type "filter,filter". With no filters both values are empty strings.
		e.addParam("filter_id", filters.joinToString(",") { it.id })
				.addParam("filter_type", filters.joinToString(",") { "filter" })
	}
}
