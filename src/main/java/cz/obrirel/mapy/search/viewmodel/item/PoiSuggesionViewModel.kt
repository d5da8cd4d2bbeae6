/*
 * Turns a native POI suggestion into a search list row. The secondary constructors unpack either a
 * plain or a history suggestion into the primary one. Property initializers run in declaration
 * order, and every later value (title, subtitle, icon) is derived from the converted poi. The
 * iconType string then drives three things: the icon, the stats result type and the stats id
 * suffix. For example, "home" gives the ic_home icon, ResultType.Home and an id ending in "_f".
 * "geo" matches no branch, so it gets ResultType.Poi, the plain id and either the POI's own icon
 * or the default pin.
 */
package cz.obrirel.mapy.search.viewmodel.item

import android.text.Spannable
import android.widget.ImageView

import cz.obrirel.libmapy.core.RectD
import cz.obrirel.libmapy.core.jni.NBBoxD
import cz.obrirel.mapapp.poi.Poi
import cz.obrirel.mapapp.search.suggestion.AddressSpecificationTexts
import cz.obrirel.mapapp.search.suggestion.HistoryPoiSuggestion
import cz.obrirel.mapapp.search.suggestion.PoiSuggestion
import cz.obrirel.mapy.R
import cz.obrirel.mapy.imgloading.model.CompositeImageSource
import cz.obrirel.mapy.imgloading.model.CustomImageSource
import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.imgloading.model.ResourceImageSource
import cz.obrirel.mapy.kexts.boldOutside
import cz.obrirel.mapy.kexts.getRect
import cz.obrirel.mapy.kexts.rect
import cz.obrirel.mapy.kexts.toPoiDescription
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.PoiImageSourceCreator
import cz.obrirel.mapy.search.stats.ISearchStats
import cz.obrirel.mapy.utils.unit.IUnitFormats
import cz.obrirel.mapy.utils.unit.ValueUnit

class PoiSuggesionViewModel(poiNative: Poi,
                            val boundingBox: NBBoxD,
                            val iconType: String,
                            unitFormats: IUnitFormats,
                            override val gpsDistance: ValueUnit,
                            val isRoutePlanningEnabled: Boolean,
                            override val index: Int,
                            val highlightStart: Int,
                            val highlightEnd: Int,
                            val isAddress: Boolean,
                            val addressTexts: AddressSpecificationTexts? = null) : ISearchPoiViewModel
{
    // The flag for an address result comes from suggestion.hasAddress(), and the address texts are
    // passed through unchanged.
    constructor(suggestion: PoiSuggestion,
                unitFormats: IUnitFormats,
                gpsDistance: ValueUnit,
                isRoutePlanningEnabled: Boolean,
                index: Int) : this(suggestion.poi,
                                   suggestion.boundingBox,
                                   suggestion.iconType,
                                   unitFormats,
                                   gpsDistance,
                                   isRoutePlanningEnabled,
                                   index,
                                   suggestion.highlightStart,
                                   suggestion.highlightEnd,
                                   suggestion.hasAddress(),
                                   suggestion.addressSpecificationTexts)

    // A history suggestion always counts as a non-address result, and addressTexts keeps its null
    // default.
    constructor(suggestion: HistoryPoiSuggestion,
                unitFormats: IUnitFormats,
                gpsDistance: ValueUnit,
                isRoutePlanningEnabled: Boolean,
                index: Int) : this(suggestion.poi,
                                   suggestion.boundingBox,
                                   suggestion.iconType,
                                   unitFormats,
                                   gpsDistance,
                                   isRoutePlanningEnabled,
                                   index,
                                   suggestion.highlightStart,
                                   suggestion.highlightEnd,
                                   false)

    companion object
    {
        const val TYPE_HOME = "home"

        const val TYPE_WORK = "work"

        const val TYPE_GEO = "geo"

        const val TYPE_HISTORY = "history"

        const val TYPE_FAVOURITE = "favorite"

        const val TYPE_POI = "poi"

        // Built once in the companion, so every instance shares the same source for a plain pin.
        private val DEFAULT_ICON_SOURCE = ResourceImageSource(R.drawable.ic_map_pin, tintColorThemeAttribute = 0)
    }

    // This must stay the first derived property, because title, subtitle and
    // createSearchImageSource all read poi while the object is still being constructed.
    override val poi = poiNative.toPoiDescription()

    override val title = poi.title

    override val subtitle = poi.generateSubtitle(unitFormats)

    // The title is transformed with boldOutside over the suggestion's highlightStart to
    // highlightEnd range.
    val highlightedTitle = title.boldOutside(highlightStart, highlightEnd)

    // bbox is recomputed from boundingBox on every read, not stored.
    val bbox: RectD
        get() = boundingBox.rect

    val imageSource = createSearchImageSource()

    val isHistoryPoi = iconType == TYPE_HISTORY

    // Home, work and favourite types all count as favourites, which gives them the "_f" stats
    // suffix below.
    val isFavourite = arrayOf(TYPE_FAVOURITE, TYPE_HOME, TYPE_WORK).contains(iconType)

    override val resultType: ISearchStats.ResultType

    override val resultStatsId: String

    init
    {
        // Any iconType not listed here, including "geo" and "poi", falls to ResultType.Poi.
        resultType = when (iconType)
        {
            TYPE_HOME -> ISearchStats.ResultType.Home
            TYPE_WORK -> ISearchStats.ResultType.Work
            TYPE_HISTORY -> ISearchStats.ResultType.HistoryPoi
            TYPE_FAVOURITE -> ISearchStats.ResultType.Favourite
            else -> ISearchStats.ResultType.Poi
        }

        // The history check comes first, but the two flags cannot both be true, since the history
        // type is not in the favourite set. The init block must follow the declarations of
        // isHistoryPoi and isFavourite so that both are already set when it runs.
        resultStatsId = when
        {
            isHistoryPoi -> super.resultStatsId + "_h"
            isFavourite -> super.resultStatsId + "_f"
            else -> super.resultStatsId
        }
    }

    // The fixed icon types take priority over any icon the POI carries. Only the other types fall
    // through to the POI's own image.
    private fun createSearchImageSource(): IImageSource
    {
        val icon = poi.poiImage?.icon
        return when
        {
            // Only the history icon sets a theme tint attribute here; the other fixed icons use
            // the constructor's default for it.
            iconType == TYPE_HISTORY -> ResourceImageSource(R.drawable.ic_history, tintColorThemeAttribute = R.attr.lightIconColor)

            iconType == TYPE_FAVOURITE -> ResourceImageSource(R.drawable.ic_star_line)

            iconType == TYPE_HOME -> ResourceImageSource(R.drawable.ic_home)

            iconType == TYPE_WORK -> ResourceImageSource(R.drawable.ic_work)

            // A valid POI icon is centred at PoiImageSourceCreator.ICON_SIZE and wrapped in a
            // composite with the default pin. A missing or invalid icon yields the default pin
            // alone.
            icon != null && icon.isValid -> CompositeImageSource(CustomImageSource(icon, ImageView.ScaleType.CENTER, PoiImageSourceCreator.ICON_SIZE), DEFAULT_ICON_SOURCE)

            else -> DEFAULT_ICON_SOURCE
        }
    }
}
