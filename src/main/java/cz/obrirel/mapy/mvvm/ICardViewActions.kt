/*
 * Actions for a card screen: opening, closing, and the inherited back.
 */
package cz.obrirel.mapy.mvvm

import cz.obrirel.kommons.mvvm.IViewActions

interface ICardViewActions: IViewActions, IScreenViewActions {
    fun openCard()
    fun closeCard()
}
