/*
 * Holds optional home and work places. EMPTY has neither one set.
 */
package cz.obrirel.mapy.auto.screen.home

import cz.obrirel.mapy.poi.PoiDescription

data class HomeScreenData(
    val home: PoiDescription?,
    val work: PoiDescription?,
) {

    companion object {
        val EMPTY = HomeScreenData(null, null)
    }
}
