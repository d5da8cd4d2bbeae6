/*
 * Adapts a Compose bindable view to a card. createView stores the card and wraps the resulting
 * view in a CardScrollState. bind registers that state with the card as its scrollable view, and
 * unbind clears it. Subclass content gets both the card and the scroll state, so createView must
 * run before composition.
 */
package cz.obrirel.mapy.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LifecycleOwner

import cz.telsavan.cardlayout.view.CardLayout
import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.ui.extensions.hasScrolled

/**
 * Compose view shown in a card; it exposes the scroll state of its content to the card.
 */
abstract class ComposeCardView<T : IViewModel, A : IViewActions> : ComposeBindableView<T, A>(), IBindableCardView<T, A> {

    /**
     * Set in createView, and until then the non-null assertion in createContent throws.
     */
    private var cardScrollState: CardScrollState? = null
    var cardView: ICardView? = null
        private set

    override fun createView(
        cardView: ICardView,
        inflater: LayoutInflater,
        viewLifecycleOwner: LifecycleOwner,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.cardView = cardView
        val view = createView(
            inflater,
            viewLifecycleOwner,
            container,
            savedInstanceState
        )
        cardScrollState = CardScrollState(view)
        return view
    }

    override fun bind(viewModel: T, actions: A?, lifecycleOwner: LifecycleOwner) {
        super.bind(viewModel, actions, lifecycleOwner)
        cardView?.setScrollableView(cardScrollState)
    }

    override fun unbind(lifecycleOwner: LifecycleOwner) {
        super.unbind(lifecycleOwner)
        cardView?.setScrollableView(null)
    }

    @Composable
    final override fun createContent(viewModel: T, actions: A?) {
        createContent(cardView!!, cardScrollState!!, viewModel, actions)
    }

    @Composable
    abstract fun createContent(
        cardView: ICardView,
        cardScrollState: CardScrollState,
        viewModel: T,
        actions: A?,
    )

    /**
     * Tells the card whether its inner Compose content can scroll, using states the content stores
     * here. It turns content scrolling off while the card itself scrolls.
     */
    class CardScrollState(private val view: View) : CardLayout.IScrollableView {

        override fun getView(): View = view

        var scrollState: ScrollState? = null

        var listScrollState: LazyListState? = null
            get() = field

        var canScrollHorizontally: Boolean = false
            get() = field

        // Backed by Compose state, so content that reads it recomposes when a card scroll starts
        // or ends.
        var isContentScrollEnabled: Boolean by mutableStateOf(true)
            private set

        // Vertical scroll for the card should also be checked from inner states from composables
        override fun canScrollVertically(direction: Int): Boolean {
            // A positive direction always returns true. Otherwise it returns true only if the
            // scroll offset is above zero or the list reports hasScrolled. For example, offset 120
            // with direction -1 gives true, and offset 0 with no list gives false.
            if (direction <= 0) {
                scrollState?.value?.let {
                    if (it > 0) return true
                }
                listScrollState?.hasScrolled?.let {
                    if (it) return true
                }
            }
            return direction > 0
        }

        // Ignores direction and returns whatever value the content last stored.
        override fun canScrollHorizontally(direction: Int): Boolean {
            return this.canScrollHorizontally
        }

        override fun onCardScrollStart() {
            isContentScrollEnabled = false
        }

        override fun onCardScrollEnd() {
            isContentScrollEnabled = true
        }
    }
}
