/*
 * Routes app-settings screen actions. Navigation goes to the flow controller, and the language
 * button opens LanguageSettingsDialog. A unit-system button opens a single-choice alert built from
 * the given UnitSystemType's strings, and the picked value is stored and logged only when it
 * differs from the current one.
 */
package cz.obrirel.mapy.settings.view

import android.app.Activity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import cz.obrirel.mapy.R
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.settings.UnitSystemType
import cz.obrirel.mapy.settings.language.LanguageSettingsDialog
import cz.obrirel.mapy.stats.IMapStats

class AppSettingsViewActions(private val context: Activity, private val flowController: IUiFlowController,
		private val appSettings: IAppSettings, private val mapStats: IMapStats) : IAppSettingsViewActions {

	override fun back() {
		flowController.back()
	}

	override fun openSettings(page: Int) {
		flowController.showAppSettings(page)
	}

	override fun openNavigationSettings() {
		flowController.showNavigationPreferences()
	}

	override fun openUnitSystemClicked(type: UnitSystemType) {
		// keys define order of values in the list
		val options = listOf(
				IAppSettings.UnitSystemSettings.Metric to context.getString(type.metricStringRes),
				IAppSettings.UnitSystemSettings.Imperial to context.getString(type.imperialStringRes)
		)

		// Gives -1 when the stored value matches neither option, and the alert then shows no row
		// as checked.
		val currentSelection = options.indexOfFirst { it.first == appSettings.getUnitSystem(type) }
		val adb = MaterialAlertDialogBuilder(context)

		// The title, both labels and the analytics id all come from type, so one dialog serves
		// each UnitSystemType.
		adb.setTitle(type.titleStringRes)
				.setSingleChoiceItems(options.map { it.second }.toTypedArray(), currentSelection) { dialog, which ->
					setUnitSystemValue(type, options[which].first)
					dialog.dismiss()
				}
				.setNegativeButton(R.string.dialog_cancel) { d, _ -> d.dismiss() }
				.show()
	}

	override fun openUserLanguageClicked() {
		LanguageSettingsDialog(context, appSettings, mapStats).show()
	}

	private fun setUnitSystemValue(type: UnitSystemType, value: IAppSettings.UnitSystemSettings) {
		// Picking the value that is already set returns early, so nothing is logged or written.
		if (value == appSettings.getUnitSystem(type)) {
			return
		}

		// Logs value.key under the type's button id, then saves the new value.
		mapStats.logButtonClicked(type.analyticsButtonId, value.key)
		appSettings.setUnitSystem(type, value)
	}
}
