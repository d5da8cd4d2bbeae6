/*
 * Base for header sections that connects card scrolling to the fragment's header. It reports a
 * scroll fraction to the fragment and shows or hides the card header. build subscribes to layout
 * changes and card scroll events, then syncs once with the current card state. Subclasses only
 * supply the toolbar height. cardHeaderVisible remembers the last applied state, so show and hide
 * calls reach the fragment only when the state actually changes.
 */
package cz.obrirel.mapy.poidetail.builder

import android.view.LayoutInflater
import cz.obrirel.mapy.databinding.FragmentPoidetailBinding
import cz.obrirel.mapy.map.CardMapFragment
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.poidetail.PoiDetailFragment
import cz.obrirel.mapy.poidetail.di.PoiDetailComponent

abstract class BaseHeaderBuilder : DetailSectionBuilder(), CardMapFragment.OnCardScrollListener {

	private var detailFragment: PoiDetailFragment? = null
	private var detailView: FragmentPoidetailBinding? = null
	private var cardHeaderVisible = true

	override fun build(poiDetailComponent: PoiDetailComponent, detailView: FragmentPoidetailBinding, inflater: LayoutInflater, hasBackground: Boolean): Boolean {
		this.detailView = detailView
		detailFragment = poiDetailComponent.fragment

		// Every layout change re-reads the fragment's current card state and reapplies header
		// visibility.
		detailView.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
			updateLayout(poiDetailComponent.fragment.cardState)
		}

		poiDetailComponent.fragment.addOnCardScrollListener(this)
		updateLayout(poiDetailComponent.fragment.cardState)
		return true
	}

	override fun onCardScrolled(cardIndex: Int, locationSinceAck: Float, firstVisibleItem: Int,
								scrollContentY: Int, headerHeight: Int, transitionInProgress: Boolean) {
		val toolbarHeight = getVisibleToolbarHeight()
		// With a zero header height, scroll events change nothing.
		if (headerHeight == 0)
			return

		val (scroll, newHeaderVisible) = when {
			toolbarHeight == 0 || scrollContentY < toolbarHeight + headerHeight -> {
				// Example: header 300 and toolbar 100. At scrollContentY 350 the fraction is 0.5
				// and the header stays visible; at 250 it is -0.5, raised to 0. At 400 the else
				// branch gives 1 and hides the header. With no toolbar the fraction is always 0.
				val s = if (toolbarHeight == 0) 0f else (scrollContentY - headerHeight) / toolbarHeight.toFloat()
				s.coerceAtLeast(0f) to true
			}
			else -> {
				1f to false
			}
		}

		detailFragment?.onHeaderScrolled(scroll, scrollContentY)
		setCardHeaderVisible(newHeaderVisible)
	}

	private fun setCardHeaderVisible(visible: Boolean) {
		// Repeated requests for the current state are ignored.
		if (cardHeaderVisible == visible)
			return

		if (visible) {
			detailFragment?.showCardHeader()
		} else {
			detailFragment?.hideCardHeader()
		}

		cardHeaderVisible = visible
	}

	/**
	 * Opened hides the card header and every other state shows it; subclasses may override this
	 * mapping.
	 */
	protected open fun updateLayout(cardState: ICardView.CardState) {
		when (cardState) {
			ICardView.CardState.Opened -> setCardHeaderVisible(false)
			else -> setCardHeaderVisible(true)
		}
	}

	protected abstract fun getVisibleToolbarHeight(): Int
}
