/*
 * Sends analytics events for the POI detail screen through the injected IMapStats, which creates
 * each event, fills in POI identity and action parameters and logs it. logDetailLoaded parses the
 * statistics data into statsData and then logs the detail event, plus a firm detail event for firm
 * POIs. Most click methods log a general click event and, for firm POIs, a second
 * FIRMY_VIZITKA_AKCE event built by createFirmPoiClickEvent. createAnalyticRatingLayout stores a
 * layout code in ratingLayout, and later detail and rating-button events read that shared value.
 * Most event builders catch their own exceptions and report them to Crashlytics instead of
 * throwing.
 */
package cz.obrirel.mapy.poidetail.stats

import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapapp.poidetail.data.NOffer
import cz.obrirel.mapapp.poidetail.data.NStatisticsData
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.kexts.isFirm
import cz.obrirel.mapy.kexts.isValidAndKnown
import cz.obrirel.mapy.location.notifier.ILocationNotifier
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poidetail.stats.IPoiDetailStats.*
import cz.obrirel.mapy.poidetail.viewmodel.item.LeafletViewModel
import cz.obrirel.mapy.poirating.data.PoiBooking
import cz.obrirel.mapy.poirating.data.PoiRating
import cz.obrirel.mapy.poirating.stats.RatingStatsParams
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.stats.MapStats.StatsEvent
import cz.obrirel.stats.SznBaseEvent
import java.net.URI
import org.json.JSONObject

/**
 * Keeps no reference to the screen itself; its state is the last parsed statistics JSON and the
 * last computed rating layout code.
 */
class SznPoiDetailStats(private val stats: IMapStats,
                        private val locationNotifier: ILocationNotifier
    ) : IPoiDetailStats {

    companion object {
        /**
         * Marks a PoiClickType that has no firm identifier; logPoiClickEvent compares firmyId
         * against it to decide whether to send the firm click event.
         */
        const val FIRMY_ID_NOT_DEFINED =  -1
    }

    /**
     * Replaced on each logDetailLoaded call and set to null when no statistics data is passed; if
     * parsing throws, the assignment does not happen and the earlier value stays.
     */
    private var statsData: JSONObject? = null
    /**
     * An empty string means no layout; createAnalyticRatingLayout sets it, and logPoiDetailEvent
     * and the rating variant of logButtonClicked read it.
     */
    override var ratingLayout: String = ""

    /**
     * Builds one POI_DETAIL event from the POI title and typeId, then adds the optional parameters
     * only when their inputs are present.
     */
    private fun logPoiDetailEvent(poi: PoiDescription, userLocation: AnuLocation?,
                                  typeId: Int, data: JSONObject?,
                                  fromBooking: Boolean, isRegisteredOwner: Boolean?) {
        try {
            val baseEvent = stats.createBaseEvent(StatsEvent.POI_DETAIL.eventName)
                    .addParam("name", poi.title)
                    .addParam("typeId", typeId)

            stats.fillPoiIdSource(baseEvent, poi)

            // A null location, or one that is not valid and known, leaves out both userlocation
            // and distance, so the two are always sent together or not at all.
            if (userLocation != null && userLocation.isValidAndKnown()) {
                baseEvent.addParam("userlocation", stats.getWGSLocation(userLocation))
                baseEvent.addParam("distance", userLocation.distanceTo(poi.location))
            }

            if (fromBooking) {
                baseEvent.addParam("source_import", "Booking")
            }

            // A three-state flag: null leaves the owner parameter out, true sends 1 and false
            // sends 0.
            if(isRegisteredOwner!=null){
                baseEvent.addParam("owner", if (isRegisteredOwner) 1 else 0)
            }
            // A non-blank layout adds rating_layout to the detail event and also logs a separate
            // ratingShow event, which is logged before the detail event.
            if (ratingLayout.isNotBlank()) {
                baseEvent.addParam("rating_layout",ratingLayout)

                //send ratingShow
                val ratingEvent = stats.createBaseEvent("ratingShow")
                ratingEvent.addParam("type", ratingLayout)
                stats.logEvent(ratingEvent)
            }

            // The action parameters from the parsed statistics are added after all the fixed
            // parameters, just before logging.
            stats.addActionEventParams(baseEvent, data)
            stats.logEvent(baseEvent)
        } catch (e: Exception) {
            // If anything above throws before logEvent, the detail event is dropped and only the
            // exception is reported.
            Crashlytics.logException(e)
        }
    }

    override fun logFirmDetailEvent(actionParams: JSONObject?) {
        try {
            // placeId is always 1 for this event.
            val baseEvent = stats.createBaseEvent(StatsEvent.FIRMY_VIZITKA_DORUCENI.eventName)
                    .addParam("placeId", 1) // velka kartaPlace

            stats.addActionEventParams(baseEvent, actionParams)
            stats.logEvent(baseEvent)
        } catch (e: Exception) {
            Crashlytics.logException(e)
        }
    }

    override fun logFirmPoiOfferImpress(poi: PoiDescription, offer: NOffer, actionParams: JSONObject?, poiPlace: PoiPlace) {
        // Non-firm POIs produce no impression event.
        if (!poi.isFirm)
            return

        try {
            val baseEvent = stats.createBaseEvent(StatsEvent.FIRMY_LEAFLETS_IMPRESS.eventName)
            stats.addActionEventParams(baseEvent, actionParams)

            baseEvent.addParam("placeId", poiPlace.placeId)
            baseEvent.addParam("typeId", PoiClickType.Offer.firmyId)

            // The object holds a single entry that maps the offer type, converted to its string
            // form, to the offer's eventId.
            val leafletsShown = JSONObject()
            leafletsShown.put(NOffer.offerTypeToStringType(offer.type), offer.eventId)

            // The flag is set before the JSONObject value is added, because this parameter is an
            // object and not a plain value.
            baseEvent.allowJSONObjectParams = true
            baseEvent.addParam("leafletsShown", leafletsShown)

            stats.logEvent(baseEvent)
        } catch (e: Exception) {
            Crashlytics.logException(e)
        }
    }

    override fun logPoiBookingClickEvent(clickType: BookingClickType, placeId: BookingClickPlace, poi: PoiDescription, target: BookingClickTarget) {
        try {
            val clickEvent = stats.createBaseEvent(StatsEvent.BOOKING_CLICK.eventName)

            clickEvent.addParam("name", poi.title)
                .addParam("typeId", clickType.typeId)
                .addParam("placeId", placeId.placeId)

            // BookingClickTarget.None leaves out the target parameter.
            if (target != BookingClickTarget.None) {
                clickEvent.addParam("target", target.target)
            }

            stats.fillPoiIdSource(clickEvent, poi)
            stats.logEvent(clickEvent)

        } catch (e: Exception) {
            Crashlytics.logException(e)
        }
    }

    override fun logPoiClickOfferEvent(placeId : PoiPlace,poi: PoiDescription,link: String, offer: NOffer, actionParams: JSONObject?) {
        // The general Offer click is logged for every POI; for a firm POI whose Offer firmyId is
        // defined, this call may also log a firm click event before the one built below.
        logPoiClickEvent(PoiClickType.Offer, placeId, poi, actionParams)

        if (poi.isFirm) {
            try {
                // The firm event gets leafletsShown added only when it was created; a null result
                // from createFirmPoiClickEvent skips logging.
                val fmEvent = createFirmPoiClickEvent(PoiClickType.Offer, placeId, poi, actionParams)
                if (fmEvent != null) {
                    fmEvent.allowJSONObjectParams = true
                    val leafletsShown = JSONObject()
                    leafletsShown.put(NOffer.offerTypeToStringType(offer.type), offer.eventId)
                    fmEvent.addParam("leafletsShown",leafletsShown)
                }
                fmEvent?.let { stats.logEvent(it) }
            } catch (e: Exception) {
                Crashlytics.logException(e)
            }
        }
    }

    private fun isFirmyCzLink(link: String): Boolean {
        return try {
            var host = URI(link).host ?: ""
            if (host.startsWith("www.")) {
                host = host.substring(4)
            }

            "firmy.cz" == host
        } catch (e: Throwable){
            false
        }

    }

    /**
     * Must run before the detail events it sends: it first refreshes statsData, which both the POI
     * detail event and the firm detail event use as action parameters.
     */
    override fun logDetailLoaded(poi: PoiDescription, typeId: Int,
                                 fromBooking: Boolean, isRegisteredOwner: Boolean?,
                                 statisticData: NStatisticsData?) {
        if (statisticData != null) {
            try {
                statsData = JSONObject(statisticData.getStatisticsJson())
            } catch (e: Exception) {
                Crashlytics.logException(e)
            }

        } else {
            statsData = null
        }

        // The user location is read from the notifier at the moment of the call, so distance
        // reflects where the user is when the detail finishes loading.
        logPoiDetailEvent(poi, locationNotifier.location, typeId, statsData, fromBooking, isRegisteredOwner)

        if (poi.isFirm) {
            logFirmDetailEvent(statsData)
        }
    }

    override fun logFirmPoiClickCheckAvailabilityEvent(poi: PoiDescription, isCustomUrl: Boolean, actionParams: JSONObject?, placeId: PoiPlace) {
        if (!poi.isFirm) return

        // A custom availability URL selects CheckAvailabilityCustom; otherwise the Booking variant
        // is used.
        var clickType = PoiClickType.CheckAvailabilityBooking
        if (isCustomUrl) {
            clickType = PoiClickType.CheckAvailabilityCustom
        }

        // Only the firm click event is sent here, with no general click event.
        createFirmPoiClickEvent(clickType, placeId, poi, actionParams)?.let { stats.logEvent(it) }
    }

    override fun logPoiClickEvent(clickType: PoiClickType, placeId: PoiPlace, poi: PoiDescription, actionParams: JSONObject?) {
        // A blank key skips the general click event; createPoiClickEvent may also return null, in
        // which case nothing is logged.
        if (!clickType.key.isBlank()) {
            stats.createPoiClickEvent(clickType.key, poi, actionParams)?.let { stats.logEvent(it) }
        }

        // The second, firm-specific event is sent only for firm POIs whose click type has a
        // defined firmyId.
        if (poi.isFirm && clickType.firmyId != FIRMY_ID_NOT_DEFINED) {
            createFirmPoiClickEvent(clickType, placeId, poi, actionParams)?.let { stats.logEvent(it) }
        }
    }

    override fun logPoiClickWebEvent(placeId : PoiPlace, poi: PoiDescription, link: String, actionParams: JSONObject?) {
        // The link decides the click type: a firmy.cz host logs FirmyCz, and any other link,
        // including an unparsable one, logs Web.
        logPoiClickEvent(if (isFirmyCzLink(link)) PoiClickType.FirmyCz else PoiClickType.Web, placeId, poi, actionParams)
    }

    override fun logButtonClicked(buttonId: String) {
        stats.logButtonClicked(buttonId)
    }

    override fun logButtonClicked(buttonId: String, poiRatingStats: RatingStatsParams?) {
        // The copy stamps the fixed screen source and the current ratingLayout onto the params;
        // null params stay null and are passed on unchanged.
        stats.logButtonClickedRatings(buttonId, poiRatingStats?.copy(screenSource="recenze-poi", ratingLayout = ratingLayout))
    }

    override fun logWeatherLoaded() {
        stats.logEvent(stats.createBaseEvent(StatsEvent.WEATHER_LOADED.eventName))
    }

    override fun logWeatherLoadError() {
        stats.logEvent(stats.createBaseEvent(StatsEvent.WEATHER_LOAD_ERROR.eventName))
    }

    override fun logWeatherDayShown(dayIndex: Int) {
         stats.logEvent(stats.createBaseEvent(StatsEvent.WEATHER_DAY_SHOWN.eventName)
            .addParam("dayIndex", dayIndex))

    }

    /**
     * Checks run in order: missing rating or booking data, or an empty rating, gives ""; disabled
     * rating gives "0"; only then is the full layout code worked out.
     */
    override fun createAnalyticRatingLayout(rating: PoiRating?, booking: PoiBooking?, isLoading: Boolean, isRatingEnabled : Boolean): String {
        if (rating == null || rating.isEmpty || booking == null) {
            ratingLayout = ""
            return ratingLayout
        }

        if (!isRatingEnabled) {
            ratingLayout = "0"
            return ratingLayout
        }

        val ratingsCount = rating.reviewCount
        val hasMinimalRatings = rating.isReviewCountSufficient

        // Visible and actual are separate flags: a visible but not actual own review leads to the
        // "c" codes, and a visible and actual one leads to the "b" codes.
        val hasMyVisibleReview = !rating.myReview.isEmpty()

        val hasMyActualReview = rating.myReview.isActual

        val numberOfReviews = booking.numberOfReviews

        // URL availability counts only when the custom flag is set and the URL is not blank.
        val hasUrlAvailability = booking.isCustomUrlAvailability && booking.urlAvailability.isNotBlank()

        // Codes starting with "a" mean no own review, "c" means an own review that is not actual,
        // and "b" means an actual one. The number grows from no ratings, to too few ratings, to
        // the minimum reached, with or without booking reviews or URL availability. For example,
        // not loading, no own review, 3 ratings below the minimum and 0 booking reviews gives
        // "a3". Loading with 0 ratings below the minimum and 2 booking reviews gives "b4Loading".
        // A visible own review with 0 ratings while not loading matches no branch and gives
        // "unknown".
        ratingLayout = when {
            // don't have any review MISSING STATUS RATING
            !isLoading && !hasMyVisibleReview && ratingsCount == 0 && numberOfReviews == 0 -> "a1"

            // don't have any review SHOW BOOKING
            !isLoading && !hasMyVisibleReview && ratingsCount == 0 && numberOfReviews > 0 -> "a2"

            // don't have my review and not enough ratings MISSING NEEDED NEEDED
            !isLoading && !hasMyVisibleReview && ratingsCount > 0 && !hasMinimalRatings && numberOfReviews == 0 -> "a3"

            // don't have my review and not enough ratings AND have OTA review SHOW BOOKING
            !isLoading && !hasMyVisibleReview && ratingsCount > 0 && !hasMinimalRatings && numberOfReviews > 0 -> "a4"

            // don't have my review and have min ratings, without booking MISSING B
            !isLoading && !hasMyVisibleReview && ratingsCount > 0 && hasMinimalRatings && numberOfReviews == 0 && !hasUrlAvailability -> "a5"

            // don't have my review and have min ratings, with booking MISSING B
            !isLoading && !hasMyVisibleReview && ratingsCount > 0 && hasMinimalRatings && numberOfReviews == 0 && hasUrlAvailability -> "a6"

            // don't have my review and have min ratings AND hasOTAReviews MISSING B
            !isLoading && !hasMyVisibleReview && ratingsCount > 0 && hasMinimalRatings && numberOfReviews > 0 -> "a7"

            // min review has not been written YET MISSING Autor
            !hasMyActualReview && !isLoading && hasMyVisibleReview && ratingsCount > 0 && !hasMinimalRatings && numberOfReviews == 0 -> "c3"

            // min review has not been written YET MISSING AutorHk
            !hasMyActualReview && !isLoading && hasMyVisibleReview && ratingsCount > 0 && !hasMinimalRatings && numberOfReviews > 0 -> "c4"

            // min review has not been written YET MIN REVIEWS without booking Autor
            !hasMyActualReview && !isLoading && hasMyVisibleReview && ratingsCount > 0 && hasMinimalRatings && numberOfReviews == 0 && !hasUrlAvailability -> "c5"

            // also is booking MIN REVIEWS WITH BOOKING AutorSc
            !hasMyActualReview && !isLoading && hasMyVisibleReview && ratingsCount > 0 && hasMinimalRatings && numberOfReviews == 0 && hasUrlAvailability -> "c6"

            // min is reached, there are booking review MIN REVIEWS, BOOKING, YOUR REVIEW AutorHk
            !hasMyActualReview && !isLoading && hasMyVisibleReview && ratingsCount > 0 && hasMinimalRatings && numberOfReviews > 0 -> "c7"

            // review has been written already MY FINAL REVIEW Hodnoceni
            hasMyActualReview && !isLoading && hasMyVisibleReview && ratingsCount > 0 && !hasMinimalRatings && numberOfReviews == 0 -> "b3"

            // review has been written already MY FINAL REVIEW AND hasOTAReviews Hodnoceni
            hasMyActualReview && !isLoading && hasMyVisibleReview && ratingsCount > 0 && !hasMinimalRatings && numberOfReviews > 0 -> "b4"

            // review has been written already MY FINAL REVIEW min ratings and without booking Hodnoceni
            hasMyActualReview && !isLoading && hasMyVisibleReview && ratingsCount > 0 && hasMinimalRatings && numberOfReviews == 0 && !hasUrlAvailability -> "b5"

            // also is booking review written MY FINAL REVIEW HAS BOOKING MIN RATINGS Hodnoceni
            hasMyActualReview && !isLoading && hasMyVisibleReview && ratingsCount > 0 && hasMinimalRatings && numberOfReviews == 0 && hasUrlAvailability -> "b6"

            // review has been written already MY FINAL REVIEW BOOKING AND ratingsCount Hodnoceni
            hasMyActualReview && !isLoading && hasMyVisibleReview && ratingsCount > 0 && hasMinimalRatings && numberOfReviews > 0 -> "b7"

            // loading, not enough ratings NEEDED LOADING
            isLoading && ratingsCount >= 0 && !hasMinimalRatings && numberOfReviews == 0 -> "b3Loading"

            // loading, not enough ratings AND have OTA review NEEDED BL
            isLoading && ratingsCount >= 0 && !hasMinimalRatings && numberOfReviews > 0 -> "b4Loading"

            // loading, have min ratings, without booking B LOADING
            isLoading && ratingsCount > 0 && hasMinimalRatings && numberOfReviews == 0 && !hasUrlAvailability -> "b5Loading"

            // loading, have min ratings, with booking B LOADING
            isLoading && ratingsCount > 0 && hasMinimalRatings && numberOfReviews == 0 && hasUrlAvailability -> "b6Loading"

            // loading, have min ratings AND hasOTAReviews B LOADING
            isLoading && ratingsCount > 0 && hasMinimalRatings && numberOfReviews > 0 -> "b7Loading"

            else -> "unknown"
        }

        // The result is returned and also kept in ratingLayout for later events.
        return ratingLayout
    }

    override fun logPartner(name: String, url: String) {
        // Partner clicks are tagged with the fixed section "partners" and the clicked URL.
        val clickEvent = stats.createClickEvent(name)
                .addParam("url", url)
                .addParam("section", "partners")

        stats.logEvent(clickEvent)
    }

    override fun logLeafletsLoaded(count: Int, statsAttrs: PoiDetailStatsAttrs) {
        // The loaded event gets its POI identity and typeId from the attrs; count is the number of
        // leaflets passed in.
        val loadedEvent = stats.createBaseEvent("leaflet_kupi_show")
        stats.fillPoiIdSource(loadedEvent, statsAttrs.poi)

        loadedEvent.addParam("typeId", statsAttrs.typeId)
                .addParam("count", count)

        stats.logEvent(loadedEvent)
    }

    override fun logLeafletClicked(leaflet: LeafletViewModel) {
        val clickLeaflet = stats.createClickEvent("leafletKupi")

        stats.fillPoiIdSource(clickLeaflet, leaflet.statsAttrs.poi)

        clickLeaflet.addParam("typeId", leaflet.statsAttrs.typeId)
                .addParam("index", leaflet.index)

        stats.logEvent(clickLeaflet)

        // After the general leafletKupi click, a firm click event is logged using the PoiDetail
        // place and the attrs' statsJson, whenever it can be created.
        createFirmPoiClickEvent(PoiClickType.Leaflet, PoiPlace.PoiDetail, leaflet.statsAttrs.poi, leaflet.statsAttrs.statsJson)?.let { stats.logEvent(it) }
    }

    /**
     * Returns the assembled event without logging it, so callers can add parameters first. It
     * returns null after reporting any exception, and every caller logs only a non-null result.
     */
    private fun createFirmPoiClickEvent(type: PoiClickType, place: PoiPlace, description: PoiDescription,
                                        actionParams: JSONObject?): SznBaseEvent? {
        try {
            val firmyClickEvent = stats.createBaseEvent(StatsEvent.FIRMY_VIZITKA_AKCE.eventName)
                    .addParam("typeId", type.firmyId)

            // Action params are added after typeId but before name and placeId.
            stats.addActionEventParams(firmyClickEvent, actionParams)
            firmyClickEvent.addParam("name", description.title)
                    .addParam("placeId", place.placeId)

            stats.fillPoiIdSource(firmyClickEvent, description)

            return firmyClickEvent

        } catch (e: Exception) {
            Crashlytics.logException(e)
        }

        return null
    }
}
