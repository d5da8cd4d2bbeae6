/*
 * Builds the enter and exit transition for a card fragment's view. From Lollipop up, a framework
 * Visibility animates the CardLayout's cardTranslation between its resting value and the layout
 * height. Each run is wrapped in the fragment's startCardTransition and endCardTransition calls,
 * and the fragment may customize the animator. Below Lollipop, a plain androidx Visibility on the
 * root view is used. The exit run adds the fragment's window padding while the card slides away
 * and removes it at the end.
 */
package cz.obrirel.mapy.flow

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.os.Build
import android.transition.TransitionValues
import android.transition.Visibility
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.transition.Transition

import cz.telsavan.cardlayout.view.CardLayout
import cz.obrirel.mapy.R
import cz.obrirel.mapy.map.CardMapFragment
import cz.obrirel.mapy.utils.AnimationUtils

object CardTransitions {
    @SuppressLint("NewApi")
    fun createCardTransition(cardFragment: CardMapFragment): Any {
        // From Lollipop (21) up, a framework Transition with custom animators is returned. Below
        // that, an androidx Transition is returned.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            createCardTransition19(cardFragment)
        } else {
            createCardTransition16()
        }
    }

    private fun createCardTransition16(): Transition {
        // Visibility is abstract, so an empty anonymous subclass is created that overrides no
        // appear or disappear hook.
        return object : androidx.transition.Visibility() {}.addTarget(R.id.root)
    }

    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    private fun createCardTransition19(fragment: CardMapFragment): android.transition.Transition {
        // The padding object is fetched once and reused by every disappear run of this transition.
        val windowPadding = fragment.windowPadding
        return object : Visibility() {
            override fun onAppear(
                sceneRoot: ViewGroup, view: View,
                startValues: TransitionValues?, endValues: TransitionValues?
            ): Animator? {

                // Without a CardLayout no animator is made and startCardTransition is never
                // called, which keeps start and end calls paired.
                val layout = view.findViewById<CardLayout>(R.id.cardLayout) ?: return null

                fragment.startCardTransition(true)

                // The current translation is the target. For example, with height 800 and
                // translation 200, the value animates from 800 to 200 over 250 ms.
                val translation = layout.cardTranslation
                layout.setCardHidden(true)

                // ObjectAnimator sets the property by name, so CardLayout needs a
                // setCardTranslation(Int) setter.
                val animator = ObjectAnimator.ofInt(
                    layout, "cardTranslation", layout.height, translation
                )
                animator.duration = 250.toLong()
                animator.interpolator = DecelerateInterpolator()

                val customizedAnimator = fragment.customizeEnterTransition(animator)

                //move card layout in, then attach view
                customizedAnimator.addListener(object : AnimationUtils.AnimatorSimpleListener() {
                    override fun onAnimationEnd(animation: Animator) {
                        layout.setCardHidden(false)

                        // endCardTransition runs 100 ms after the animation ends, posted on the
                        // layout's message queue.
                        layout.postDelayed(object : Runnable {
                            override fun run() {
                                fragment.endCardTransition(true)
                            }
                        }, 100)
                    }
                })

                return customizedAnimator
            }

            override fun onDisappear(
                sceneRoot: ViewGroup, view: View,
                startValues: TransitionValues?, endValues: TransitionValues?
            ): Animator? {
                val layout = view.findViewById<CardLayout>(R.id.cardLayout) ?: return null

                // When the card is a panel it adds no bottom padding; otherwise the padding equals
                // the header height.
                windowPadding.bottomPadding = if (fragment.isCardAsPanel) 0 else layout.headerHeightValue

                fragment.startCardTransition(false)
                fragment.appWindowState.addWindowPadding(windowPadding)

                val translation = layout.cardTranslation
                val animator = ObjectAnimator.ofInt(
                    layout, "cardTranslation", translation, layout.height
                )
                animator.duration = 200.toLong()
                animator.interpolator = AccelerateInterpolator()

                val customizedAnimator = fragment.customizeExitTransition(animator)
                customizedAnimator.addListener(object : AnimationUtils.AnimatorSimpleListener() {
                    override fun onAnimationEnd(animation: Animator) {
                        layout.setCardHidden(false)

                        layout.postDelayed(object : Runnable {
                            override fun run() {
                                fragment.endCardTransition(false)
                            }
                        }, 100)

                        // Removal runs at animation end, before the delayed
                        // endCardTransition(false) posted above.
                        fragment.appWindowState.removeWindowPadding(windowPadding)
                    }
                })

                return customizedAnimator
            }
        }
    }
}
