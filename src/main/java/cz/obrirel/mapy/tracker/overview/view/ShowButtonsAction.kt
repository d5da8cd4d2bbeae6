/*
 * For each button, sets the given drawable icon and content description, then makes the button
 * visible. Unlike ShrinkButtonsAction, it takes no argument and also changes visibility.
 */
package cz.obrirel.mapy.tracker.overview.view

import androidx.annotation.DrawableRes

import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.mapy.widget.fab.FloatingActionButton

internal class ShowButtonsAction(
    private val buttons: Array<FloatingActionButton>,
    @param:DrawableRes private val iconRes: Int,
    private val contentDesc: String,
) : () -> Unit {
    override fun invoke() {
        buttons.forEach { button ->
            button.setImageResource(iconRes)
            button.contentDescription = contentDesc
            button.setVisible(true)
        }
    }
}
