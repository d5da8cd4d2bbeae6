/*
 * Links a request dispatcher with a review provider so that a POI review can be submitted and its
 * delivery observed. sendReview gives the provider the account, the native POI, the rating and the
 * JSON-encoded analytics so it can dispatch a review, then asks the dispatcher to send requests.
 * getState listens to the dispatcher's state stream and checks requests once subscribed. It
 * unpacks each source-1 request back into review data and maps the dispatcher states to
 * ReviewRequestState, keeping only those for one POI.
 */
package cz.obrirel.mapy.poirating.dispatcher

import cz.obrirel.libmapy.core.jni.poi.PoiId
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.account.toNativeOrEmpty
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poirating.stats.RatingStatsParams
import cz.obrirel.mapy.requestdispatcher.RequestDispatcher
import cz.obrirel.mapy.requestdispatcher.RequestDispatcherState
import cz.obrirel.mapapp.poidetail.ReviewProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onSubscription
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class ReviewDispatchProvider(
    private val requestDispatcher: RequestDispatcher,
    private val reviewProvider: ReviewProvider,
    private val accountNotifier: IAccountNotifier
) {

    fun getState(poiId: PoiId): Flow<ReviewRequestState> {
        return requestDispatcher.states
            .onSubscription {
                // This runs after the collector is subscribed, so states emitted by the check
                // reach this collector and are not missed.
                requestDispatcher.checkRequests()
            }
            // Only requests with source 1 are handled here.
            .filter { it.request.source == 1 }
            .map { state ->
                val unpackedData = reviewProvider.unpackRequest(state.request)
                when (state) {
                    is RequestDispatcherState.Running -> ReviewRequestState.Running(unpackedData.data)
                    is RequestDispatcherState.Success -> ReviewRequestState.Success(unpackedData.data)
                    is RequestDispatcherState.Error -> ReviewRequestState.Error(
                        reviewData = unpackedData.data,
                        finalAttempt = state.finalAttempt,
                    )
                }
            }
            .filter {
                // Matching uses the binary form of the id, and requests for other POIs are dropped
                // in every state.
                it.reviewData.poiId == poiId.toBinaryId()
            }
    }

    fun sendReview(
        poi: PoiDescription,
        rating: Float,
        review: String,
        analyticsParams: RatingStatsParams,
    ) {
        val account = accountNotifier.authorizedAccount.toNativeOrEmpty()
        val native = poi.toNativePoi()
        reviewProvider.dispatchFirmReview(
            account,
            native,
            rating.toDouble(),
            review,
            Json.encodeToString(analyticsParams),
        )

        // This triggers delivery of the review just dispatched; its progress then reaches
        // collectors of getState for that POI.
        requestDispatcher.sendRequests()
    }
}
