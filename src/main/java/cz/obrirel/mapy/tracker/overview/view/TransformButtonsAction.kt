/*
 * Sets each button's icon and content description and resets its scale to 1, ignoring the Boolean
 * argument.
 */
package cz.obrirel.mapy.tracker.overview.view

import androidx.annotation.DrawableRes

import cz.obrirel.kommons.kexts.setScale
import cz.obrirel.mapy.widget.fab.FloatingActionButton

internal class TransformButtonsAction(
    private val buttons: Array<FloatingActionButton>,
    @param:DrawableRes private val iconRes: Int,
    private val contentDesc: String,
) : (Boolean) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") value: Boolean) {
        buttons.forEach { button ->
            button.setImageResource(iconRes)
            button.contentDescription = contentDesc
            // This does the work of ShrinkButtonsAction and ShowButtonsScaleAction for each
            // button, but visibility is still left to TransformButtonsShowAction.
            button.setScale(1f)
        }
    }
}
