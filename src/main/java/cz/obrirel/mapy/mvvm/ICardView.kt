/*
 * Declares what a view can query and control on its hosting card. The card state, scroll state and
 * visible height are exposed as values, and commands open, close, lock and preview the card and
 * configure anchors, header height, corners and listeners. The four state checks are derived from
 * cardState alone, so implementers only need to keep that LiveData current.
 */
package cz.obrirel.mapy.mvvm

import android.graphics.RectF
import android.view.View
import androidx.lifecycle.LiveData
import cz.telsavan.cardlayout.view.CardLayout
import cz.obrirel.mapy.map.CardMapFragment

interface ICardView {

    enum class CardState {
        Closed, Previewed, Opened, Hidden
    }


    fun closeCard()
    fun openCard()

    /**
     * Each check reads the current LiveData value; while that value is still unset it is null, and
     * all four return false.
     */
    fun isCardClosed() = cardState.value == CardState.Closed
    fun isCardOpen() = cardState.value == CardState.Opened
    fun isCardPreviewed() = cardState.value == CardState.Previewed
    fun isCardHidden() = cardState.value == CardState.Hidden

    val cardState: LiveData<CardState>
    /**
     * Nullable, unlike the other state values, so callers must handle null.
     */
    val cardScrollState: CardLayout.CardScrollState?
    val visibleHeight: LiveData<Int>

    val cardHeaderHeight: Int
    val cardHeight: Int
    fun isAnchorsEnabled(): Boolean
    var isDimmable: Boolean

    fun isCardLocked(): Boolean
    fun setCardLocked(locked: Boolean)

    fun setCardPreviewEnabled(enabled: Boolean)

    /** Open card preview
     * @param offset distance in pixel that is above close state
     */
    fun openCardPreview(offset: Int)

    var moveMapWithAnchor: Boolean

    fun setHeaderHeight(heightPx: Int)

    fun computeWindowOffset(): RectF

    fun addUnderlayView(view: View)

    var isCardActive: Boolean

    val isCardOnTop: LiveData<Boolean>


    fun setCornersAndElevationEnabled(enabled: Boolean)

    fun setAnchors(anchors: Array<CardLayout.Anchor>)

    fun setHeaderHeightResolver(resolver: CardLayout.IHeaderHeightResolver)

    fun setHeaderResId(headerResId: Int)

    fun addOnCardScrollListener(listener: CardMapFragment.OnCardScrollListener)

    fun notifyHeaderHeightChanged()

    val isCardAsPanel: Boolean

    fun setTopMargin(topMargin: Int)

    val cardSetup: CardMapFragment.CardSetup

    fun setScrollableView(scrollableView: CardLayout.IScrollableView?)


    fun addOnCardStateChangedListener(listener: CardLayout.OnCardStateChangedListener)

    fun removeOnCardStateChangedListener(listener: CardLayout.OnCardStateChangedListener)

}
