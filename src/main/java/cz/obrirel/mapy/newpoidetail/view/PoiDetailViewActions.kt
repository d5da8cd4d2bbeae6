/*
 * Carries out the detail card's actions. close goes back through the flow controller and
 * reloadDetail delegates to the view model. sendTrafficPoiValidity reports whether a traffic POI
 * is still valid, through a TrafficFeedbackReporter obtained from the application scope.
 */
package cz.obrirel.mapy.newpoidetail.view

import android.app.Activity

import androidx.appcompat.app.AlertDialog

import cz.obrirel.mapy.MapApplication
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccountManager
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.newpoidetail.viewmodel.IPoiDetailViewModel
import cz.obrirel.mapy.poi.BinaryPoiId
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.traffic.TrafficFeedbackReporter
import cz.obrirel.mapy.traffic.TrafficReportDialog
import cz.obrirel.mapy.widget.NotificationSnackBarView

class PoiDetailViewActions(
	private val context: Activity,
	private val flowController: IUiFlowController,
	private val accountManager: IAccountManager,
	private val viewModel: IPoiDetailViewModel
) : IPoiDetailViewActions
{
	override fun close()
	{
		flowController.back()
	}

	override fun openPoi(poi: PoiDescription)
	{
		TODO("not implemented")
	}

	override fun openLink(linkUrl: String)
	{
		TODO("not implemented")
	}

	override fun open3D(url: String)
	{
		TODO("not implemented")
	}

	override fun openPanorama(url: String)
	{
		TODO("not implemented")
	}

	override fun sendTrafficPoiValidity(poi: PoiDescription, isValid: Boolean)
	{
		// POIs whose id is not a BinaryPoiId are ignored without feedback.
		val binaryPoiId = poi.poiId as? BinaryPoiId ?: return

		val user = accountManager.user
		if (user == null)
		{
			// Without a user, the report is dropped after login starts, so the action has to be
			// called again.
			accountManager.logIn()
			return
		}

		// If the reporter cannot be obtained, nothing is sent and no notification is shown.
		MapApplication.INSTANCE.appScope.obtain(TrafficFeedbackReporter::class.java, "")?.let { feedback ->

			feedback.sendTrafficInfoValid(user, binaryPoiId, isValid)

			flowController.showNotification(
				NotificationSnackBarView.Notification()
					.setMessage(context.getString(R.string.traffic_poi_validity_send))
					.setAutoHide(5000)
			)

			// A report that the info is invalid also opens a dialog offering to send corrections
			// through TrafficReportDialog, reusing the same id, user and reporter.
			if (!isValid)
				AlertDialog.Builder(context).apply {

					setTitle(R.string.traffic_poi_validity_send)
					setPositiveButton(R.string.traffic_poi_send_changes) { dialog, which ->
						TrafficReportDialog(context, binaryPoiId, user, flowController, feedback).show()
					}
					setNegativeButton(R.string.txt_close) { dialog, which ->  }

				}.show()
		}
	}

	override fun reloadDetail()
	{
		viewModel.reloadDetail()
	}
}
