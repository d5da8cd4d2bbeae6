/*
 * Callback for the end of a transition that makes the search view recompute its view area after
 * the animation settles.
 */
package cz.obrirel.mapy.search.view

import androidx.transition.Transition

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class HiddenTransitionLambda(private val searchView: SearchView) : Lambda<Unit>(1), Function1<Transition, Unit> {

    override fun invoke(transition: Transition) {
        searchView.setViewArea()
    }

}
