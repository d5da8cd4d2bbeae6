package cz.obrirel.mapy.covid.view

/**
 * Card-specific actions. BaseCovidViewActions implements only the base interface, so its start
 * flow can be delegated to.
 */
interface ICovidTrackerViewActions : IBaseCovidViewActions {
	/**
	 * OnClick method if view is expanded
	 * When the view is not collapsed and a click happens somewhere else than on collapsable part of the card
	 * Event shouldn't be bubbled up even if card is collapsed
	 */
	fun onCloseCardClicked()

	/**
	 * Toggled card size betwean being collapsed and expanded
	 */
	fun toggleCard()

	/**
	 * Show COVID web map
	 */
	fun showCovidMap()

	/**
	 * Show COVID STOB web page
	 */
	fun showCovidStobWeb()

	/**
	 * Show information about licences of covid data
	 */
	fun showLicences()

	/**
	 * Show lexicon of covid terms
	 */
	fun showLexicon()

	/**
	 * Show view for self-reporting
	 */
	fun showSelfReporting()

	/**
	 * Not interested in sharing data with Covid trackers
	 */
	fun onNotInterestedClicked()

	/**
	 * Skip one time request for user with disabled Covid location sharing
	 */
	fun onNotNowClicked()

}
