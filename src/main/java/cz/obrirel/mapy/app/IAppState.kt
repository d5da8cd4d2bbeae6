/*
 * Exposes observable flags for app lifecycle, tracker, navigation and Android Auto state as
 * LiveData booleans.
 */
package cz.obrirel.mapy.app

import androidx.lifecycle.LiveData

interface IAppState {

	val isAppResumed: LiveData<Boolean>

	val isTrackerRunning: LiveData<Boolean>

	val isAutoRenderCreated: LiveData<Boolean>

	val isAutoSessionResumed: LiveData<Boolean>

	val isNavigationRunning: LiveData<Boolean>

	val isAndroidAutoRunning: LiveData<Boolean>
}
