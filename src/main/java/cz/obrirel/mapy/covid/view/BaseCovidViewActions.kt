package cz.obrirel.mapy.covid.view

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver

import cz.obrirel.mapy.R
import cz.obrirel.mapy.batteryoptimization.servicekilling.ServiceKillingDeviceUtils
import cz.obrirel.mapy.batteryoptimization.servicekilling.ServiceType
import cz.obrirel.mapy.covid.CovidConfig
import cz.obrirel.mapy.covid.tracker.ICovidTrackerController
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.location.notifier.ILocationNotifier
import cz.obrirel.mapy.permission.PermissionManager

/**
 * Start flow is permission first, then location settings, then start. Before each system prompt,
 * onResumeCallback is handed a retry of the flow.
 */
class BaseCovidViewActions(
		private val fragment: Fragment,
		private val covidConfig: CovidConfig,
		private val covidTrackerController: ICovidTrackerController,
		private val locationController: LocationController,
		private val locationNotifier: ILocationNotifier,
		private val trackerStartCallback: () -> Unit,
		private val onResumeCallback: ((() -> Unit) -> Unit)
) : IBaseCovidViewActions, LifecycleObserver {

	/**
	 * Request tracker start
	 * If there's no location permission dialog to grant permission shown to user
	 * If there's no location enabled a dialog to turn it on is shown to user
	 */
	override fun requestTrackerStart() {
		requestTrackerStart(showPermissionDialog = true, showLocationDialog = true)
	}

	/**
	 * The flags let a retry skip the dialog the user just went through, so declining does not
	 * bring the same dialog back in a loop.
	 */
	private fun requestTrackerStart(showPermissionDialog: Boolean, showLocationDialog: Boolean) {
		// If activity is null, return
		val activity = fragment.activity ?: return
		val locationState = locationNotifier.locationState
		// Permission is checked before location state, because without it the GPS state does not
		// matter.
		if (!PermissionManager.hasLocationPermission(activity, true)) {
			// Request location permission if needed
			if (showPermissionDialog) {
				showLocationPermissionDialog()
			}
		} else if (locationState.isEnabled && locationState.isGpsEnabled) {
			// Start tracking
			covidTrackerController.startTracker()

			// Show tracking started dialog
			showTrackingStartDialog()
			// Runs right after the start request; show() does not block, so the dialog is still
			// open at this point.
			trackerStartCallback()
		} else {
			// Show location turned off dialog
			if (showLocationDialog) {
				showLocationDisabledDialog()
			}
		}
	}

	private fun showTrackingStartDialog() {
		val activity = fragment.activity
		if (activity != null) {
			AlertDialog.Builder(activity)
					.setTitle(covidConfig.sharingDialogTitle.value)
					.setMessage(covidConfig.sharingDialogMessage.value)
					.setPositiveButton(R.string.txt_ok) { _, _ ->
					}
					.setOnDismissListener {
						// The service-killer help waits until the start dialog closes, so the two
						// dialogs never stack.
						checkServiceKillers()
					}
					.show()
		}
	}

	private fun showLocationPermissionDialog() {
		val activity = fragment.activity
		if (activity != null) {
			AlertDialog.Builder(activity)
					.setTitle(R.string.dialog_no_location_permisson_title)
					.setMessage(R.string.notification_no_location_permission_go_to_settings)
					.setPositiveButton(R.string.txt_enable) { _, _ ->
						onResumeCallback { requestTrackerStart(false, true) }
						// The retry was registered first and skips the permission dialog, so a
						// refusal ends the flow; the location dialog can still follow.
						PermissionManager.requestFineLocationPermission(activity, true)
					}
					.show()
		}
	}

	private fun showLocationDisabledDialog() {
		val activity = fragment.activity
		if (activity != null) {
			AlertDialog.Builder(activity)
					.setTitle(R.string.dialog_location_disabled_title)
					.setMessage(R.string.notification_location_providing_disabled)
					.setPositiveButton(R.string.txt_enable) { _, _ ->
						onResumeCallback { requestTrackerStart(true, false) }
						// The retry skips the location dialog but can show the permission dialog
						// again if permission was lost meanwhile.
						locationController.checkAndRequestLocationSettingsIfNeeded(true)
					}
					.show()
		}
	}

	/**
	 * Checks if this devise is one of those who stop services
	 * And shows message to user if it is
	 */
	private fun checkServiceKillers() {
		fragment.activity?.let { activity ->
			// Get help message
			val helpMessage = ServiceKillingDeviceUtils(activity).getHelpMessage(ServiceType.COVID)

			// null means there is nothing to show for this device.
			if (helpMessage != null) {
				// Dialog displaying help message
				AlertDialog.Builder(activity)
						.setTitle(helpMessage.helpTitle)
						.setMessage(helpMessage.helpText)
						.setPositiveButton(R.string.txt_ok, null)
						.setCancelable(false)
						.setOnDismissListener { ServiceKillingDeviceUtils(activity).setHelpMessageShown(ServiceType.COVID) }
						.show()
						.setCanceledOnTouchOutside(false)
			}
		}
	}

}
