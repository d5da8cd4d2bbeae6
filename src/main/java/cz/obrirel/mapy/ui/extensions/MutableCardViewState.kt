/*
 * Holds a card view's focus, scroll percentage and card state in Compose mutable state, so
 * composables that read these properties recompose whenever any of them is assigned.
 */
package cz.obrirel.mapy.ui.extensions

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import cz.obrirel.mapy.mvvm.ICardView

class MutableCardViewState(
    hasFocus: Boolean,
    scrollPercentage: Float,
    initialState: ICardView.CardState
) : CardViewState {
    override var hasFocus: Boolean by mutableStateOf(hasFocus)
    override var scrollPercentage: Float by mutableStateOf(scrollPercentage)
    override var cardState: ICardView.CardState by mutableStateOf(initialState)
}
