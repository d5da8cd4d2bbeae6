/*
 * Makes each view visible at alpha 0, so it stays transparent until something such as
 * ShowContentAlphaAction sets alpha back to 1.
 */
package cz.obrirel.mapy.tracker.overview.view

import android.view.View

import cz.obrirel.kommons.kexts.setVisible

import java.util.ArrayList

internal class RevealContentAction(
    private val contentToShow: ArrayList<View>,
) : () -> Unit {
    override fun invoke() {
        contentToShow.forEach { view ->
            view.setVisible(true)
            view.alpha = 0f
        }
    }
}
