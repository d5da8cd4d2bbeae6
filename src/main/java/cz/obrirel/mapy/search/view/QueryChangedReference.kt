/*
 * Wraps SearchView.onQueryChanged as a one-argument function bound to one search view, so each new
 * Query value is passed straight to that handler.
 */
package cz.obrirel.mapy.search.view

import cz.obrirel.mapy.search.Query

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class QueryChangedReference(searchView: SearchView) : FunctionReferenceImpl(
    1,
    searchView,
    SearchView::class.java,
    "onQueryChanged",
    "onQueryChanged(Lcz/obrirel/mapy/search/Query;)V",
    0
), Function1<Query, Unit> {

    override fun invoke(value: Query) = (receiver as SearchView).onQueryChanged(value)

}
