/*
 * Tells the user there is no internet connection with a titled, map-themed alert that has a single
 * OK button.
 */
package cz.obrirel.mapy.dialog

import android.app.Activity

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import cz.obrirel.mapy.R

object CommonDialogs {

    fun showNoConnectionDialog(context: Activity) {
        val builder = MaterialAlertDialogBuilder(context, R.style.MapAlertDialog)
        builder.setTitle(R.string.dialog_no_internet_connection)
        // The button only dismisses the dialog; nothing else runs.
        builder.setPositiveButton(R.string.dialog_ok) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }
}
