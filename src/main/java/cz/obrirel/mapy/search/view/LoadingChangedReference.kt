/*
 * Wraps SearchView.onLoadingChanged as a one-argument function bound to one search view, so
 * loading changes can be passed in as a plain callback.
 */
package cz.obrirel.mapy.search.view

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LoadingChangedReference(searchView: SearchView) : FunctionReferenceImpl(
    1,
    searchView,
    SearchView::class.java,
    "onLoadingChanged",
    "onLoadingChanged(Z)V",
    0
), Function1<Boolean, Unit> {

    /**
     * The receiver is the search view given to the constructor.
     */
    override fun invoke(p0: Boolean) = (receiver as SearchView).onLoadingChanged(p0)

}
