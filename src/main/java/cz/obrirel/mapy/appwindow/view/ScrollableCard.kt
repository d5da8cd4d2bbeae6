/*
 * Takes card scroll callbacks from the map fragment, stores the latest offsets and derived
 * fractions, then hands itself to each registered observer, so observers read the new state from
 * the card itself.
 */
package cz.obrirel.mapy.appwindow.view

import cz.obrirel.mapy.map.CardMapFragment
import java.util.LinkedList

class ScrollableCard : CardMapFragment.OnCardScrollListener {

    private val observers = LinkedList<IScrollableCardObserver>()

    var relativeScrolledPercentage = 0f
    val absoluteScrolledPercentage: Float
        get() {
            val mapHeight = topOffset + visibleHeight
            return if (mapHeight > 0) visibleHeight.toFloat() / mapHeight else 0f
        }
    var closedAbsolutePercentage = 0f

    var visibleHeight: Int = 0
    var topOffset: Int = 0
    override fun onCardScrolled(index: Int, scrollFraction: Float, topOffset: Int, visibleHeight: Int, animated: Boolean) {
        relativeScrolledPercentage = 1 - scrollFraction
        this.topOffset = topOffset
        this.visibleHeight = visibleHeight

        val totalHeight = topOffset + visibleHeight
        val closedHeight = visibleHeight - topOffset * scrollFraction

        // Example: topOffset 100, visibleHeight 300 and scrollFraction 0.5 give a closedHeight of
        // 250 out of a total of 400, so the result is 0.625. A total of zero or less yields 0.
        closedAbsolutePercentage = if (closedHeight.isNaN() || totalHeight <= 0) 0f else closedHeight / totalHeight

        notifyChange()
    }

    fun addObserver(observer: IScrollableCardObserver) {
        // Duplicates are kept, so an observer added twice is notified twice. removeObserver drops
        // only one occurrence.
        observers.add(observer)
    }

    fun removeObserver(observer: IScrollableCardObserver) {
        observers.remove(observer)
    }

    private fun notifyChange() {
        for (observer in observers) {
            observer.onScrollChanged(this)
        }
    }

    interface IScrollableCardObserver {
        fun onScrollChanged(card: ScrollableCard)
    }
}
