/*
 * Maps a region code to its display name and image.
 */
package cz.obrirel.mapy.region

interface IRegionInfoProvider {
    fun obtainRegionInfo(code: String): RegionInfo
}
