/*
 * Supplies the first-aid list screen with a fixed item array, the local emergency number and two
 * button-visibility flags, all exposed as state flows. onBind reads the network country from the
 * telephony service and resolves the emergency number from it. It then shows the phone button only
 * if some activity can handle a phone intent for that number. It also starts collecting
 * connectivity changes in viewModelScope, and onUnbind cancels that collection, so the two calls
 * are expected to pair up.
 */
package cz.obrirel.mapy.firstaid.list.viewmodel

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapapp.poidetail.utils.NEmergencyNumberProvider
import cz.obrirel.mapy.firstaid.data.FirstAid
import cz.obrirel.mapy.firstaid.data.FirstAidConstants
import cz.obrirel.mapy.utils.ContextUtils

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FirstAidListViewModel(
    val context: Application,
    val connectivityService: IConnectivityService
) : ViewModel(), IFirstAidListViewModel {

    private var connectivityJob: Job? = null

    override val items: Array<FirstAid> = FirstAidConstants.FIRST_AID_LIST
    override val emergencyNumber = MutableStateFlow("")
    override val isPhoneButtonVisible = MutableStateFlow(false)
    override val isSearchHelpButtonVisible = MutableStateFlow(false)

    override fun onBind() {
        super.onBind()

        val emergencyNumberProvider = NEmergencyNumberProvider()
        val emergencyNumber: String
        val countryCode = getCountryCodeFromNetwork()
        // A missing network country, for example when no telephony service is available, reaches
        // the provider as an empty string.
        emergencyNumber = emergencyNumberProvider.getEmergencyNumber(countryCode ?: "")
        this.emergencyNumber.value = emergencyNumber

        isPhoneButtonVisible.value = ContextUtils.checkActivityForIntent(
            context,
            ContextUtils.createPhoneIntent(emergencyNumber)
        )

        // Each emitted connectivity change copies its isConnected value into the search-help flag,
        // which stays false until the first emission.
        connectivityJob = connectivityService.connectivityChangeFlow
            .onEach { isSearchHelpButtonVisible.value = it.isConnected }
            .launchIn(viewModelScope)
    }

    override fun onUnbind() {
        super.onUnbind()
        connectivityJob?.cancel()
    }

    private fun getCountryCodeFromNetwork(): String? {
        return (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
            ?.networkCountryIso
    }
}
