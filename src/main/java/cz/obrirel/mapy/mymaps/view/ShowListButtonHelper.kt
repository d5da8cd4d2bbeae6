/*
 * Adds a button beneath the card that reopens it, shown only while the card is collapsed to
 * exactly its header height. The button is shifted upward by the card layout's header height and
 * faded by FullScreenController. While visible, it registers a rectangle with the app window
 * through a ViewArea. setupShowListButtonUi must run first; clear removes the area and the header
 * observer.
 */
package cz.obrirel.mapy.mymaps.view

import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import cz.telsavan.cardlayout.view.CardLayout
import cz.obrirel.clipper.clipper.LongPoint
import cz.obrirel.clipper.clipper.Path
import cz.obrirel.kommons.kexts.setRightMargin
import cz.obrirel.kommons.kexts.visible
import cz.obrirel.mapy.R
import cz.obrirel.mapy.appwindow.view.IAppWindowState
import cz.obrirel.mapy.appwindow.view.ViewArea
import cz.obrirel.mapy.databinding.LayoutMymapsShowListBinding
import cz.obrirel.mapy.flow.FullScreenController
import cz.obrirel.mapy.mvvm.ICardView

/**
 * Helper class for setting up the UI of the "Show list" button element.
 * This element allows to restore card from the hidden (closed) state.
 */
class ShowListButtonHelper(
    private val appWindow: IAppWindowState,
    private val fullScreenControl: FullScreenController
) {

    private var layoutMymapsShowListBinding: LayoutMymapsShowListBinding? = null

    private var cardLayout: CardLayout? = null
    private var cardView: ICardView? = null

    /**
     * Registered with the app window in setup and removed in clear. Its paths are rebuilt on every
     * visible height change.
     */
    private val viewArea = ViewArea("showListButtonHelper")

    /**
     * Moves the button up by the header height. For example, a header of 120 px gives a
     * translationY of -120.
     */
    private var headerHeightObserver = Observer<Int> {
        layoutMymapsShowListBinding?.showListButton?.translationY = -it.toFloat()
    }

    /**
     * Does nothing when inflater or cardView is null. A null cardLayout means no header offset and
     * a card width of 0 in the area.
     */
    fun setupShowListButtonUi(inflater: LayoutInflater?, viewLifecycleOwner: LifecycleOwner, cardView: ICardView?, cardLayout: CardLayout?) {
        if (inflater == null) return
        if (cardView == null) return

        this.cardView = cardView
        this.cardLayout = cardLayout

        appWindow.addViewArea(viewArea)

        val binding = LayoutMymapsShowListBinding.inflate(inflater)
        cardView.addUnderlayView(binding.root)

        // set right margin, align to center horizontally and to the parent's bottom and right edge
        binding.root.setRightMargin(binding.root.resources.getDimension(R.dimen.dim_8dp).toInt())
        // Requires the underlay parent to give RelativeLayout params; any other type makes this
        // cast throw.
        val layoutParams = binding.root.layoutParams as RelativeLayout.LayoutParams
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 1)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)

        fullScreenControl.addView(binding.root, FullScreenController.AnimType.Fade)

        // move the button up by the card header height
        cardLayout?.headerHeight?.observe(viewLifecycleOwner, headerHeightObserver)

        // show the button only when the card is collapsed to its header
        cardView.visibleHeight.observe(viewLifecycleOwner) {
            // Visible only when visibleHeight is non-null and exactly equals cardHeaderHeight.
            binding.showListButton.visible = it != null && cardView.cardHeaderHeight == it
            setShowListButtonArea(binding.showListButton, cardLayout, viewArea)
        }

        // after clicking the button, show the card
        binding.root.setOnClickListener {
            cardView.openCard()
        }

        this.layoutMymapsShowListBinding = binding
    }

    /**
     * cardLayout is kept so that its header observer can be removed. The visibleHeight observer
     * ends with the view lifecycle owner.
     */
    fun clear() {
        this.cardView = null
        this.layoutMymapsShowListBinding = null

        viewArea.clearPaths()
        appWindow.removeViewArea(viewArea)

        cardLayout?.headerHeight?.removeObserver(headerHeightObserver)
    }

    private fun setShowListButtonArea(button: View, cardLayout: View?, viewArea: ViewArea) {
        // Old paths are always dropped first, so a hidden button leaves no area.
        viewArea.clearPaths()

        if (button.visible) {
            val cardWidth = cardLayout?.width ?: 0
            // Includes translationY so the area matches where the button is actually drawn.
            val top = button.top + button.translationY.toLong()

            // Builds a closed rectangle from the button's left edge to the card width. For
            // example, left 900, top 1500, translation -120, height 100 and card width 1080 give
            // corners from (900,1380) to (1080,1480).
            viewArea.addPath(Path().apply {
                add(LongPoint(button.left.toLong(), top))
                add(LongPoint(button.left.toLong(), top + button.height))
                add(LongPoint(cardWidth.toLong(), top + button.height))
                add(LongPoint(cardWidth.toLong(), top))
                add(LongPoint(button.left.toLong(), top))
            })

            viewArea.apply()
        }
    }
}
