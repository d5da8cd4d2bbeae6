/*
 * Describes one category suggestion row, built from either a live or a history suggestion, and
 * derives its highlighted title, icon and stats id at construction. These derived body properties
 * are left out of the data class's equals and hashCode, which compare only the eight constructor
 * values.
 */
package cz.obrirel.mapy.search.viewmodel.item

import android.text.Spannable
import android.widget.ImageView

import cz.obrirel.libmapy.core.jni.image.NImageSource
import cz.obrirel.mapapp.search.suggestion.CategorySuggestion
import cz.obrirel.mapapp.search.suggestion.HistoryCategorySuggestion
import cz.obrirel.mapy.R
import cz.obrirel.mapy.imgloading.model.CustomImageSource
import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.imgloading.model.ResourceImageSource
import cz.obrirel.mapy.kexts.boldOutside
import cz.obrirel.mapy.poi.PoiIcon
import cz.obrirel.mapy.poi.PoiImageSourceCreator
import cz.obrirel.mapy.search.stats.ISearchStats

data class CategorySuggestionViewModel(
    val title: String,
    val searchQuery: String,
    val isHistory: Boolean,
    val iconSource: NImageSource?,
    override val index: Int,
    val isNearby: Boolean,
    val highlightStart: Int,
    val highlightEnd: Int
) : ISearchItemViewModel, ISearchResultStatsId {
    /**
     * Live suggestions keep their native icon and the nearby flag passed by the caller.
     */
    constructor(
        suggestion: CategorySuggestion,
        index: Int,
        isNearby: Boolean
    ) : this(
        title = suggestion.title,
        searchQuery = suggestion.searchQuery,
        isHistory = false,
        iconSource = suggestion.iconSource,
        index = index,
        isNearby = isNearby,
        highlightStart = suggestion.highlightStart,
        highlightEnd = suggestion.highlightEnd
    )

    /**
     * History entries have no native icon and are never nearby, so they always get the history
     * icon.
     */
    constructor(
        suggestion: HistoryCategorySuggestion,
        index: Int,
    ) : this(
        title = suggestion.title,
        searchQuery = suggestion.searchQuery,
        isHistory = true,
        iconSource = null,
        index = index,
        isNearby = false,
        highlightStart = suggestion.highlightStart,
        highlightEnd = suggestion.highlightEnd
    )

    /**
     * This is a getter, so the native source is converted again on each access.
     */
    private val icon get() = iconSource?.let { PoiIcon.fromNativeImageSource(it) }

    val highlightedTitle: Spannable = title.boldOutside(highlightStart, highlightEnd)

    /**
     * Computed once at construction from constructor values only.
     */
    val imageSource  = createImageSource()

    /**
     * For the title "Cafe", a history entry gives "cat_Cafe_h" and a live one gives "cat_Cafe".
     */
    override val resultStatsId = if (isHistory) "cat_${title}_h" else "cat_${title}"
    override val resultType = if (isHistory) ISearchStats.ResultType.HistoryCategory else ISearchStats.ResultType.Category

    private fun createImageSource(): IImageSource {
        // The local copy allows the smart cast below and converts the native source only once.
        val icon = icon
        // History takes priority over any icon. A live suggestion uses its POI icon only when it
        // is present and valid; otherwise it gets the generic search icon.
        return when {
            isHistory -> ResourceImageSource(
                R.drawable.ic_history,
                tintColorThemeAttribute = R.attr.lightIconColor
            )
            icon != null && icon.isValid -> CustomImageSource(
                icon,
                ImageView.ScaleType.CENTER,
                PoiImageSourceCreator.ICON_SIZE
            )
            else -> ResourceImageSource(R.drawable.ic_search_suggestion, tintColorThemeAttribute = 0)
        }
    }
}
