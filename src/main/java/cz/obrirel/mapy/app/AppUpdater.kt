/*
 * Holds upgrade steps that reset route planner settings, hide a settings panel through a saved
 * preference, or delete a logs folder on external storage, while onUpdate receives the old and new
 * version codes.
 */
package cz.obrirel.mapy.app

import android.content.Context
import android.util.Log
import cz.obrirel.mapy.route.IRoutePlannerPreferences
import cz.obrirel.mapy.settings.IAppSettings
import java.io.File

class AppUpdater(
	private val context: Context,
	private val appSettings: IAppSettings,
	private val routePlannerPreferences: IRoutePlannerPreferences
) {

	fun onUpdate(oldVersion: Long, newVersion: Long) {
		"On app update: ${oldVersion / 100} -> ${newVersion / 100}"
	}

	private fun onUpdate70001000HeatmapPreference() {
		routePlannerPreferences.resetSettings()
	}

	private fun onUpdate70300000DespInfo() {
		appSettings.savePreference("covid_panel_visible", false)
	}

	private fun onUpdate70600002Logs() {
		// Failures are only logged, so a missing or undeletable logs folder does not stop the
		// update.
		try {
			context.getExternalFilesDir(null)?.let { externalFiles ->
				val path = File(externalFiles, "logs")
				val result = path.deleteRecursively()
				if (!result) {
					Log.w("AppUpdater", "Logs dir delete failed")
				}
			}
		} catch (e: Exception) {
			Log.w("AppUpdater", "Log delete: $e")
		}
	}

}
