/*
 * Sets up a transition set so all its transitions run at once. Unlike the attached, hidden and
 * standalone setups, it adds no end callback.
 */
package cz.obrirel.mapy.search.view

import androidx.transition.TransitionSet

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object FloatingTransitionSetLambda : Lambda<Unit>(1), Function1<TransitionSet, Unit> {

    override fun invoke(transitionSet: TransitionSet) {
        transitionSet.ordering = TransitionSet.ORDERING_TOGETHER
    }

}
