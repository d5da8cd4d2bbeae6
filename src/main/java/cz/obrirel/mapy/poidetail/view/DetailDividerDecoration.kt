/*
 * Draws dividers of dim_1dp height between adjacent place detail sections in a RecyclerView.
 * getItemOffsets reserves the divider's space below every item, and onDraw walks the attached
 * children in pairs, asking showDivider whether a pair gets a line and getPaintForType which color
 * to use. View types are compared with layout resource ids, so the layout manager's item view
 * types are expected to be those ids.
 */
package cz.obrirel.mapy.poidetail.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import cz.obrirel.kommons.kexts.getThemeColor
import cz.obrirel.mapy.R

class DetailDividerDecoration(
    private val layoutManager: RecyclerView.LayoutManager,
    private val context: Context
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        color = context.getThemeColor(R.attr.listDividerColor)
    }

    private val secondaryPaint = Paint().apply {
        color = context.getThemeColor(R.attr.secondaryDividerColor)
    }

    /**
     * Pixel size of dim_1dp, used both for the reserved offset and for the height of each drawn
     * rectangle.
     */
    private val dividerHeight = context.resources.getDimensionPixelSize(R.dimen.dim_1dp)

    /**
     * Space is reserved under every item, even where showDivider later draws nothing, so sections
     * without a line still keep the gap.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, dividerHeight)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Children are visited in attached order, and each one is paired with the next child.
        for ((index, view) in parent.children.withIndex()) {
            // The last attached child has no next child, so no divider is drawn below it.
            val nextChild = parent.getChildAt(index + 1) ?: continue
            val firstViewType = layoutManager.getItemViewType(view)
            val secondViewType = layoutManager.getItemViewType(nextChild)

            if (showDivider(firstViewType, secondViewType)) {
                if (firstViewType == R.layout.detail_weather) {
                    // The weather item draws its divider over its own bottom edge.
                    val itemRect = Rect(0, view.bottom - dividerHeight, parent.width, view.bottom)
                    c.drawRect(itemRect, getPaintForType(firstViewType))
                } else {
                    // Other dividers fill the gap reserved by getItemOffsets just below the upper
                    // view.
                    val itemRect = Rect(0, view.bottom, parent.width, view.bottom + dividerHeight)
                    c.drawRect(itemRect, getPaintForType(firstViewType))
                }
            }

        }
    }

    private fun getPaintForType(type: Int): Paint {
        return when (type) {
            // The color follows the upper item's type: only a traffic title gets the secondary
            // divider color.
            R.layout.detail_traffic_title -> secondaryPaint
            else -> paint
        }
    }

    /**
     * The lower item is checked first: a gallery or leaflet offers section below suppresses the
     * divider whatever is above it, so address over gallery gives false while address over
     * contacts gives true. An upper type that is not listed, such as the gallery itself, gets no
     * divider.
     */
    private fun showDivider(firstViewType: Int, secondViewType: Int): Boolean {
        return when {
            secondViewType == R.layout.detail_gallery -> false
            secondViewType == R.layout.detail_leaflet_offers -> false
            firstViewType == R.layout.detail_traffic_closure -> true
            firstViewType == R.layout.detail_description -> true
            firstViewType == R.layout.detail_sources -> true
            firstViewType == R.layout.detail_transport -> true
            firstViewType == R.layout.detail_generic_table -> true
            firstViewType == R.layout.detail_weather -> true
            firstViewType == R.layout.detail_traffic_buttons -> true
            firstViewType == R.layout.detail_loading_indicator -> true
            firstViewType == R.layout.detail_loading_error -> true
            firstViewType == R.layout.detail_inactive -> true
            firstViewType == R.layout.detail_traffic_season_closure -> true
            firstViewType == R.layout.detail_simple_description -> true
            firstViewType == R.layout.detail_simple_header -> true
            firstViewType == R.layout.detail_traffic_title -> true
            firstViewType == R.layout.detail_location -> true
            firstViewType == R.layout.detail_opening -> true
            firstViewType == R.layout.detail_address -> true
            firstViewType == R.layout.detail_contacts -> true
            firstViewType == R.layout.detail_partners -> true
            firstViewType == R.layout.detail_action_buttons -> true
            firstViewType == R.layout.detail_offers -> true
            firstViewType == R.layout.detail_table_reservation -> true
            firstViewType == R.layout.detail_booking_category -> true
            firstViewType == R.layout.detail_favourite_info -> true
            firstViewType == R.layout.detail_review_list -> true
            firstViewType == R.layout.detail_white_trail -> true
            else -> false
        }
    }

}
