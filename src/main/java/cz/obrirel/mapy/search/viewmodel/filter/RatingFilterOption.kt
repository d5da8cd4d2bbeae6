/*
 * One rating choice in the rating select box, turning its filter id into a star threshold and
 * button content.
 */
package cz.obrirel.mapy.search.viewmodel.filter

import android.content.Context

import cz.obrirel.mapy.R
import cz.obrirel.mapy.search.filter.SearchFilter
import cz.obrirel.mapy.widget.SimpleTabSelectionButtonViewModel

class RatingFilterOption(
    override val filter: SearchFilter,
    parentId: String
): SelectBoxFilterOption(filter, parentId) {

    /**
     * The "all" option gets no icon and fixed text, while the others show an orange-tinted star
     * and their threshold.
     */
    override fun getViewModel(context: Context): SimpleTabSelectionButtonViewModel {
        return SimpleTabSelectionButtonViewModel(
            iconRes = if (id == "all") 0 else R.drawable.ic_rate_star_full,
            iconPaddingDp = 3,
            iconTintRes = R.color.color_orange,
            text = if (id == "all") context.getString(R.string.search_filter_rating_all) else floatValue.formatted
        )
    }

    /**
     * For example, "from90" gives 4.5 and "from60" gives 3.0, while "all" and any unknown id give
     * 0.
     */
    val floatValue: Float
        get() = when (id) {
            "from40" -> 2f
            "from60" -> 3f
            "from80" -> 4f
            "from90" -> 4.5f
            else -> 0f
        }
}
