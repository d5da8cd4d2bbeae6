/*
 * Restores every button to scale 1 when invoked, ignoring the Boolean argument. Icons and
 * visibility are left unchanged.
 */
package cz.obrirel.mapy.tracker.overview.view

import cz.obrirel.kommons.kexts.setScale
import cz.obrirel.mapy.widget.fab.FloatingActionButton

internal class ShowButtonsScaleAction(
    private val buttons: Array<FloatingActionButton>,
) : (Boolean) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") value: Boolean) {
        buttons.forEach { it.setScale(1f) }
    }
}
