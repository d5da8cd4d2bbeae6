/*
 * Holds the shared translation state for a vertically sliding card and turns each change into a
 * View.translationY update and listener callbacks. setDimensions derives the opened and closed
 * positions, recomputeAnchors turns anchor specs into pixel heights, and subclasses map those to
 * translations. Animations use a Scroller that startScroll creates and applyScrollAnimation steps,
 * and the caller repeats that call until it returns false. setHiddenPosition and setAnchorPosition
 * move the card without notifying listeners.
 */
package cz.telsavan.cardlayout.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Scroller

import java.util.LinkedList

import kotlin.math.abs
import kotlin.math.min

abstract class VerticalCardTranslationController(
  private val context: Context
) : ICardTranslationController {

  override var parentHeight: Int = 0

  override var childHeight: Int = 0

  override var headerHeight: Int = 0

  override var translation: Int = 0
    protected set

  override var openedPosition: Int = 0
    protected set

  override var closedPosition: Int = 0
    protected set

  override var anchorsEnabled: Boolean = false

  /**
   * Pixel height of each anchor. When this is null, subclasses fall back to headerHeight.
   */
  protected var anchorHeights: IntArray? = null

  /**
   * Non-null only while an animation is running or until it is cancelled.
   */
  protected var scroller: Scroller? = null

  override var onCardStateChangedListeners: LinkedList<CardLayout.OnCardStateChangedListener>? = null


  protected abstract val hiddenPosition: Int

  abstract fun getAnchorTranslation(anchorIndex: Int): Int

  override fun setTranslation(child: View, translation: Int) {
    val oldTranslation = this.translation
    this.translation = translation
    child.translationY = this.translation.toFloat()
    onCardScrolled(child, this.translation - oldTranslation, false)
  }

  override fun getAnchorSize(anchorIndex: Int): Int {
    val anchors = anchorHeights ?: return 0
    // Returns 0 when there are no anchors or the index is past the end.
    return if (anchorIndex < anchors.size) anchors[anchorIndex] else 0
  }

  override fun setDimensions(pHeight: Int, cHeight: Int, crHeight: Int) {
    parentHeight = pHeight
    childHeight = cHeight
    headerHeight = crHeight

    // With parent 1000, child 600 and header 100, opened is 400 and closed adds child minus header
    // to give 900, which leaves 100 visible.
    openedPosition = if (pHeight >= cHeight) pHeight - cHeight else 0
    closedPosition = when {
      // A child at least as tall as the parent closes with only the header above the parent
      // bottom. A child no taller than the header closes at the opened position.
      cHeight >= pHeight -> pHeight - crHeight
      cHeight > crHeight -> openedPosition + (cHeight - crHeight)
      else -> openedPosition
    }
  }

  override fun recomputeAnchors(child: View, anchors: Array<CardLayout.Anchor>?) {
    if (anchors != null) {
      anchorHeights = IntArray(anchors.size)
      anchors.forEachIndexed { index, anchor ->
        var anchorMaxBottom = (parentHeight * anchor.maxAnchorHeightInPercent).toInt()
        if (anchor.anchorViewResId != 0) {
          val anchorChild = child.findViewById<View>(anchor.anchorViewResId)
          if (anchorChild != null) {
            val position = LayoutUtils.positionInLayout(anchorChild, child as ViewGroup)
            val bottom = position + anchorChild.height
            anchorMaxBottom = min(anchorMaxBottom, bottom)
          }
        }
        anchorHeights!![index] = anchorMaxBottom
      }
    } else {
      anchorHeights = null
    }
  }

  override fun setHiddenPosition(child: View) {
    translation = hiddenPosition
    child.translationY = translation.toFloat()
  }

  override fun setAnchorPosition(child: View, anchorIndex: Int) {
    translation = when (anchorIndex) {
      CardLayout.ANCHOR_CLOSED_CARD -> closedPosition
      CardLayout.ANCHOR_OPENED_CARD -> openedPosition
      else -> getAnchorTranslation(anchorIndex)
    }

    child.translationY = translation.toFloat()
  }

  override fun animToClose() {
    startScroll(translation, closedPosition, CardLayout.ANIM_DURATION)
  }

  override fun animToHide() {
    startScroll(translation, hiddenPosition, CardLayout.ANIM_DURATION)
  }

  override fun animToAnchor(anchorIndex: Int) {
    animToAnchor(anchorIndex, 0)
  }

  override fun animToAnchor(anchorIndex: Int, velocity: Int) {
    val translationEnd = when (anchorIndex) {
      CardLayout.ANCHOR_CLOSED_CARD -> closedPosition
      CardLayout.ANCHOR_OPENED_CARD -> openedPosition
      else -> getAnchorTranslation(anchorIndex)
    }

    var duration = CardLayout.MAX_SETTLE_DURATION
    if (velocity != 0) {
      // Time in ms to cover the distance at this speed: 500 px at velocity 2000 gives 250, and the
      // sign does not matter. Results above MAX_SETTLE_DURATION keep the maximum.
      val velocityDuration = (abs((translation.toFloat() - translationEnd) / velocity) * 1000).toInt()
      if (velocityDuration <= duration) {
        duration = velocityDuration
      }
    }

    startScroll(translation, translationEnd, duration)
  }

  override fun applyScrollAnimation(child: View): Boolean {
    // After the animation finishes or is cancelled, the scroller is null, so later calls return
    // false without firing the end callbacks again.
    val scroller = scroller ?: return false

    if (scroller.computeScrollOffset()) {
      val translationEnd = scroller.currY
      // dy is old minus new, so passing -dy gives listeners new minus old, like the other callers.
      val dy = translation - translationEnd

      child.translationY = translationEnd.toFloat()
      translation = translationEnd

      onCardScrolled(child, -dy, false)

      return true
    } else {
      this.scroller = null

      // onCardHidden fires only when the finished animation landed exactly on hiddenPosition.
      if (translation == hiddenPosition) {
        onCardHidden(child)
      }

      onCardStateChangedListeners?.forEach { it.onCardAnimationEnd() }
    }
    return false
  }

  override fun cancelScrollAnimation() {
    scroller?.apply {
      abortAnimation()
      scroller = null
    }
  }

  protected fun startScroll(translationStart: Int, translationEnd: Int, duration: Int) {
    scroller = Scroller(context).also {
      // Only the Y axis is used. A new scroller replaces any running one without aborting it.
      it.startScroll(0, translationStart, 0, translationEnd - translationStart, duration)
    }

    onCardStateChangedListeners?.forEach { it.onCardAnimationStart() }
  }

  protected fun onCardScrolled(child: View, dy: Int, dragged: Boolean) {
    val currentVisibleSize = visibleSize
    val currentHiddenSize = parentHeight - currentVisibleSize
    // 0 when only the header shows and 1 when the card fills the parent: parent 1000, header 100
    // and visible 550 give 0.5.
    val progress = (currentVisibleSize - headerHeight).toFloat() / (parentHeight - headerHeight)

    // Listeners hear nothing when there is no movement, for example when a drag is already clamped
    // at a limit.
    if (dy != 0) {
      onCardStateChangedListeners?.forEach {
        it.onCardScrolled(child, dy, progress, currentHiddenSize, currentVisibleSize, dragged)
      }
    }
  }

  protected fun onCardHidden(mainChild: View) {
    onCardStateChangedListeners?.forEach {
      it.onCardHidden(mainChild)
    }
  }
}
