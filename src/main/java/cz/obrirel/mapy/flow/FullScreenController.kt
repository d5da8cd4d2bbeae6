package cz.obrirel.mapy.flow

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.obrirel.kommons.kexts.animAlpha
import cz.obrirel.kommons.kexts.animTranslationX
import cz.obrirel.kommons.kexts.animTranslationY
import cz.obrirel.kommons.kexts.animateScale
import cz.obrirel.kommons.kexts.topMargin
import cz.obrirel.kommons.kexts.setScale
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import java.util.LinkedList

/**
 * An animation controller that animates the registered views out when entering fullscreen mode
 * and back in when exiting it.
 *
 * [ProgressListener] provides progress callbacks of the animation. This allows us to
 * assign a custom function to the animation interpolator.
 *
 * To exit the fullscreen, the context of this controller has to call [exitFullScreen].
 */
class FullScreenController {

    companion object {
        /**
         * Duration in milliseconds, used for both directions.
         */
        const val FULLSCREEN_ANIM_DURATION = 200L
    }

    /**
     * Provides progress callbacks of this controller.
     */
    interface ProgressListener {
        fun onProgressChanged()
    }

    /**
     * Type of the view animation when entering a fullscreen mode.
     */
    enum class AnimType {
        Up,
        Down,
        Left,
        Right,
        Fade,
        Scale
    }

    /**
     * Callback for listeners of this controller.
     */
    interface FullscreenChangeListener {
        fun onEnterFullscreenStart() {}
        fun onEnterFullscreenEnd() {}
        fun onExitFullscreenStart() {}
        fun onExitFullscreenEnd() {}
    }

    /**
     * Animation attributes of a registered view.
     */
    data class AnimAttrs(val type: AnimType)

    /**
     * Custom animation interpolator allowing us to provide a fullscreen progress.
     *
     * @param progressListener An object used for animation progress callbacks.
     */
    class CustomInterpolator(private val progressListener: ProgressListener?) : FastOutSlowInInterpolator() {
        override fun getInterpolation(input: Float): Float {
            // This is called on every animation frame, so the listener gets one callback per
            // frame. The listener is captured when the set is built, so reassigning
            // progressListener does not affect a running animation.
            progressListener?.onProgressChanged()
            return super.getInterpolation(input)
        }
    }

    /**
     * Animator listener updating the views state when the fullscreen animation starts and ends.
     *
     * This helps us to maintain proper view visibility.
     */
    inner class FullscreenAnimListener(private val enterFullScreenAnim: Boolean) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // Fade and Scale views were made GONE when entry ended, so they must be visible again
            // before their alpha or scale animates back in.
            if (!enterFullScreenAnim) onExitAnimationStart()
        }

        override fun onAnimationEnd(animation: Animator) {
            // Android's cancel() also calls onAnimationEnd, so a cancelled set still runs this end
            // handler and applies its final view state before the next set is built.
            animator = null
            if (enterFullScreenAnim) onEnterAnimationEnd() else onExitAnimationEnd()
            // This last callback comes after the final view state is applied, so the listener sees
            // the finished layout.
            progressListener?.onProgressChanged()
        }

        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
    }

    var progressListener: ProgressListener? = null
    private val views = HashMap<View, AnimAttrs>()
    private val listeners = LinkedList<FullscreenChangeListener>()

    private var animator: AnimatorSet? = null

    /**
     * Whether the fullscreen mode is active.
     */
    var isFullScreen: LiveData<Boolean> = ExclusiveLiveData(false)

    private var fullScreenSwitchEnabled = true

    /**
     * Add a view which will be animated when switching a fullscreen mode.
     *
     * @param animType A type of the view animation when switching fullscreen mode.
     */
    @Synchronized
    fun addView(view: View, animType: AnimType) {
        views[view] = AnimAttrs(animType)
    }

    /**
     * Remove a view from the animated list.
     */
    @Synchronized
    fun removeView(view: View) {
        views.remove(view)
    }

    /**
     * Listen to fullscreen events.
     */
    @Synchronized
    fun addListener(listener: FullscreenChangeListener) {
        listeners.add(listener)
    }

    /**
     * Stop listening to fullscreen events.
     */
    @Synchronized
    fun removeListener(listener: FullscreenChangeListener) {
        listeners.remove(listener)
    }

    /**
     * Animate out the added views.
     */
    fun enterFullScreen() {
        // The state flips as soon as the animation starts, so a repeated call while entering is
        // ignored, but an exit call still reverses it.
        if (isFullScreen.value == true) return

        cancelFullScreenAnimation()
        val fullscreenListener = FullscreenAnimListener(true)
        val animators = ArrayList<Animator>(views.size)
        views.forEach { (v, attrs) ->
            when (attrs.type) {
                // The offset includes the top margin so the view clears the margin gap too, e.g.
                // height 100 and topMargin 16 give translationY -116.
                AnimType.Up -> animators += v.animTranslationY(to = -(v.height.toFloat() + v.topMargin))
                AnimType.Down -> animators += v.animTranslationY(to = v.height.toFloat())
                AnimType.Left -> animators += v.animTranslationX(to = -v.width.toFloat())
                AnimType.Right -> animators += v.animTranslationX(to = v.width.toFloat())
                AnimType.Fade -> animators += v.animAlpha(to = 0F)
                AnimType.Scale -> animators += v.animateScale(to = 0F)
            }
        }
        animator = AnimatorSet().apply {
            duration = FULLSCREEN_ANIM_DURATION
            addListener(fullscreenListener)
            playTogether(animators)
            // The interpolator set on the AnimatorSet applies to every child animator.
            interpolator = CustomInterpolator(progressListener)
            start()
        }

        (this.isFullScreen as MutableLiveData).value = true
        broadcastEnterFullScreenStart()
    }

    /**
     * Animate in the added views.
     */
    fun exitFullScreen() {
        if (isFullScreen.value != true) return

        cancelFullScreenAnimation()
        val fullscreenListener = FullscreenAnimListener(false)
        val animators = ArrayList<Animator>(views.size)
        views.forEach { (v, attrs) ->
            when (attrs.type) {
                AnimType.Up, AnimType.Down -> animators += v.animTranslationY(to = 0F)
                AnimType.Left, AnimType.Right -> animators += v.animTranslationX(to = 0F)
                AnimType.Fade -> animators += v.animAlpha(to = 1F)
                AnimType.Scale -> animators += v.animateScale(to = 1F)
            }
        }
        animator = AnimatorSet().apply {
            duration = FULLSCREEN_ANIM_DURATION
            addListener(fullscreenListener)
            playTogether(animators)
            interpolator = CustomInterpolator(progressListener)
            start()
        }

        (this.isFullScreen as MutableLiveData).value = false
        broadcastExitFullscreenStart()
    }

    /**
     * Toggles fullscreen animation
     */
    fun switchFullScreen() {
        if (!fullScreenSwitchEnabled) return

        if (isFullScreen.value == true) exitFullScreen()
        else enterFullScreen()
    }

    /**
     * Allow this controller to change fullscreen states. Disabling exits the fullscreen mode.
     */
    fun setFullScreenSwitchEnabled(enabled: Boolean) {
        // exitFullScreen does not check the switch flag, so disabling always brings the views
        // back. It returns at once if fullscreen is not active.
        if (!enabled) this.exitFullScreen()
        fullScreenSwitchEnabled = enabled
    }

    /**
     * Cancel any ongoing fullscreen animation.
     */
    private fun cancelFullScreenAnimation() {
        // Cancelling a running set ends it at once, so its end handler jumps the views to its
        // final state and sends its end callbacks before the new direction starts.
        animator?.cancel()
        animator = null
    }

    private fun broadcastEnterFullScreenStart() {
        listeners.forEach { it.onEnterFullscreenStart() }
    }

    private fun broadcastExitFullscreenStart() {
        listeners.forEach { it.onExitFullscreenStart() }
    }

    private fun broadcastEnterFullScreenEnd() {
        listeners.forEach { it.onEnterFullscreenEnd() }
    }

    private fun broadcastExitFullscreenEnd() {
        listeners.forEach { it.onExitFullscreenEnd() }
    }

    private fun onExitAnimationStart() {
        views.forEach { (v, attrs) ->
            when (attrs.type) {
                AnimType.Fade,
                AnimType.Scale -> v.visibility = View.VISIBLE
                else -> {}
            }
        }
    }

    private fun onEnterAnimationEnd() {
        views.forEach { (v, attrs) ->
            when (attrs.type) {
                // These values match what the animations target, so the state is the same however
                // the set ended.
                AnimType.Up -> v.translationY = -(v.height + v.topMargin).toFloat()
                AnimType.Down -> v.translationY = v.height.toFloat()
                AnimType.Left -> v.translationX = -v.width.toFloat()
                AnimType.Right -> v.translationX = v.width.toFloat()
                AnimType.Fade -> {
                    // GONE is set after alpha reaches 0, so a hidden view no longer takes layout
                    // space or touches.
                    v.visibility = View.GONE
                    v.alpha = 0F
                }
                AnimType.Scale -> {
                    v.visibility = View.GONE
                    v.setScale(0F)
                }
            }
        }
        broadcastEnterFullScreenEnd()
    }

    private fun onExitAnimationEnd() {
        views.forEach { (v, attrs) ->
            when (attrs.type) {
                AnimType.Up, AnimType.Down -> v.translationY = 0F
                AnimType.Left, AnimType.Right -> v.translationX = 0F
                // Visibility is not changed here because it was already restored when the exit
                // animation started.
                AnimType.Fade -> v.alpha = 1F
                AnimType.Scale -> v.setScale(1F)
            }
        }
        broadcastExitFullscreenEnd()
    }

}
