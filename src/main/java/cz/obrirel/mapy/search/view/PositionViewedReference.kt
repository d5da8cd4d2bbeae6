/*
 * Wraps SearchView.trackPositionViewed as a one-argument function bound to one search view, so
 * viewed list positions can be reported through a callback.
 */
package cz.obrirel.mapy.search.view

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PositionViewedReference(searchView: SearchView) : FunctionReferenceImpl(
    1,
    searchView,
    SearchView::class.java,
    "trackPositionViewed",
    "trackPositionViewed(I)V",
    0
), Function1<Int, Unit> {

    override fun invoke(position: Int) = (receiver as SearchView).trackPositionViewed(position)

}
