/*
 * Sends licence analytics through MapStats. Dialog impressions and agreements become named events
 * built from a base event with four parameters, while clicks use a click event built from the
 * title.
 */
package cz.obrirel.mapy.userlicence.stats

import cz.obrirel.mapy.stats.MapStats

class SznUserLicenceStats(private val mapStats: MapStats) : IUserLicenceStats {

	companion object {
		private const val EVENT_IMPRESSION = "conditions_impress"
		private const val EVENT_ACCEPT = "condition_accepted"
	}

	override fun logLicenceDialog(logged: Boolean, origin: String, documentId: String, documentType: String) {
		mapStats.logEvent(mapStats.createBaseEvent(EVENT_IMPRESSION)
				.addParam("logged", logged)
				.addParam("origin", origin)
				.addParam("document_id", documentId)
				.addParam("document_type", documentType))
	}

	/**
	 * Uses the same four parameter keys as the impression event, and only the event name differs.
	 */
	override fun logLicenceAgreed(logged: Boolean, origin: String, documentId: String, docyType: String) {
		mapStats.logEvent(mapStats.createBaseEvent(EVENT_ACCEPT)
				.addParam("logged", logged)
				.addParam("origin", origin)
				.addParam("document_id", documentId)
				.addParam("document_type", docyType))
	}

	override fun logLicenceClick(title: String) {
		mapStats.logEvent(mapStats.createClickEvent(title))
	}

}
