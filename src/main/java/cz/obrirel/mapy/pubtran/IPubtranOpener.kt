/*
 * Declares the hook for opening a public transport view for a POI.
 */
package cz.obrirel.mapy.pubtran

import cz.obrirel.mapy.poi.PoiDescription

interface IPubtranOpener {

    fun openPubtran(poi: PoiDescription)
}
