/*
 * Reacts to the lifecycle of review-sending requests by unpacking each request into
 * PoiReviewRequestData through the ReviewProvider and decoding its JSON extra data into
 * RatingStatsParams. On success it records licence agreement for the account and logs a
 * sent-review stat, classified by type. On error, when notifying is allowed, it shows either a ban
 * notification or a failed-send notification and logs the failure. Failed reviews accumulate in
 * notificationsData for the handler's lifetime, so each failure notification covers every distinct
 * POI that has failed so far.
 */
package cz.obrirel.mapy.requestdispatcher.handlers

import android.content.Context
import cz.obrirel.mapapp.common.GenericResult
import cz.obrirel.mapapp.common.exceptions.FrpcException
import cz.obrirel.mapapp.net.requests.PackedRequest
import cz.obrirel.mapapp.poidetail.ReviewProvider
import cz.obrirel.mapapp.poidetail.data.review.PoiReviewRequestData
import cz.obrirel.mapapp.userlicence.UserLicenceManager
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.account.toNativeOrEmpty
import cz.obrirel.mapy.app.ActionError
import cz.obrirel.mapy.poirating.dispatcher.ReviewSendFailedNotification
import cz.obrirel.mapy.poirating.dispatcher.ReviewUserBanNotification
import cz.obrirel.mapy.poirating.isUserBanned
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats
import cz.obrirel.mapy.poirating.stats.RatingStatsParams
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class ReviewRequestHandler(
    private val context: Context,
    private val reviewProvider: ReviewProvider,
    private val accountNotifier: IAccountNotifier,
    private val licenceManager: UserLicenceManager,
    private val stats: IPoiRatingStats
) : IRequestHandler {

    /**
     * Only showReviewErrorNotification adds to this list and nothing clears it, so its size counts
     * every notified non-ban failure, including repeats for the same POI.
     */
    private var notificationsData: ArrayList<PoiReviewRequestData> = ArrayList()

    override val requestSource: Int = 1


    private fun getAnalyticsData(data: PoiReviewRequestData): RatingStatsParams {
        // kotlinx.serialization throws on malformed or mismatched JSON, and that exception
        // propagates out of both handleSuccess and handleError.
        return Json.decodeFromString(data.reviewExtraData)
    }

    override fun handleSuccess(request: PackedRequest) {
        // This runs before any decoding, so the licence agreement is saved even if decoding the
        // stats data below throws.
        setAgreeWithLicence()

        val data = getData(request)
        val analyticsData = getAnalyticsData(data)

        // Edit and update types from the extra data win over review text; for any other type,
        // review text "   " gives "recenze-stars" and "Nice" gives "recenze-text".
        val type = when {
            analyticsData.type == "recenze-edit" -> "recenze-edit"
            analyticsData.type == "recenze-update" -> "recenze-update"
            data.review.isBlank() -> "recenze-stars"
            else -> "recenze-text"
        }

        stats.logReviewSent(type, analyticsData)
    }

    override fun handleError(
        request: PackedRequest,
        shouldNotify: Boolean,
        requestResult: GenericResult<*>
    ) {
        // With notifying off, nothing is shown or logged and the failure is not added to
        // notificationsData.
        if (!shouldNotify) return

        // A banned user gets a ban notification instead of the failed review notification.
        val data = getData(request)
        if (isUserBanned(requestResult)) {
            ReviewUserBanNotification(context).show()
        } else {
            showReviewErrorNotification(data)
        }

        // For a non-ban failure the count already includes this one, so two earlier failures plus
        // this one logs 3; a ban leaves the list unchanged.
        stats.logReviewsNotificationFail(notificationsData.size, getAnalyticsData(data))
    }

    /**
     * Only FRPC exceptions can mark a ban; the exception is wrapped in FrpcException to read its
     * status, and a missing message becomes an empty string.
     */
    private fun isUserBanned(result: GenericResult<*>): Boolean {
        val exceptionType = result.exceptionType
        val exception = result.exception

        if (exceptionType != GenericResult.EXCEPTION_TYPE_FRPCEXCEPTION) {
            return false
        }

        val error = ActionError(
            status = FrpcException(exception).getStatus(),
            message = exception?.what() ?: ""
        )
        return error.isUserBanned()
    }

    private fun getData(request: PackedRequest): PoiReviewRequestData {
        return reviewProvider
            .unpackRequest(request)
            .data
    }

    private fun showReviewErrorNotification(data: PoiReviewRequestData) {
        // The new entry is appended before deduplication, and distinctBy keeps the first entry per
        // poiId, so a repeated POI is shown with its oldest data.
        notificationsData.add(data)

        val distinctData = notificationsData
            .distinctBy { it.poiId } // Get distinct
            .toCollection(ArrayList())

        // Each failure builds and shows a new notification from a fresh list.
        ReviewSendFailedNotification(context, distinctData).show()
    }

    /**
     * Marks the licence returned for the current time as agreed for the account given by
     * toNativeOrEmpty, then syncs that user's licence state with the same timestamp.
     */
    private fun setAgreeWithLicence() {
        val currentTime = System.currentTimeMillis()
        val user = accountNotifier.authorizedAccount.toNativeOrEmpty()
        val licence = licenceManager.getLicence(currentTime, 1)
        licenceManager.setLicenceAgreed(
            user,
            licence.type,
            licence.documentId,
            true,
            currentTime
        )
        licenceManager.syncUserLicencesState(user, currentTime)
    }

    /**
     * Nothing needs doing when a review request starts.
     */
    override fun handleRequestStart(request: PackedRequest) {}
}
