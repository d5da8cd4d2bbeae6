/*
 * Makes every button visible without changing its icon, description or scale, which
 * TransformButtonsAction sets separately.
 */
package cz.obrirel.mapy.tracker.overview.view

import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.mapy.widget.fab.FloatingActionButton

internal class TransformButtonsShowAction(
    private val buttons: Array<FloatingActionButton>,
) : () -> Unit {
    override fun invoke() {
        buttons.forEach { it.setVisible(true) }
    }
}
