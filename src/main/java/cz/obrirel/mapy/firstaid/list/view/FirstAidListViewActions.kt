/*
 * Handles user actions from the first aid list by forwarding them to the UI flow controller, the
 * location controller or a phone intent. The view model is consulted only for the emergency
 * number, and only at the moment of the click.
 */
package cz.obrirel.mapy.firstaid.list.view

import android.app.Activity
import cz.obrirel.mapy.R
import cz.obrirel.mapy.firstaid.data.FirstAid
import cz.obrirel.mapy.firstaid.list.viewmodel.IFirstAidListViewModel
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.search.stats.ISearchStats
import cz.obrirel.mapy.utils.ContextUtils

/**
 * Implementace view akci.
 */
class FirstAidListViewActions(
    private val context: Activity,
    private val flowController: IUiFlowController,
    private val locationController: LocationController,
    private val viewModel: IFirstAidListViewModel
) : IFirstAidListViewActions {

    override fun onItemClicked(item: FirstAid) {
        flowController.showFirstAid(item)
    }

    override fun onCallButtonClick() {
        // The number's current value is read on every click, so a change in the view model applies
        // to the next call. ContextUtils builds the phone intent and starts it from this Activity.
        ContextUtils.startActivity(context, ContextUtils.createPhoneIntent(viewModel.emergencyNumber.value))
    }

    override fun onSearchHelpButtonClicked() {
        // The steps run in order: the map is centred on the current location, then the back stack
        // is cleared, then a search runs with the localized query and is recorded as a tap.
        locationController.centerCurrentLocation(false)
        flowController.clearBackStack()
        flowController.requestSearch(context.getString(R.string.first_aid_search_query), ISearchStats.InputSource.Tap)
    }

    override fun onBackClicked() {
        flowController.onBackPressed()
    }
}
