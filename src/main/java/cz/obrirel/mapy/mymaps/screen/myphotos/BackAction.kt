/*
 * Calling it triggers back() on the actions; null actions do nothing.
 */
package cz.obrirel.mapy.mymaps.screen.myphotos

import cz.obrirel.mapy.mymaps.IMyMapsActions

class BackAction(
    private val viewActions: IMyMapsActions?
) {
    operator fun invoke() {
        viewActions?.back()
    }
}
