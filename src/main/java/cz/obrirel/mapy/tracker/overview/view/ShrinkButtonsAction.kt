/*
 * Swaps each button's drawable icon and content description when invoked, ignoring the Boolean
 * argument. Neither scale nor visibility is changed.
 */
package cz.obrirel.mapy.tracker.overview.view

import androidx.annotation.DrawableRes

import cz.obrirel.mapy.widget.fab.FloatingActionButton

internal class ShrinkButtonsAction(
    private val buttons: Array<FloatingActionButton>,
    @param:DrawableRes private val iconRes: Int,
    private val contentDesc: String,
) : (Boolean) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") value: Boolean) {
        buttons.forEach { button ->
            button.setImageResource(iconRes)
            button.contentDescription = contentDesc
        }
    }
}
