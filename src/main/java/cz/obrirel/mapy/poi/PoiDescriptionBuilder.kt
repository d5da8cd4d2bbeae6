package cz.obrirel.mapy.poi

import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapy.map.marker.MarkerContent
import cz.obrirel.mapy.map.marker.MarkerSize

/**
 * Create description of map point. This data will be used in title card and overall handling of this point.
 * @param location [AnuLocation] of new point. Mandatory
 */
class PoiDescriptionBuilder(private val location: AnuLocation) {
    /**
     * Stays null unless setId is called. Then build substitutes a fixed SinglePoiId with an empty
     * string, so build never fails for a missing id.
     */
    private var id: IPoiId? = null
    private var title = ""
    private var subtitle = ""
    private var subtitle2 = ""
    private var titleVars = TitleVars.EMPTY
    private var note = ""
    private var zoom = PoiDescription.DEFAULT_ZOOM
    private var poiImage: PoiImage? = null
    /**
     * This default is Middle, while the PoiDescription constructor defaults to Small. Built
     * descriptions and directly constructed ones differ unless the size is set.
     */
    private var markerSize = MarkerSize.Middle
    private var markerContent: MarkerContent = MarkerContent.None
    private var isCorrectedResult: Boolean = false
    /**
     * -1 means the type is unknown, matching the PoiDescription default.
     */
    private var typeId: Long = -1

    /**
     * Arguments are latitude then longitude, with accuracy fixed at 0.
     */
    constructor(lat: Double, lon: Double) : this(AnuLocation.createLocationFromWGS(lat, lon, 0f))

    /**
     * Sets new id of point
     * @param id new id
     */
    fun setId(id: IPoiId) = apply {
        this.id = id
    }

    /**
     * Sets new title of point
     * @param title new title
     */
    fun setTitle(title: String) = apply {
        this.title = title
    }

    /**
     * Sets new subtitle of point
     * @param subtitle new subtitle
     */
    fun setSubtitle(subtitle: String) = apply {
        this.subtitle = subtitle
    }

    /**
     * Sets new second subtitle of point
     * @param subtitle2 new second subtitle
     */
    fun setSubtitle2(subtitle2: String) = apply {
        this.subtitle2 = subtitle2
    }

    /**
     * Sets new [TitleVars] of point - object, which stores star and rating
     * @param titleVars new vars
     */
    fun setTitleVars(titleVars: TitleVars) = apply {
        this.titleVars = titleVars
    }

    /**
     * Sets note of point
     * @param note new note text
     */
    fun setNote(note: String) = apply {
        this.note = note
    }

    /**
     * Sets zoom of point - distance of camera from marker when selecting
     * @param zoom new zoom
     */
    fun setZoom(zoom: Int) = apply {
        this.zoom = zoom
    }

    /**
     * Sets POI image, if known at creation
     */
    fun setPoiImage(poiImage: PoiImage) = apply {
        // Takes only a non-null image, so once set it cannot be cleared back to null on this
        // builder.
        this.poiImage = poiImage
    }

    /**
     * Sets marker size, default Middle
     */
    fun setMarkerSize(markerSize: MarkerSize) = apply {
        this.markerSize = markerSize
    }

    /**
     * Sets marker content
     */
    fun setMarkerContent(markerContent: MarkerContent) = apply {
        this.markerContent = markerContent
    }

    /**
     * Is this marker result of corrected search?
     */
    fun setCorrectedResult(isCorrectedResult: Boolean) = apply {
        this.isCorrectedResult = isCorrectedResult
    }

    fun setTypeId(typeId: Long) = apply {
        this.typeId = typeId
    }

    /**
     * Builds [PoiDescription] from prepared variables
     */
    fun build() = PoiDescription(
        id ?: SinglePoiId("", 0, true, false),
        title,
        subtitle,
        subtitle2,
        titleVars,
        note,
        location,
        zoom,
        poiImage,
        markerSize,
        markerContent,
        isCorrectedResult,
        typeId
    )
}
