/*
 * Dismisses the held AlertDialog whenever the view it is set on is clicked.
 */
package cz.obrirel.mapy.favourite

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class PublicSettingsCloseListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
