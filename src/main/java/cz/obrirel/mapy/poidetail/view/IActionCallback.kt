/*
 * Callback through which the view reports a tapped detail action.
 */
package cz.obrirel.mapy.poidetail.view

import cz.obrirel.mapy.poidetail.viewmodel.DetailActionsViewModel

interface IActionCallback {
    fun onDetailActionClicked(detailAction: DetailActionsViewModel.DetailAction)
}
