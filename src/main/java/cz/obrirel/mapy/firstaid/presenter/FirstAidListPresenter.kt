/*
 * Drives the first-aid list screen. onCreate resolves an emergency number from the network
 * country, and onViewCreated uses that number: it shows the entries, shows the call button only
 * when some activity can handle the phone intent, and subscribes to connectivity so the
 * search-help button follows the connection. onDestroyView disposes that subscription and drops
 * the view. User actions go outward: opening an entry and searching for help go through
 * FlowController, and the call goes through an intent.
 */
package cz.obrirel.mapy.firstaid.presenter

import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager

import cz.obrirel.libmapy.connectivity.ConnectivityInfo
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapapp.poidetail.utils.NEmergencyNumberProvider
import cz.obrirel.mapy.R
import cz.obrirel.mapy.firstaid.data.FirstAid
import cz.obrirel.mapy.firstaid.data.FirstAidConstants
import cz.obrirel.mapy.firstaid.view.IFirstAidListView
import cz.obrirel.mapy.flow.FlowController
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.mvp.IView
import cz.obrirel.mapy.utils.ContextUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class FirstAidListPresenter(
    val context: Context,
    val flowController: FlowController,
    val locationController: LocationController,
    val connectivityService: IConnectivityService
) : IFirstAidListPresenter {

    companion object {
        private var DEFAULT_EMERGENCY_NUMBER = "112"
    }

    private var view: IFirstAidListView? = null
    private var connectivitySubscription: Disposable? = null

    /**
     * Holds "112" only until onCreate replaces it with the provider's answer, so onViewCreated
     * must come after onCreate.
     */
    private var emergencyNumber = DEFAULT_EMERGENCY_NUMBER

    override fun onCreate(arguments: Bundle?, savedInstanceState: Bundle?) {
        val numberProvider = NEmergencyNumberProvider()
        // No telephony service, or no network country, gives the provider an empty code.
        val country = getCountryCodeFromNetwork() ?: ""
        emergencyNumber = numberProvider.getEmergencyNumber(country)
    }

    override fun onViewCreated(view: IView) {
        this.view = view as IFirstAidListView

        if (!ContextUtils.checkActivityForIntent(context, ContextUtils.createPhoneIntent(emergencyNumber))) {
            view.hidePhoneButton()
        } else {
            view.showPhoneButton(emergencyNumber)
        }

        view.showItems(FirstAidConstants.FIRST_AID_LIST)

        // Toggles the search-help button on every connectivity event. The safe calls make events
        // that arrive after onDestroyView do nothing.
        connectivitySubscription = connectivityService.connectivityChangeFlowable.subscribe(object : Consumer<ConnectivityInfo> {
            override fun accept(connection: ConnectivityInfo) {
                if (connection.connected) {
                    this@FirstAidListPresenter.view?.showSearchHelpButton()
                } else {
                    this@FirstAidListPresenter.view?.hideSearchHelpButton()
                }
            }

        })
    }

    override fun onPause() {}

    override fun onResume() {}

    override fun onSaveInstanceState(out: Bundle) {}

    override fun onDestroyView() {
        connectivitySubscription?.dispose()
        connectivitySubscription = null
        view = null
    }

    override fun showFirstAid(firstAid: FirstAid) {
        flowController.showFirstAid(firstAid)
    }

    override fun searchForHelp() {
        locationController.centerCurrentLocation(false)

        //TODO: Clear backstack can be done here?
        flowController.clearBackStack()

        val searchQuery = context.getString(R.string.first_aid_search_query)
        flowController.requestSearch(searchQuery)
    }

    override fun makeEmergencyCall() {
        ContextUtils.startActivity(
            context, ContextUtils.createPhoneIntent(emergencyNumber)
        )
    }

    /**
     * The safe cast yields null instead of throwing when the service is missing or of another
     * type.
     */
    private fun getCountryCodeFromNetwork(): String? {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return manager?.networkCountryIso
    }
}
