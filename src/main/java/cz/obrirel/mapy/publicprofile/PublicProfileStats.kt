/*
 * Sends view events to the shared map statistics, tagged with the profile section shown and with
 * optional offline and public-profile flags.
 */
package cz.obrirel.mapy.publicprofile

import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.stats.MapStats
import cz.obrirel.stats.SznBaseEvent

import javax.inject.Inject

class PublicProfileStats @Inject constructor(
		private val stats : IMapStats
) : IPublicProfileStats {

	/**
	 * Building and sending the event happen inside one try, so an exception from either step is
	 * reported to Crashlytics instead of reaching the caller.
	 */
	private fun logEvent(function: () -> SznBaseEvent): Unit {
		try {
			stats.logEvent(function.invoke())
		}
		catch (e: Exception) {
			Crashlytics.logException(e)
		}
	}


	override fun logPlacesView(): Unit {
		logSectionView("places")
	}

	override fun logActivitiesView() {
		logSectionView("activities")
	}

	override fun logReviewsView(isPublicProfile: Boolean, offline: Boolean) {
		logSectionView("reviews", isPublicProfile, offline)
	}

	override fun logPhotosView(isPublicProfile: Boolean, offline: Boolean) {
		logSectionView("photos", isPublicProfile, offline)
	}

	private fun logSectionView(
			section: String,
			isPublicProfile: Boolean = false,
			offline: Boolean = false
	) = logEvent {
		return@logEvent stats.createBaseEvent(MapStats.StatsEvent.VIEW.eventName)
				.addParam("text", section)
				.apply {
					// Flags are added only when true; for example, logReviewsView(true, false)
					// sends text=reviews and publicProfile=1, with no offline parameter.
					if (offline)
						addParam("offline", "1")

					if (isPublicProfile)
						addParam("publicProfile", "1")
				}
	}
}
