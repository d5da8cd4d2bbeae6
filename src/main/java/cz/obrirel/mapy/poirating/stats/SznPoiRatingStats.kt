/*
 * Turns rating, review, like and promo-dialog actions into analytics events on the injected
 * IMapStats. Each method builds an event with one of its create methods, adds parameters, and
 * passes the event to logEvent. Most rating events get the shared POI detail params through
 * addPoiDetailRatingParams, while like events use the private addReviewLikeStatsParams extension.
 * Every method except logButtonClicked wraps its work in try/catch and reports any Exception to
 * Crashlytics, so a failed log never reaches the caller.
 */
package cz.obrirel.mapy.poirating.stats

import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.kexts.addPoiDetailRatingParams
import cz.obrirel.mapy.likes.LikeType
import cz.obrirel.mapy.likes.ReviewLikeStatsParams
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.stats.SznBaseEvent

/**
 * Holds no state apart from the stats reference, so one instance can serve any number of calls.
 */
class SznPoiRatingStats(
        private val stats: IMapStats
) : IPoiRatingStats {


    ///////////////
    // Overrides //
    ///////////////

    override fun logStars(stars: Float, isRated: Boolean, params: RatingStatsParams) {
        // Failures while building or logging are sent to Crashlytics and swallowed, and the same
        // pattern repeats in the methods below.
        try {
            val event = stats.createStarsEvent(stars, isRated).addPoiDetailRatingParams(params)
            stats.logEvent(event)
        } catch (ignored: Exception) {
            Crashlytics.logException(ignored)
        }
    }

    override fun logReviewTextFill(params: RatingStatsParams) {
        try {
            val event = stats.createBaseEvent("text_fill").addPoiDetailRatingParams(params)
            stats.logEvent(event)
        } catch (ignored: Exception) {
            Crashlytics.logException(ignored)
        }
    }

    override fun logReviewSent(type: String, params: RatingStatsParams) {
        try {
            val event = stats.createBaseEvent("recenze-leti").addPoiDetailRatingParams(params)
            event.addParam("type", type)
            stats.logEvent(event)
        } catch (ignored: Exception) {
            Crashlytics.logException(ignored)
        }
    }

    override fun logReviewReactionSent(params: RatingStatsParams) {
        try {
            val event = stats.createBaseEvent("reakce-leti").addPoiDetailRatingParams(params)
            stats.logEvent(event)
        } catch (ignored: Exception) {
            Crashlytics.logException(ignored)
        }
    }

    override fun logReviewReportSent(type: Int, hasText: Boolean, params: RatingStatsParams) {
        val reportType: Int
        // Shifts the zero-based report type to a one-based code: 0 gives 1 and 4 gives 5. Anything
        // outside 0..4, such as 7, gives -1. The mapping runs before the try block, but a when
        // over an Int cannot throw.
        reportType = when (type) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            else -> -1
        }

        try {
            // The text flag is sent as 1 or 0 rather than as a boolean.
            val event = stats.createBaseEvent("problem-leti")
                    .addParam("type", reportType)
                    .addParam("text", if (hasText) 1 else 0)
                    .addPoiDetailRatingParams(params)
            stats.logEvent(event)
        } catch (ignored: Exception) {
            Crashlytics.logException(ignored)
        }
    }

    override fun logReviewFormClose(closeType: String, params: RatingStatsParams) {
        try {
            // closeType is used directly as the event name, so the caller chooses which event this
            // becomes.
            val event = stats.createBaseEvent(closeType).addPoiDetailRatingParams(params)
            stats.logEvent(event)
        } catch (ignored: Exception) {
            Crashlytics.logException(ignored)
        }
    }

    override fun logErrorDialog(type: String) {
        try {
            val event = stats.createBaseEvent("errorMessage")
                    .addParam("type", type)
            stats.logEvent(event)
        } catch (ignored: Exception) {
            Crashlytics.logException(ignored)
        }
    }

    override fun logReviewCanceled(params: RatingStatsParams) {
        try {
            // Unlike most methods here, this builds a click event rather than a base event.
            val event = stats.createClickEvent("Zru\u0161it")
                    .addPoiDetailRatingParams(params)
            stats.logEvent(event)
        } catch (ignored: Exception) {
            Crashlytics.logException(ignored)
        }
    }

    override fun logReviewsNotificationFail(count: Int, params: RatingStatsParams) {
        try {
            val event = stats.createBaseEvent("reviews_notification_fail")
                    .addPoiDetailRatingParams(params)
                    .addParam("count", count)
            stats.logEvent(event)
        } catch (ignored: Exception) {
            Crashlytics.logException(ignored)
        }
    }

    override fun logLikeClick(type: LikeType, params: ReviewLikeStatsParams) {
        try {
            val event = stats.createClickEvent("heart-button")
            // The type and like params are added to event before it is logged; the chain's return
            // value itself is not used.
            event.addParam("type", type.value)
                  .addReviewLikeStatsParams(params)

            stats.logEvent(event)
        } catch (ignored: Exception) {
            Crashlytics.logException(ignored)
        }
    }

    override fun logLikeLoginPopup(params: ReviewLikeStatsParams) {
        try {
            // also passes the finished event to logEvent, which has the same effect as a separate
            // logEvent call.
            stats.createBaseEvent("login_popup")
                    .addParam("type", LikeType.Like.value)
                    .addReviewLikeStatsParams(params)
                    .also(stats::logEvent)
        } catch (ignored: Exception) {
            Crashlytics.logException(ignored)
        }
    }

    override fun logLikeLoginSuccess(params: ReviewLikeStatsParams) {
        try {
            stats.createBaseEvent("login_succes")
                    .addParam("type", LikeType.Like.value)
                    .addReviewLikeStatsParams(params)
                    .also(stats::logEvent)
        } catch (ignored: Exception) {
            Crashlytics.logException(ignored)
        }
    }

    override fun logShowPromoDialog() {
        try {
            val impressBaseEvent = stats.createBaseEvent("promo_impress")
                    .addParam("type", "popup_reviews")
                    .addParam("name", "Pom\u00e1h\u00e1me hodnocen\u00ed")

            stats.logEvent(impressBaseEvent)
        } catch (ignored: Exception) {
            Crashlytics.logException(ignored)
        }
    }

    override fun logPromoDialogButtonRate() {
        // Both promo buttons share the helper below and differ only in the type value they send.
        sendClickEventForDarkEvent("popup_reviews_evaluate_firms")
    }

    override fun logPromoDialogButtonClose() {
        sendClickEventForDarkEvent("popup_reviews_close")
    }

    override fun logArchiveReview(type: Int, text: Boolean, params: RatingStatsParams) {
        try {
            val event = stats.createBaseEvent("delete_my_review")
                                .addPoiDetailRatingParams(params)
                                .addParam("type", type)
                                .addParam("text", if(text) 1 else 0)
            stats.logEvent(event)
        } catch (ignored: Exception) {
            Crashlytics.logException(ignored)
        }
    }

    override fun logArchiveReviewCloseDialog(params: RatingStatsParams) {
        try {
            val event = stats.createBaseEvent("reviews_deleteForm_close")
                                .addPoiDetailRatingParams(params)
            stats.logEvent(event)
        } catch (ignored: Exception) {
            Crashlytics.logException(ignored)
        }
    }

    override fun logButtonClicked(buttonId: String, params: RatingStatsParams?) {
        // This call is not wrapped in try/catch, so any exception from logButtonClickedRatings
        // reaches the caller. params may be null here.
        stats.logButtonClickedRatings(buttonId, params)
    }

    private fun sendClickEventForDarkEvent(clickName: String) {
        try {
            // Logs a base event named promo, with the clicked button as its type and the same name
            // value as the impression event in logShowPromoDialog.
            val clickBaseEvent = stats.createBaseEvent("promo")
                    .addParam("type", clickName)
                    .addParam("name", "Pom\u00e1h\u00e1me hodnocen\u00ed")

            stats.logEvent(clickBaseEvent)
        } catch (ignored: java.lang.Exception) {
            Crashlytics.logException(ignored)
        }
    }


    //////////////
    // Privates //
    //////////////

    private fun SznBaseEvent.addReviewLikeStatsParams(params: ReviewLikeStatsParams): SznBaseEvent {
        val poi = params.poi

        // index is sent one-based: a like on the first review, at index 0, is logged as 1.
        addParam("index", params.index + 1)
        addParam("typeid", params.typeId)
        addParam("section", "reviews")
        // POI id and source are filled only when a POI is present. With a null poi, the event
        // carries just index, typeid and section.
        if (poi != null) stats.fillPoiIdSource(this, poi)

        // Returns the same event so that callers can keep chaining.
        return this
    }
}
