/*
 * Sets up a transition set so its transitions run together. When the whole set ends, the search
 * view recomputes its view area through HiddenTransitionLambda.
 */
package cz.obrirel.mapy.search.view

import androidx.transition.TransitionSet

import cz.obrirel.mapy.kexts.doOnEnd

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class HiddenTransitionSetLambda(private val searchView: SearchView) : Lambda<Unit>(1), Function1<TransitionSet, Unit> {

    override fun invoke(transitionSet: TransitionSet) {
        transitionSet.ordering = TransitionSet.ORDERING_TOGETHER
        // Registered on the set, not on each child transition, so the area is recomputed once.
        transitionSet.doOnEnd(HiddenTransitionLambda(searchView))
    }

}
