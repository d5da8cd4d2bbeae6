/*
 * Declares the licence screen's analytics calls and the origin values passed to them.
 */
package cz.obrirel.mapy.userlicence.stats

interface IUserLicenceStats {

	companion object {
		const val ORIGIN_LOGIN = "login"
		const val ORIGIN_PHOTO_UPLOAD = "fotky"
		const val ORIGIN_ACTIVITY_SAVE = "aktivity"

		/**
		 * Types 1 and 2 get their own ids, and any other value, 0 included, falls back to the last
		 * one.
		 */
		fun licenceTypeToTypId(licenceType: Int): String {
			return when (licenceType) {
				1 -> "M_LU"
				2 -> "M_ZZOO"
				else -> "M_PU"
			}
		}
	}

	fun logLicenceDialog(logged: Boolean, origin: String, documentId: String, documentType: String)

	fun logLicenceAgreed(logged: Boolean, origin: String, documentId: String, docyType: String)

	fun logLicenceClick(title: String)

}
