/*
 * Forwards every search action emitted by a collected flow straight to SearchView.handleAction, in
 * emission order.
 */
package cz.obrirel.mapy.search.view

import cz.obrirel.mapapp.search.action.ISearchAction

import kotlinx.coroutines.flow.FlowCollector

class ActionCollector(
    private val searchView: SearchView
) : FlowCollector<ISearchAction> {

    override suspend fun emit(value: ISearchAction) {
        searchView.handleAction(value)
    }

}
