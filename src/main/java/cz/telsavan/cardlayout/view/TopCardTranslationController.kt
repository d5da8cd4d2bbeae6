/*
 * Mirrors the bottom controller for a card hanging from the top edge: translation is negative
 * while closed, 0 when opened and -childHeight when hidden. The card bottom, which is translation
 * plus childHeight, is compared with anchor heights measured down from the parent top.
 * setDimensions must run before drags and anchor queries, because it replaces the positions set by
 * the base class.
 */
package cz.telsavan.cardlayout.view

import android.content.Context
import android.view.View

class TopCardTranslationController(context: Context) : VerticalCardTranslationController(context) {

  override val visibleSize: Int
    get() = translation + childHeight

  override val hiddenPosition: Int
    get() = -childHeight

  override fun getAnchorTranslation(anchorIndex: Int): Int {
    val anchorHeight = anchorHeights?.get(anchorIndex) ?: headerHeight
    // The card bottom sits anchorHeight below the top, so anchor 300 with child 600 gives -300.
    return anchorHeight - childHeight
  }

  override fun setDimensions(pHeight: Int, cHeight: Int, crHeight: Int) {
    super.setDimensions(pHeight, cHeight, crHeight)
    // The base places closedPosition below openedPosition. Here the closed card sits above the top
    // edge with only its header showing, and opened is pinned to 0 against the top edge.
    closedPosition = headerHeight - childHeight
    openedPosition = 0
  }

  override fun performDrag(child: View, x: Int, y: Int, dx: Int, dy: Int) {
    cancelScrollAnimation()

    val oldTranslation = translation
    when {
      // Positive dy opens the card and stops at 0, which is openedPosition here.
      dy > 0 && translation + dy >= 0 -> translation = 0
      dy < 0 && translation + dy <= closedPosition -> translation = closedPosition
      else -> translation += dy
    }

    child.translationY = translation.toFloat()

    onCardScrolled(child, translation - oldTranslation, true)
  }

  override fun findNearestAnchor(): Int {
    if (!anchorsEnabled) return CardLayout.ANCHOR_CLOSED_CARD
    val anchors = anchorHeights ?: return CardLayout.ANCHOR_CLOSED_CARD

    for (anchorIndex in (anchors.size - 1) downTo 0) {
      // Scanning from the last index, returns the first anchor that the card bottom has moved
      // below.
      if (translation > getAnchorTranslation(anchorIndex)) return anchorIndex
    }

    return CardLayout.ANCHOR_CLOSED_CARD
  }

  override fun resolveNearestAnchorFromPosition(): Int {
    val anchorIndex = findNearestAnchor()
    val anchors = anchorHeights
    val translationBottom = translation + childHeight

    if (anchorsEnabled && anchors != null && anchors.isNotEmpty()) {
      if (anchorIndex == anchors.size - 1) {
        // Between last anchor and fully expanded
        val lastAnchorBottom = anchors[anchorIndex]
        // Midway between the last anchor and the parent bottom: 800 for anchor 600 in parent 1000,
        // and a bottom below this line opens the card.
        val middle = lastAnchorBottom + (parentHeight - lastAnchorBottom) / 2
        if (translationBottom <= middle) {
          return anchorIndex
        }
      } else {
        // Halfway to the next anchor: with anchors 300 and 600 and child 600, a bottom at 500 is
        // nearest anchor 0, passes the 450 line and resolves to 1.
        val lastAnchorBottom = if (anchorIndex == CardLayout.ANCHOR_CLOSED_CARD) {
          anchors[0] / 2
        } else {
          anchors[anchorIndex] + (anchors[anchorIndex + 1] - anchors[anchorIndex]) / 2
        }
        if (translationBottom > lastAnchorBottom) {
          return anchorIndex + 1
        }
        return anchorIndex
      }
    } else {
      // Halfway between the header-only bottom and the full bottom: 350 for child 600 and header
      // 100.
      if (translationBottom <= (childHeight + headerHeight) / 2) {
        return CardLayout.ANCHOR_CLOSED_CARD
      }
    }

    return CardLayout.ANCHOR_OPENED_CARD
  }

  override fun resolveNearestAnchorFromVelocity(velocityX: Int, velocityY: Int): Int {
    val nearestAnchorIndex = findNearestAnchor()

    return when {
      // Upward flings close the card here, so they keep the anchor already passed, while downward
      // flings advance one anchor or open it.
      velocityY < -200 -> {
        nearestAnchorIndex
      }
      velocityY > 200 -> {
        val anchors = anchorHeights ?: return CardLayout.ANCHOR_OPENED_CARD
        if (anchorsEnabled && nearestAnchorIndex != anchors.size - 1) {
          nearestAnchorIndex + 1
        } else {
          CardLayout.ANCHOR_OPENED_CARD
        }
      }
      else -> {
        resolveNearestAnchorFromPosition()
      }
    }
  }

  override fun isCardDragged(child: View, x: Float, y: Float): Boolean {
    // TODO what about childTop?
    return if (childHeight < parentHeight) {
      y <= child.bottom + translation
    } else {
      y <= translation + childHeight
    }
  }
}
