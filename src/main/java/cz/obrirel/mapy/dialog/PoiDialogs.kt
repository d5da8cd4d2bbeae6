/*
 * Shows a group of POIs as a list dialog and reports the one the user taps, then closes the
 * dialog.
 */
package cz.obrirel.mapy.dialog

import androidx.appcompat.app.AlertDialog

import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.poi.PoiAdapter
import cz.obrirel.mapy.poi.PoiDescription

object PoiDialogs {

    fun showPoiGroupDialog(activity: MapActivity, pois: List<PoiDescription>, poiClickCallback: (PoiDescription) -> Unit) {
        val poiAdapter = PoiAdapter(activity).apply { addAll(pois) }

        // The builder's item listener is left empty because taps are reported through the
        // adapter's callback instead.
        val dialog = AlertDialog.Builder(activity)
                .setAdapter(poiAdapter) { _, _ -> }
                .create()
        dialog.show()

        // The callback is set after create because it needs the dialog reference to dismiss it.
        poiAdapter.poiClickCallback = {
            poiClickCallback(it)
            dialog.dismiss()
        }
    }
}
