package cz.obrirel.mapy.mvvm

import cz.obrirel.mapy.flow.IUiFlowController

/**
 * Screen actions are delegated to ScreenViewActions; only opening and closing the card go to
 * cardView.
 */
open class CardViewActions(
    /** Card interface used to control card. */
    private val cardView: ICardView,
    /** Controller for controlling UI flow */
    flowController: IUiFlowController,
) : IScreenViewActions by ScreenViewActions(flowController), ICardViewActions {

    override fun openCard() = cardView.openCard()

    override fun closeCard() = cardView.closeCard()

}
