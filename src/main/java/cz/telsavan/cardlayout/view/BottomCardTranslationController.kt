/*
 * Moves a card that rises from the bottom edge, where translation is its downward offset:
 * openedPosition is the smallest value and closedPosition leaves only the header showing. Drags
 * clamp between the two, and a release is mapped by position or fling velocity to an anchor index
 * or to the opened or closed state.
 */
package cz.telsavan.cardlayout.view

import android.content.Context
import android.view.View

class BottomCardTranslationController(context: Context) : VerticalCardTranslationController(context) {

  /**
   * With parent 1000, child 600 and header 100, this is 600 when opened at 400 and 100 when closed
   * at 900.
   */
  override val visibleSize: Int
    get() = childHeight + openedPosition - translation

  /**
   * When the child is taller than the header, this equals parentHeight.
   */
  override val hiddenPosition: Int
    get() = closedPosition + headerHeight

  override fun getAnchorTranslation(anchorIndex: Int): Int {
    // The card top sits anchorHeight above the parent bottom, so anchor 300 in parent 1000 gives
    // 700.
    val anchorHeight = anchorHeights?.get(anchorIndex) ?: headerHeight
    return parentHeight - anchorHeight
  }


  override fun performDrag(child: View, x: Int, y: Int, dx: Int, dy: Int) {
    cancelScrollAnimation()

    val oldTranslation = translation
    when {
      dy < 0 && translation + dy <= openedPosition -> translation = openedPosition
      dy > 0 && translation + dy >= closedPosition -> translation = closedPosition
      else -> translation += dy
    }

    child.translationY = translation.toFloat()

    onCardScrolled(child, translation - oldTranslation, true)
  }

  override fun findNearestAnchor(): Int {
    if (!anchorsEnabled) return CardLayout.ANCHOR_CLOSED_CARD
    val anchors = anchorHeights ?: return CardLayout.ANCHOR_CLOSED_CARD

    // Scanning from the last index, returns the first anchor that the card's top has risen above.
    for (anchorIndex in (anchors.size - 1) downTo 0) {
      if (translation < getAnchorTranslation(anchorIndex)) return anchorIndex
    }

    return CardLayout.ANCHOR_CLOSED_CARD
  }


  override fun resolveNearestAnchorFromPosition(): Int {
    val anchorIndex = findNearestAnchor()
    val anchors = anchorHeights

    if (anchorsEnabled && anchors != null && anchors.isNotEmpty()) {
      if (anchorIndex == anchors.size - 1) {
        // Between last anchor and fully expanded
        val lastAnchorHeight = anchors[anchorIndex]
        // Midway between translation 0 and the last anchor: 200 for parent 1000 and anchor 600,
        // and a card above this line opens.
        val middle = (parentHeight - lastAnchorHeight) / 2
        if (translation >= middle) {
          return anchorIndex
        }
      } else {
        // Halfway to the next anchor: with parent 1000 and anchors 300 and 600 the line is 550, so
        // a card at 600 stays at 0 and one at 500 moves to 1.
        val lastAnchorTop = if (anchorIndex == CardLayout.ANCHOR_CLOSED_CARD) {
          parentHeight - anchors[0] / 2
        } else {
          parentHeight - anchors[anchorIndex] - (anchors[anchorIndex + 1] - anchors[anchorIndex]) / 2
        }
        if (translation < lastAnchorTop) {
          return anchorIndex + 1
        }
        return anchorIndex
      }
    } else {
      // Midway from openedPosition to the header-only position: 650 for parent 1000, child 600 and
      // header 100.
      if (translation >= openedPosition + ((parentHeight - headerHeight - openedPosition) / 2)) {
        return CardLayout.ANCHOR_CLOSED_CARD
      }
    }

    return CardLayout.ANCHOR_OPENED_CARD
  }

  override fun resolveNearestAnchorFromVelocity(velocityX: Int, velocityY: Int): Int {
    val nearestAnchorIndex = findNearestAnchor()

    return when {
      // Negative velocity is an upward fling and advances one anchor, while a downward fling keeps
      // the anchor already passed.
      velocityY < -200 -> {
        val anchors = anchorHeights ?: return CardLayout.ANCHOR_OPENED_CARD
        if (anchorsEnabled && nearestAnchorIndex != anchors.size - 1) {
          nearestAnchorIndex + 1
        } else {
          CardLayout.ANCHOR_OPENED_CARD
        }
      }
      velocityY > 200 -> {
        nearestAnchorIndex
      }
      else -> {
        resolveNearestAnchorFromPosition()
      }
    }
  }

  override fun isCardDragged(child: View, x: Float, y: Float): Boolean {
    // TODO what about childTop?
    return if (childHeight < parentHeight) {
      y >= child.top + translation
    } else {
      y >= translation
    }
  }
}
