package cz.obrirel.mapy.navigation.data

import android.content.Context
import androidx.lifecycle.MutableLiveData
import cz.obrirel.mapapp.navigation.core.NGpsState
import cz.obrirel.mapapp.navigation.core.NNavigationMapInterface
import cz.obrirel.mapapp.navigation.core.NRouteMarkInfo

/**
 * The navigation's latest mark setup and GPS state for drawing the position mark. While observed it listens to
 * the navigation core's map interface; every update the core sends is posted.
 */
class MarkConfigurationLiveData(context: Context) : MutableLiveData<MarkConfiguration>(),
    NNavigationMapInterface.INavigationMapCallbacks {

    private var mapInterface: NNavigationMapInterface? = null

    override fun onActive() {
        mapInterface = NNavigationMapInterface().also { it.addCallbacks(this) }
    }

    override fun onInactive() {
        mapInterface?.removeCallbacks(this)
        mapInterface = null
    }

    override fun onNavigationMapUpdate(routeMarkInfo: NRouteMarkInfo, mapMarkInfo: NGpsState) {
        postValue(MarkConfiguration(routeMarkInfo, mapMarkInfo))
    }
}
