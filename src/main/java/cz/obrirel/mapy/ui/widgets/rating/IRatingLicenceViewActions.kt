package cz.obrirel.mapy.ui.widgets.rating

/**
 * Contract that implements actions of rating dialogs
 */
interface IRatingLicenceViewActions {

	/**
	 * Receives the target of any tapped link except the licence one.
	 */
	fun openPrivacyAgreement(url: String)

	/**
	 * Called instead of opening a URL when the licence link is tapped.
	 */
	fun showLicenceAgreement()
}
