/*
 * Extension properties that classify a shared URL by its numeric sharedType code and convert
 * shared payloads into app-side types. Each type check compares sharedType with one of the
 * distinct codes 0 through 13, so at most one of them is true for a given URL. The per-payload map
 * getters all go through NMapInfo.map, which resolves the map style from the web map type and
 * pairs it with the mark location and zoom.
 */
package cz.obrirel.mapy.kexts

import cz.obrirel.mapapp.sharing.data.Measure
import cz.obrirel.mapapp.sharing.data.NMapInfo
import cz.obrirel.mapapp.sharing.data.NSharedDetail
import cz.obrirel.mapapp.sharing.data.NSharedFavourite
import cz.obrirel.mapapp.sharing.data.NSharedFolder
import cz.obrirel.mapapp.sharing.data.NSharedMeasure
import cz.obrirel.mapapp.sharing.data.NSharedPoints
import cz.obrirel.mapapp.sharing.data.NSharedReviewRequest
import cz.obrirel.mapapp.sharing.data.NSharedRoute
import cz.obrirel.mapapp.sharing.data.NSharedString
import cz.obrirel.mapapp.sharing.data.NSharedUrl
import cz.obrirel.mapapp.sharing.data.SharedSearch
import cz.obrirel.mapy.mapstyleswitch.MapStyleResolvers
import cz.obrirel.mapy.mymaps.screen.path.Measurement
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.share.url.SharedUrl

/**
 * Code 10 marks a map share; the codes are not assigned in declaration order, so match new checks
 * against the code itself rather than the position of the property.
 */
val NSharedUrl.isMap: Boolean
        get() = sharedType == 10
        
val NSharedUrl.isDetail: Boolean
        get() = sharedType == 0
        
val NSharedUrl.is3D: Boolean
        get() = sharedType == 1
        
val NSharedUrl.isPanorama: Boolean
        get() = sharedType == 2
        
val NSharedUrl.isSearch: Boolean
        get() = sharedType == 3
        
val NSharedUrl.isRoute: Boolean
        get() = sharedType == 4
        
val NSharedUrl.isMeasure: Boolean
        get() = sharedType == 5
        
val NSharedUrl.isPoints: Boolean
        get() = sharedType == 6
        
val NSharedUrl.isFolder: Boolean
        get() = sharedType == 7
        
val NSharedUrl.isFavourite: Boolean
        get() = sharedType == 8
        
val NSharedUrl.isError: Boolean
        get() = sharedType == 9
        
val NSharedUrl.isReviewRequest: Boolean
        get() = sharedType == 11
        
val NSharedUrl.isPublicProfile: Boolean
        get() = sharedType == 12
        
/**
 * Builds a fresh ArrayList on every read, converting each native item with toPoiDescription in
 * vector order; an empty item vector gives an empty list.
 */
val NSharedPoints.pois: ArrayList<PoiDescription>
        get() = item.mapTo(ArrayList()) { it.toPoiDescription() }
        
val NSharedUrl.isGallery: Boolean
    get() = sharedType == 13
    
/**
 * Returns null when the payload carries no mapInfo, and otherwise runs the NMapInfo.map conversion
 * again on each read; the sibling map getters below behave the same way.
 */
val NSharedDetail.map: SharedUrl.MapInfo?
        get() = mapInfo?.map
        
val NSharedFavourite.map: SharedUrl.MapInfo?
        get() = mapInfo?.map
        
val NSharedMeasure.map: SharedUrl.MapInfo?
        get() = mapInfo?.map
        
val NSharedPoints.map: SharedUrl.MapInfo?
        get() = mapInfo?.map
        
val NSharedRoute.map: SharedUrl.MapInfo?
        get() = mapInfo?.map
        
val NSharedString.map : SharedUrl.MapInfo?
    get() = mapInfo?.map

val NSharedFolder.map : SharedUrl.MapInfo?
    get() = mapInfo?.map

val SharedSearch.map : SharedUrl.MapInfo?
    get() = mapInfo?.map

val NSharedReviewRequest.map: SharedUrl.MapInfo?
        get() = mapInfo?.map
        
    /**
     * Translate [NMapInfo] to [SharedUrl.MapInfo].
     */
    val NMapInfo.map: SharedUrl.MapInfo
        get() = SharedUrl.MapInfo(
                MapStyleResolvers.resolveMapStyleIdFromWeb(mapType),
                mark.anuLocation(),
                zoom
        )
        
    /**
     * Converts native [Measure] to [Measurement].
     */
fun Measure.toMeasure(): Measurement = Measurement(
            sourceGeometry,
            visualGeometry.toArray(),
            totalLength,
            isReadOnly)
