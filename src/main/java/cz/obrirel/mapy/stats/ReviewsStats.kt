/*
 * Builds analytics click events for the user-review screens and sends them through the injected
 * IMapStats. Each public method passes a builder lambda to the same kind of try/catch wrapper used
 * for photos, so a failure is reported to Crashlytics and that event is dropped. Every event gets
 * "publicProfile" only for a public profile. All events except sharing also carry "section" =
 * "reviews".
 */
package cz.obrirel.mapy.stats

import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.poirating.UserReviewSortType
import cz.obrirel.stats.SznBaseEvent
import javax.inject.Inject

class ReviewsStats @Inject constructor(private val stats: IMapStats) : IReviewsStats
{
    private fun logEvent(function: () -> SznBaseEvent)
    {
        try
        {
            stats.logEvent(function())
        }
        catch (ex: Exception)
        {
            Crashlytics.logException(ex)
        }
    }

    override fun logGoToPoiDetail(isPublicProfile: Boolean)
    {
        logEvent {
            stats.createClickEvent("dashboardGoToDetail")
                .addPublicProfile(isPublicProfile)
                .addParam("section", "reviews")
        }
    }

    override fun logReplyToggled(show: Boolean, isPublicProfile: Boolean)
    {
        // The name is chosen before logEvent runs, outside the try. Only the building and logging
        // happen inside it.
        val eventName = if (show) "ownerReactionShow" else "ownerReactionHide"
        logEvent {
            stats.createClickEvent(eventName)
                .addPublicProfile(isPublicProfile)
                .addParam("source", "recenze-my_maps")
                .addParam("section", "reviews")
        }
    }

    override fun logShowMapClicked(isPublicProfile: Boolean)
    {
        logEvent {
            stats.createClickEvent("reviewsMapShow")
                .addPublicProfile(isPublicProfile)
                .addParam("source", "recenze-my_maps")
                .addParam("section", "reviews")
        }
    }

    override fun logReviewsSortingSelected(sortBy: UserReviewSortType, isPublicProfile: Boolean)
    {
        logEvent {
            val eventName = when (sortBy)
            {
                UserReviewSortType.Undefined -> "Výchozí"
                UserReviewSortType.CreateDateAscending -> "Nejstarší"
                UserReviewSortType.CreateDateDescending -> "Nejnovější"
                else -> error("Unsupported type")
            }

            stats.createClickEvent(eventName)
                .addPublicProfile(isPublicProfile)
                .addParam("source", "recenze-my_maps")
                .addParam("section", "reviews")
        }
    }

    // This event omits the "section" param that the other review events set.
    override fun logReviewsShared(isPublicProfile: Boolean)
    {
        logEvent {
            stats.createClickEvent("Sdílet")
                .addPublicProfile(isPublicProfile)
                .addParam("source", "my_maps")
                .addParam("type", "reviews")
        }
    }

    // When isPublicProfile is false, returns the receiver unchanged, so the param is absent rather
    // than set to "0".
    private fun SznBaseEvent.addPublicProfile(isPublicProfile: Boolean) =
        if (isPublicProfile) addParam("publicProfile", "1") else this
}
