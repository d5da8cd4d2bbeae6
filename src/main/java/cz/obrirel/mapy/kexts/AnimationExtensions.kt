/*
 * Kotlin-friendly wrappers for animator and transition listeners. Each one registers a single
 * listener that forwards to one callback.
 */
package cz.obrirel.mapy.kexts

import android.animation.ValueAnimator

import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter

inline fun ValueAnimator.addIntUpdateListener(crossinline onUpdate: (Int) -> Unit) {
    // Casts the animated value to Int, so this suits only Int animators, e.g. ofInt. Other value
    // types throw ClassCastException.
    addUpdateListener { onUpdate(it.animatedValue as Int) }
}

fun Transition.onStart(callback: () -> Unit): Transition {
    // Only the start event reaches the callback. End, cancel, pause and resume are ignored.
    addListener(object : Transition.TransitionListener {
        override fun onTransitionStart(transition: Transition) {
            callback.invoke()
        }

        override fun onTransitionEnd(transition: Transition) {

        }

        override fun onTransitionCancel(transition: Transition) {

        }

        override fun onTransitionPause(transition: Transition) {

        }

        override fun onTransitionResume(transition: Transition) {

        }

    })
    return this
}

inline fun Transition.doOnEnd(crossinline action: (transition: Transition) -> Unit): Transition {
    // Returns the Transition from addListener, so calls can be chained.
    return addListener(object : TransitionListenerAdapter() {
        override fun onTransitionEnd(transition: Transition) {
            action(transition)
        }
    })
}
