package cz.obrirel.mapy.settings.view

import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.settings.UnitSystemType

/**
 * Actions the app settings screen triggers, such as navigation and opening choice dialogs.
 */
interface IAppSettingsViewActions : IViewActions {

	/**
	 * Exit app settings.
	 */
	fun back()

	/**
	 * Opens the given settings page.
	 */
	fun openSettings(page: Int)

	/**
	 * Open navigation settings.
	 */
	fun openNavigationSettings()

	/**
	 * Called when unit set button clicked.
	 */
	fun openUnitSystemClicked(type: UnitSystemType)

	/**
	 * Called when user language button clicked.
	 */
	fun openUserLanguageClicked()
}
