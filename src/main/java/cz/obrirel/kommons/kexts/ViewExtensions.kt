/*
 * Provides small View helpers: visibility and scale setters, and dimension lookups that delegate
 * to the Context extensions. The margin setters all go through updateMargins, which writes
 * layoutParams back. There are one-shot pre-draw and attach-bound animator hooks. The animator
 * builders return unstarted ObjectAnimators, with nullable-start overloads and aliases that
 * delegate to a default-value form.
 */
package cz.obrirel.kommons.kexts

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.DimenRes

fun View.setVisible(visible: Boolean) {
    // GONE also drops the layout space, unlike setInvisible.
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * INVISIBLE and GONE both read as false.
 */
fun View.getVisible(): Boolean = visibility == View.VISIBLE

/**
 * True hides the view but keeps its layout space.
 */
fun View.setInvisible(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

/**
 * Scales about the view's pivot, which is the centre unless it was set.
 */
fun View.setScale(scale: Float) {
    scaleX = scale
    scaleY = scale
}

/**
 * Rounded to whole pixels by getDimensionPixelSize.
 */
fun View.px(@DimenRes id: Int): Int = context.px(id)

/**
 * Returns a float, without rounding.
 */
fun View.dip(value: Int): Float = context.dp(value)

/**
 * Keeps the other three paddings and sets absolute top or left, not start or end.
 */
fun View.setPaddingTop(top: Int) = setPadding(paddingLeft, top, paddingRight, paddingBottom)

fun View.setPaddingLeft(left: Int) = setPadding(left, paddingTop, paddingRight, paddingBottom)

/**
 * The margin setters do nothing for a view whose layout params carry no margins.
 */
fun View.setTopMargin(margin: Int) = updateMargins { it.topMargin = margin }

fun View.setBottomMargin(margin: Int) = updateMargins { it.bottomMargin = margin }

fun View.setLeftMargin(margin: Int) = updateMargins { it.leftMargin = margin }

fun View.setRightMargin(margin: Int) = updateMargins { it.rightMargin = margin }

/**
 * Returns 0 when the params carry no margins, the same as an unset margin.
 */
fun View.getRightMargin(): Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0

val View.topMargin: Int get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

private inline fun View.updateMargins(update: (ViewGroup.MarginLayoutParams) -> Unit) {
    // Params without margins end the call with no change.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    update(params)
    // Reassigning layoutParams makes the view request a new layout; editing the object alone does
    // not.
    layoutParams = params
}

/**
 * Runs the action once, just before the next draw, and lets that draw go ahead.
 */
fun View.onSinglePreDraw(action: () -> Unit) {
    viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Removed before the action runs, so it fires only once even if the action causes
            // another pre-draw pass.
            viewTreeObserver.removeOnPreDrawListener(this)
            action()
            // Returning true lets this frame draw; false would skip it.
            return true
        }
    })
}

/**
 * Ties the animator to the view: it is cancelled when the view leaves its window.
 */
fun View.setAnimator(animator: Animator) {
    // Only the detach matters: the first detach removes the listener and cancels the animator, so
    // a later re-attach does not resume it.
    val listener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}

        override fun onViewDetachedFromWindow(v: View) {
            removeOnAttachStateChangeListener(this)
            animator.cancel()
        }
    }
    addOnAttachStateChangeListener(listener)
    animator.onEnd { removeOnAttachStateChangeListener(listener) }
}

// The animators below start from the current value unless a start value is given, and are not
// started.

fun View.animAlpha(from: Float = alpha, to: Float): ObjectAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, from, to)

/**
 * Picked by the named final argument; a null initial starts from the current alpha.
 */
fun View.animAlpha(initial: Float? = null, final: Float): ObjectAnimator = animAlpha(initial ?: alpha, final)

/**
 * createAlphaAnim, createRotateAnim and createAnimTransY return the same animators as animAlpha,
 * animateRotation and animTranslationY under other names.
 */
fun View.createAlphaAnim(from: Float = alpha, to: Float): ObjectAnimator = animAlpha(from, to)

fun View.animateRotation(from: Float = rotation, to: Float): ObjectAnimator = ObjectAnimator.ofFloat(this, View.ROTATION, from, to)

fun View.animateRotation(initial: Float? = null, final: Float): ObjectAnimator = animateRotation(initial ?: rotation, final)

fun View.createRotateAnim(from: Float = rotation, to: Float): ObjectAnimator = animateRotation(from, to)

fun View.animTranslationX(from: Float = translationX, to: Float): ObjectAnimator = ObjectAnimator.ofFloat(this, View.TRANSLATION_X, from, to)

fun View.animTranslationY(from: Float = translationY, to: Float): ObjectAnimator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, from, to)

fun View.createAnimTransY(from: Float = translationY, to: Float): ObjectAnimator = animTranslationY(from, to)

/**
 * Scales both axes together.
 */
fun View.animateScale(from: Float = scaleX, to: Float): ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
        this,
        android.animation.PropertyValuesHolder.ofFloat(View.SCALE_X, from, to),
        android.animation.PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to)
)

/**
 * With no arguments this overload animates from the current scaleX back to 1. Both axes start from
 * scaleX, so a view whose scaleY differs jumps to it first.
 */
fun View.animateScale(fromValue: Float? = null, finalScale: Float = 1f): ObjectAnimator = animateScale(fromValue ?: scaleX, finalScale)
