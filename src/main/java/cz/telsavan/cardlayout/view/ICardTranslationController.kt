/*
 * Contract a card layout uses to position one sliding card: sizes and anchors go in, the card
 * moves by drag, jump or animation, and a release resolves to an anchor index or to the CardLayout
 * opened or closed constant, with changes reported to onCardStateChangedListeners.
 */
package cz.telsavan.cardlayout.view

import android.view.View

import java.util.LinkedList

interface ICardTranslationController {

  var parentHeight: Int

  var childHeight: Int

  var headerHeight: Int

  val translation: Int

  val openedPosition: Int

  val closedPosition: Int

  val visibleSize: Int

  var anchorsEnabled: Boolean

  var onCardStateChangedListeners: LinkedList<CardLayout.OnCardStateChangedListener>?


  fun getAnchorSize(anchorIndex: Int): Int

  fun setDimensions(pHeight: Int, cHeight: Int, crHeight: Int)

  fun recomputeAnchors(child: View, anchors: Array<CardLayout.Anchor>?)

  fun setHiddenPosition(child: View)

  fun setAnchorPosition(child: View, anchorIndex: Int)

  fun animToClose()

  fun animToHide()

  fun animToAnchor(anchorIndex: Int)

  fun animToAnchor(anchorIndex: Int, velocity: Int)

  /**
   * Returns true while animation frames remain.
   */
  fun applyScrollAnimation(child: View): Boolean

  fun cancelScrollAnimation()

  fun setTranslation(child: View, translation: Int)

  fun findNearestAnchor(): Int

  fun resolveNearestAnchorFromPosition(): Int

  fun resolveNearestAnchorFromVelocity(velocityX: Int, velocityY: Int): Int

  fun performDrag(child: View, x: Int, y: Int, dx: Int, dy: Int)

  fun isCardDragged(child: View, x: Float, y: Float): Boolean
}
