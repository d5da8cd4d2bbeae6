/*
 * Shows a message-only car screen while location is disabled. It leaves on its own once the
 * location controller reports that location is enabled again.
 */
package cz.obrirel.mapy.auto.screen.dialog

import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.Template
import cz.obrirel.mapy.R
import cz.obrirel.mapy.auto.kexts.getString
import cz.obrirel.mapy.auto.location.LocationController
import cz.obrirel.mapy.auto.screen.AutoUiFlowController
import cz.obrirel.mapy.auto.screen.BaseScreen

class NoGpsDialogScreen(
    context: CarContext,
    private val locationController: LocationController,
    private val flowController: AutoUiFlowController,
) : BaseScreen(context) {

    init {
        // The observer is tied to this screen's lifecycle. Only an explicit true triggers going
        // back; false or null keeps the dialog open, and the template offers no other button.
        locationController.isLocationEnabled.observe(this) {
           if (it == true) {
               flowController.back()
           }
        }
    }

    override fun onGetTemplate(): Template {
        return MessageTemplate.Builder(getString(R.string.auto_location_disabled))
            .apply {
                setHeaderAction(Action.APP_ICON).build()
                setTitle(getString(R.string.dialog_location_disabled_title))
            }
            .build()
    }
}
