package cz.obrirel.mapy.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintSet
import cz.obrirel.kommons.kexts.setLeftMargin
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.LayoutTooltipBinding
import kotlin.math.abs

class ToolTip(
    context: Context,
    val width: Float? = null
) {
    /**
     * Inflated once and reused, so the binding keeps its last measured size and constraints
     * between shows.
     */
    private val binding = LayoutTooltipBinding.inflate(LayoutInflater.from(context))
    private val popupWindow = PopupWindow(binding.root, WRAP_CONTENT, WRAP_CONTENT)
    private val margin16: Int = context.resources.getDimension(R.dimen.dim_16dp).toInt()

    /**
     * Shows the tooltip under the given anchor view. If there is not enough space at the bottom, the tooltip is shown at the top.
     */
    fun showToolTip(text: String, anchor: View) {
        val context = binding.root.context
        binding.toolTipMessage.text = text
        binding.root.measure(0, 0)

        isVisible = true
        popupWindow.setOnDismissListener { isVisible = false }
        // A touch on the anchor is left to the anchor's click, which hides the tooltip; dismissing
        // here first would make that click show it again.
        popupWindow.setTouchInterceptor { _, event ->
            val anchorLocation = IntArray(2)
            anchor.getLocationOnScreen(anchorLocation)
            event.action == MotionEvent.ACTION_OUTSIDE && Rect(anchorLocation[0], anchorLocation[1],
                anchorLocation[0] + anchor.width, anchorLocation[1] + anchor.height).contains(event.rawX.toInt(), event.rawY.toInt())
        }
        popupWindow.isOutsideTouchable = true
        popupWindow.isTouchable = false
        popupWindow.isFocusable = false
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.contentView = binding.root

        // AT_MOST lets the text wrap within the content width, and the height grows freely.
        // measuredHeight is needed below to choose the side.
        val widthSpec: Int = View.MeasureSpec.makeMeasureSpec(getContentWidth(), View.MeasureSpec.AT_MOST)
        val heightSpec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        binding.root.measure(widthSpec, heightSpec)

        popupWindow.width = getContentWidth()
        popupWindow.height = WRAP_CONTENT

        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val coordinateY: Int = location[1]

        val windowHeight = context.resources.displayMetrics.heightPixels
        val windowWidth = context.resources.displayMetrics.widthPixels

        val tooltipHeight = binding.root.measuredHeight

        // Example: anchor top 1800, anchor height 100, tooltip 200, screen 2000 gives 2100 > 2000,
        // so the tooltip is shown above.
        if (coordinateY + anchor.measuredHeight + tooltipHeight > windowHeight) {
            showTop(anchor, windowWidth)
        } else {
            showBottom(anchor, windowWidth)
        }
    }

    fun hideTooltip() {
        isVisible = false
        popupWindow.dismiss()
    }

    /**
     * Shows the tooltip under the anchor view with the arrow pointing up.
     */
    private fun showBottom(anchor: View, windowWidth: Int) {
        binding.tooltipArrow.rotation = 0f

        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.tooltip)
        constraintSet.clear(R.id.toolTipMessage, ConstraintSet.TOP)
        constraintSet.connect(R.id.toolTipMessage, ConstraintSet.TOP, R.id.tooltipArrow, ConstraintSet.BOTTOM)
        constraintSet.clear(R.id.tooltipArrow, ConstraintSet.TOP)
        constraintSet.connect(R.id.tooltipArrow, ConstraintSet.TOP, R.id.parent, ConstraintSet.TOP)
        constraintSet.applyTo(binding.tooltip)

        val tooltipOffsetX = getTooltipOffsetX(anchor, windowWidth)
        val arrowLeftMargin = getArrowMargin(anchor, tooltipOffsetX)
        binding.tooltipArrow.setLeftMargin(arrowLeftMargin)
        popupWindow.showAsDropDown(anchor, tooltipOffsetX, 0)
    }

    /**
     * Shows the tooltip on top of the anchor view with the arrow pointing towards the bottom.
     */
    private fun showTop(anchor: View, windowWidth: Int) {
        binding.tooltipArrow.rotation = 180f

        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.tooltip)
        constraintSet.clear(R.id.tooltipArrow, ConstraintSet.TOP)
        constraintSet.connect(R.id.tooltipArrow, ConstraintSet.TOP, R.id.toolTipMessage, ConstraintSet.BOTTOM)
        constraintSet.clear(R.id.toolTipMessage, ConstraintSet.TOP)
        constraintSet.connect(R.id.toolTipMessage, ConstraintSet.TOP, R.id.parent, ConstraintSet.TOP)
        constraintSet.applyTo(binding.tooltip)

        val tooltipHeight = binding.root.measuredHeight
        val tooltipOffsetX = getTooltipOffsetX(anchor, windowWidth)
        // showAsDropDown measures its y offset from the anchor's bottom edge, so this moves the
        // tooltip up past both heights to sit above the anchor.
        val coordinateY: Int = -tooltipHeight - anchor.measuredHeight

        val arrowLeftMargin = getArrowMargin(anchor, tooltipOffsetX)
        binding.tooltipArrow.setLeftMargin(arrowLeftMargin)
        popupWindow.showAsDropDown(anchor, tooltipOffsetX, coordinateY)
    }

    /**
     * Returns the horizontal offset of the tooltip so it does not get cut off in case it would be under the anchor view.
     */
    private fun getTooltipOffsetX(view: View, windowWidth: Int): Int {
        val tooltipWidth = getContentWidth()
        // The anchor's position on screen is compared with the screen width.
        val anchorLocation = IntArray(2)
        view.getLocationOnScreen(anchorLocation)
        val anchorCenterX = anchorLocation[0] + (view.measuredWidth / 2)
        val tooltipOffset = tooltipWidth / 2
        return when {
            // Example: window 1080, tooltip 600, anchor center 900, margin 48 gives -(600 - 180) -
            // 48 = -468.
            anchorCenterX + tooltipOffset > windowWidth -> {
                (-(tooltipWidth - (windowWidth - anchorCenterX)) - margin16).toInt()
            }
            anchorCenterX - tooltipOffset < 0 -> {
                (0 - anchorCenterX + margin16).toInt()
            }
            else -> {
                // Centered case: the offset is measured from the anchor's left edge and is
                // negative when the tooltip is wider than the anchor.
                view.measuredWidth / 2 - tooltipOffset
            }
        }
    }

    /**
     * Returns the left margin of the tooltip arrow based tooltip offset to keep it in the center of the anchor view.
     */
    private fun getArrowMargin(view: View, offsetX: Int): Int {
        val arrowHalfWidth = binding.tooltipArrow.measuredWidth / 2
        val buttonHalfWidth = view.measuredWidth / 2

        // Example: offset -468, anchor width 100, arrow width 20 gives 468 + 50 - 10 = 508.
        return abs(offsetX) + buttonHalfWidth - arrowHalfWidth
    }

    private fun getContentWidth(): Int {
        val context = binding.root.context
        // An explicit width is used as is, without the screen cap.
        if (width != null) return width.toInt()
        // measure(0, 0) is UNSPECIFIED in both directions; showToolTip runs it for each new text, so
        // the width is the unwrapped one of that text.
        if (binding.root.measuredWidth == 0)
            binding.root.measure(0, 0)

        // Screen width minus 16dp on each side. Example: 1080 - 2 * 48 = 984.
        val maxWidth = context.resources.displayMetrics.widthPixels - margin16 * 2
        return if (binding.root.measuredWidth <= maxWidth)
            binding.root.measuredWidth
        else
            maxWidth
    }

    var isVisible: Boolean = false
        private set
}
