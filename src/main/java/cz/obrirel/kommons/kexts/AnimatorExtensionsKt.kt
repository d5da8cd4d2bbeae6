/*
 * Chainable Animator extensions that run a lambda when the animation starts or ends. Each call
 * adds a new listener and returns the same Animator, so calls can be chained.
 */
package cz.obrirel.kommons.kexts

import android.animation.Animator

inline fun Animator.onStart(crossinline onStart: () -> Unit):
        Animator {
    addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
            onStart()
        }
    })
    return this
}

inline fun Animator.onEnd(crossinline onEnd: (cancelled: Boolean) ->
Unit): Animator {
    addListener(object : Animator.AnimatorListener {
        // Android calls onAnimationCancel before onAnimationEnd, so this flag lets the end
        // callback tell a cancelled run from one that finished.
        var canceled = false
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            // The flag is read and then cleared before onEnd runs, so a restarted animator reports
            // false unless it is cancelled again.
            val wasCanceled = canceled
            canceled = false
            onEnd(wasCanceled)
        }

        override fun onAnimationCancel(animation: Animator) {
            canceled = true
        }

        override fun onAnimationStart(animation: Animator) {
        }
    })
    return this
}
