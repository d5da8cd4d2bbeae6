package cz.obrirel.mapy.poirating.data

import android.os.Parcelable

import cz.obrirel.mapapp.reviewrequest.data.ReviewRequestData
import cz.obrirel.mapy.kexts.toPoiDescription
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.PoiDescriptionBuilder
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats.ReviewRequestSignal
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats.TypePoi
import kotlinx.parcelize.Parcelize

/**
 * Data for a review request event
 *
 * @property notificationId       an ID of notification if a request is opened via notification
 * @property signal               reflect user action with review request
 *
 */
@Parcelize
data class ReviewRequest(
    val eventId: Long,
    /**
     * In Milliseconds
     */
    val lastVisitTimestampMS: Long,
    val poi: PoiDescription,
    val notificationId: Int? = null,
    val signal: ReviewRequestSignal = poi.reviewRequestSignal,
    val typePoi: TypePoi = TypePoi.Suggested,
) : Parcelable {

    /**
     * Seconds become milliseconds, e.g. 1_600_000_000 s becomes 1_600_000_000_000 ms. signal comes
     * from the converted poi, and typePoi stays Suggested.
     */
    constructor(data: ReviewRequestData, notificationId: Int? = null) : this(
        eventId = data.eventId,
        /** From Seconds to Milliseconds */
        lastVisitTimestampMS = 1000 * data.lastVisitTimeS,
        poi = data.poi.toPoiDescription(),
        notificationId = notificationId,
    )

    val isFromNotification: Boolean
        get() = notificationId != null

    /**
     * The existing signal is kept and not re-read from the new poi. An updated line marks the POI
     * as CorrectedLine, otherwise as Corrected.
     */
    fun copy(poi: PoiDescription, isLineUpdated: Boolean) = copy(
        poi = poi,
        typePoi = if (isLineUpdated) {
            TypePoi.CorrectedLine
        } else {
            TypePoi.Corrected
        },
    )

    companion object {
        // Zero ids with a POI at 0.0, 0.0; signal and typePoi take their defaults.
        val EMPTY = ReviewRequest(
            eventId = 0,
            lastVisitTimestampMS = 0,
            poi = PoiDescriptionBuilder(0.0, 0.0).build(),
        )
    }
}
