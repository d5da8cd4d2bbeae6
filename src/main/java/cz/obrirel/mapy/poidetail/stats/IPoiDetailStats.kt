/*
 * Declares the statistics-logging contract for the POI detail feature. Nested enums give each
 * click type, screen place, booking action and booking target a numeric id or text key. Those enum
 * values go into the log methods together with the PoiDescription involved. The methods cover
 * detail loads, web and offer clicks, impressions, weather events, booking clicks and leaflet
 * counts, and several accept an optional JSONObject of extra fields. The interface also exposes
 * one mutable ratingLayout string, next to a method that builds a rating layout string from rating
 * and booking data.
 */
package cz.obrirel.mapy.poidetail.stats

import cz.obrirel.mapapp.poidetail.data.NOffer
import cz.obrirel.mapapp.poidetail.data.NStatisticsData
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poidetail.viewmodel.item.LeafletViewModel
import cz.obrirel.mapy.poirating.data.PoiBooking
import cz.obrirel.mapy.poirating.data.PoiRating
import cz.obrirel.mapy.poirating.stats.RatingStatsParams
import org.json.JSONObject

interface IPoiDetailStats {
    /**
     * placeId is not unique: SearchList, MiniDetail and FullDetail all carry 2, so only PoiDetail
     * can be told apart by its id alone.
     */
    enum class PoiPlace(val placeId: Int) {
        PoiDetail(1),
        SearchList(2),
        MiniDetail(2),
        FullDetail(2)
    }

    /**
     * Each entry pairs a numeric firmyId with a text key, but ids repeat (7, 33, 34 and -1 each
     * appear on several entries) and some keys are empty, so neither field alone identifies an
     * entry.
     */
    enum class PoiClickType(val firmyId: Int, val key: String) {
        Web(1, "Web"),
        Email(2, "Email"),
        PlanRoute(3, "Naplánovat trasu"),
        Offer(4, "Firemní nabídka"),
        Leaflet(5, ""),
        Phone(6, "Telefon"),
        FirmyCz(7, "Na firmy.cz"),
        PoiDetail(7, "poi-detail"),
        PoiDetailMax(7, ""),
        Photo(17, "fotka"),
        ReserveTable(18, "Rezervace stolu"),
        CheckAvailabilityBooking(28, "kontrola-dostupnosti-booking"),
        CheckAvailabilityCustom(29, "kontrola-dostupnosti-vlastni"),
        OpeningHours(30, "otviraci-hodiny-rozbaleni"),
        PanoramaButtonMin(33, "panorama_min_button"),
        PanoramaButtonMax(33, "panorama_max_button"),
        PanoramaImage(33, "panorama_photogallery"),
        DetailRate(34, ""),
        EditReview(34, ""),
        RatingStars(34, ""),
        Description(36, "popis-rozbaleni"),
        ThreeDimensional(-1, "3D pohled"),
        Transport(-1, "Spojení"),
        TravelTips(-1, "Tipy na výlet"),
        DescriptionSource(-1, "description_source"),
        Trip(-1, "Výlet po okolí"),
        WeatherDetailShow(-1, "poidetail_weather_detail_show"),
        WeatherDetailHide(-1, "poidetail_weather_detail_hide"),
        WeatherDayClick(-1, "poidetail_weather_day_click"),
        WeatherHeaderClick(-1, "poidetail_weather_header_icon_click"),
        FirmAdopt(-1, "Je toto vaše firma?"),
        FirmAdmin(-1, "Spravovat svou firmu"),
    }

    enum class BookingClickType(val typeId: Int) {
        Reserve(1),
        CheckAvailability(2),
        Rating(3),
        BookingLink(4),
    }

    enum class BookingClickPlace(val placeId: Int) {
        PoiDetail(1),
        SearchList(2),
    }

    /**
     * None has an empty target string and is the default target in logPoiBookingClickEvent.
     */
    enum class BookingClickTarget(val target: String) {
        Custom("custom"),
        Booking("booking"),
        None(""),
    }

    object Sections {
        const val Partners = "partners"
        const val Reviews = "reviews"
    }

    fun logDetailLoaded(
        poi: PoiDescription,
        typeId: Int,
        loadedFull: Boolean,
        hasSc: Boolean?,
        eccData: NStatisticsData?
    )

    fun logFirmDetailEvent(json: JSONObject?)

    fun logPoiClickEvent(
        type: PoiClickType,
        place: PoiPlace,
        poi: PoiDescription,
        extra: JSONObject? = null
    )

    fun logPoiClickWebEvent(
        place: PoiPlace,
        poi: PoiDescription,
        url: String,
        extra: JSONObject? = null
    )

    /**
     * Unlike the other click methods, extra has no default here, so every caller must pass it
     * explicitly, even if the value is null.
     */
    fun logPoiClickOfferEvent(
        place: PoiPlace,
        poi: PoiDescription,
        triggeredBy: String,
        offer: NOffer,
        extra: JSONObject?
    )

    fun logLeafletClicked(viewModel: LeafletViewModel)

    fun logPartner(partner: String, value: String)


    fun logFirmPoiOfferImpress(poi: PoiDescription, offer: NOffer, from: JSONObject?, place: PoiPlace)

    fun logFirmPoiClickCheckAvailabilityEvent(poi: PoiDescription, offerAvailable: Boolean, from: JSONObject?, place: PoiPlace)


    fun logWeatherLoadError()

    fun logWeatherLoaded()

    fun logWeatherDayShown(day: Int)

    /**
     * target defaults to BookingClickTarget.None, so callers with no custom or booking destination
     * can omit it.
     */
    fun logPoiBookingClickEvent(
        type: BookingClickType,
        placeId: BookingClickPlace,
        poiDescription: PoiDescription,
        target: BookingClickTarget = BookingClickTarget.None,
    )

    fun logButtonClicked(buttonId: String)

    fun logButtonClicked(buttonId: String, params: RatingStatsParams?)

    /**
     * Mutable property that any holder of the interface can both read and write.
     */
    var ratingLayout: String

    fun createAnalyticRatingLayout(rating: PoiRating?, booking: PoiBooking?, hasPlace: Boolean, hasTextReview: Boolean): String

    /**
     * Takes the stats attributes bundle, whose statsJson is null when no stats data was given or
     * its JSON failed to parse.
     */
    fun logLeafletsLoaded(leafletCount: Int, statsAttrs: PoiDetailStatsAttrs)
}
