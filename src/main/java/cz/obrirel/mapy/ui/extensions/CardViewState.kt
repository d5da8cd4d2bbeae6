/*
 * Read-only view of a card's focus, state and scroll fraction.
 */
package cz.obrirel.mapy.ui.extensions

import cz.obrirel.mapy.mvvm.ICardView

interface CardViewState {
    val hasFocus: Boolean
    val cardState: ICardView.CardState
    val scrollPercentage: Float
}
