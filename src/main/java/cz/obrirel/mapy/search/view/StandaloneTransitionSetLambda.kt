/*
 * Sets up a transition set so its transitions run together. When the whole set ends, the search
 * view recomputes its view area through StandaloneTransitionLambda.
 */
package cz.obrirel.mapy.search.view

import androidx.transition.TransitionSet

import cz.obrirel.mapy.kexts.doOnEnd

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class StandaloneTransitionSetLambda(private val searchView: SearchView) : Lambda<Unit>(1), Function1<TransitionSet, Unit> {

    override fun invoke(transitionSet: TransitionSet) {
        transitionSet.ordering = TransitionSet.ORDERING_TOGETHER
        // Registered on the set, so the recomputation runs once after every child transition is
        // done.
        transitionSet.doOnEnd(StandaloneTransitionLambda(searchView))
    }

}
