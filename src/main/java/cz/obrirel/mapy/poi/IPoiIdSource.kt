/*
 * Exposes a nullable IPoiId for any object that holds one.
 */
package cz.obrirel.mapy.poi

interface IPoiIdSource {
    val poiId: IPoiId?
}
