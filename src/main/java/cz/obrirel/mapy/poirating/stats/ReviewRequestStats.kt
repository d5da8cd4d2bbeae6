/*
 * Turns review-request user actions into analytics events sent through IMapStats. Each method
 * follows the same path: it takes an event from one of the stats factories, attaches parameters
 * with apply, and passes the event to logEvent. Any Exception is caught and reported to
 * Crashlytics, so a failing analytics call never reaches the caller. Parameters that are always
 * present use addParam with the enum's value string. Nullable dimensions go through addNotBlank.
 */
package cz.obrirel.mapy.poirating.stats

import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.kexts.addNotBlank
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats.ReviewRequestClick
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats.ReviewRequestSection
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats.ReviewRequestSignal
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats.ReviewRequestType
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats.SuggestionCloseOrigin
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats.TypePoi
import cz.obrirel.mapy.stats.IMapStats
import javax.inject.Inject

class ReviewRequestStats @Inject constructor(
    private val stats: IMapStats
) : IReviewRequestStats {

    /**
     * The Double rating is narrowed to Float for createStarsEvent. The fixed parameters are the
     * same as in logStarsClicked, so change both together to keep the two events comparable.
     */
    override fun logStars(value: Double, typePoi: TypePoi, signal: ReviewRequestSignal) =
        try {
            stats.logEvent(stats.createStarsEvent(value.toFloat(), true).apply {
                addParam("position", "top")
                addParam("rating_layout", 0)
                addParam("source", "recenze-notification")
                addParam("section", "reviews")
                addParam("type", "recenze")
                addParam("typePoi", typePoi.value)
                addParam("signal", signal.value)
            })
        } catch (e: Exception) {
            Crashlytics.logException(e)
        }

    /**
     * The value argument is sent under the key "count". The close origin, POI type, signal and
     * section come from their enums.
     */
    override fun logFlowClose(value: Int, origin: SuggestionCloseOrigin, typePoi: TypePoi, signal: ReviewRequestSignal, section: ReviewRequestSection) =
        try {
            stats.logEvent(stats.createBaseEvent("suggestion_flow_close").apply {
                addParam("count", value)
                addParam("origin", origin.value)
                addParam("typePoi", typePoi.value)
                addParam("signal", signal.value)
                addParam("section", section.value)
            })
        } catch (e: Exception) {
            Crashlytics.logException(e)
        }

    /**
     * Each dimension is optional. A null enum becomes a null value through the safe call before it
     * reaches addNotBlank. The poi argument is reported under the key "typePoi".
     */
    override fun logClick(click: ReviewRequestClick, type: ReviewRequestType?, signal: ReviewRequestSignal?, section: ReviewRequestSection?, poi: TypePoi?) =
        try {
            stats.logEvent(stats.createClickEvent(click.value).apply {
                addNotBlank("type", type?.value)
                addNotBlank("signal", signal?.value)
                addNotBlank("section", section?.value)
                addNotBlank("typePoi", poi?.value)
            })
        } catch (e: Exception) {
            Crashlytics.logException(e)
        }

    /**
     * This is a click event named "recenze-hvezdy" rather than a stars event. Apart from that, it
     * carries the same fixed and enum parameters as logStars.
     */
    override fun logStarsClicked(typePoi: TypePoi, signal: ReviewRequestSignal) =
        try {
            stats.logEvent(stats.createClickEvent("recenze-hvezdy").apply {
                addParam("position", "top")
                addParam("rating_layout", 0)
                addParam("source", "recenze-notification")
                addParam("section", "reviews")
                addParam("type", "recenze")
                addParam("typePoi", typePoi.value)
                addParam("signal", signal.value)
            })
        } catch (e: Exception) {
            Crashlytics.logException(e)
        }

    override fun logNotificationImpress(signal: ReviewRequestSignal) =
        try {
            // The type is fixed to "suggestionReviews"; only the signal varies.
            stats.logEvent(stats.createBaseEvent("notification_impress").apply {
                addParam("type", "suggestionReviews")
                addParam("signal", signal.value)
            })
        } catch (e: Exception) {
            Crashlytics.logException(e)
        }

    override fun logSettings(isOn: Boolean, section: ReviewRequestSection?) =
        try {
            // The flag chooses the event name itself rather than a parameter. For example, isOn =
            // false logs "suggestion_reviews_off", with the optional section added.
            val event = if (isOn) "suggestion_reviews_on" else "suggestion_reviews_off"

            stats.logEvent(stats.createBaseEvent(event).apply {
                addNotBlank("section", section?.value)
            })
        } catch (e: Exception) {
            Crashlytics.logException(e)
        }
}
