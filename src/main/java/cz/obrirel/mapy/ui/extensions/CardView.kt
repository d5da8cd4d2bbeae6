/*
 * Exposes an ICardView's focus, scroll fraction and card state to Compose. A remembered state
 * holder is seeded from the card, then kept current by a card layout listener and a LiveData
 * observer tied to the current lifecycle owner. Both are removed when they leave composition.
 */
package cz.obrirel.mapy.ui.extensions

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import cz.telsavan.cardlayout.view.CardLayout
import cz.obrirel.mapy.mvvm.ICardView

@Composable
fun rememberCardViewState(cardView: ICardView): CardViewState {
    val state = remember(cardView) {
        MutableCardViewState(
            hasFocus = cardView.isCardOpen(),
            scrollPercentage = cardView.getScrollPercentage(),
            initialState = cardView.cardState.value ?: ICardView.CardState.Closed
        )
    }
    DisposableEffect(state) {
        val listener = object : CardLayout.OnCardStateChangedListener {
            override fun onViewFocusChanged(view: View?, hasFocus: Boolean) {
                state.hasFocus = hasFocus
            }

            override fun onCardScrolled(
                view: View?,
                positionOffsetPixels: Int,
                positionYRelative: Float,
                startYpos: Int,
                endYpos: Int,
                isFinal: Boolean
            ) {
                // Fraction of the card height given by endYpos, clamped to 0..1; e.g. endYpos 300
                // with cardHeight 600 gives 0.5.
                state.scrollPercentage = (endYpos.toFloat()
                    .let { it / cardView.cardHeight }).coerceIn(0f, 1f)
            }
        }
        // Re-reads the card here because it may have changed between building the holder and
        // running the effect.
        state.hasFocus = cardView.isCardOpen()
        state.scrollPercentage = cardView.getScrollPercentage()
        cardView.addOnCardStateChangedListener(listener)
        onDispose {
            cardView.removeOnCardStateChangedListener(listener)
        }
    }
    // Each new cardState value is copied into the holder while the owner's lifecycle lets LiveData
    // deliver.
    cardView.cardState.DisposableLiveDataObserver { state.cardState = it }
    return state
}

@Composable
private fun <T> LiveData<T>.DisposableLiveDataObserver(onValue: (T) -> Unit) {
    val owner = LocalLifecycleOwner.current
    DisposableEffect(this, owner) {
        val observer = Observer(onValue)
        observe(owner, observer)
        onDispose {
            removeObserver(observer)
        }
    }
}

/**
 * Visible height over card height, e.g. 150 of 600 gives 0.25; falls back to 1 while visibleHeight
 * holds no value.
 */
private fun ICardView.getScrollPercentage() = visibleHeight.value
    ?.let { it.toFloat() / cardHeight }
    ?: 1f
