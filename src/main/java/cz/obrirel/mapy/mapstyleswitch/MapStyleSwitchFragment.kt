/*
 * Fragment that lets the user pick a map style and routes the resulting actions. Selecting a style
 * changes the style set through MapStyleManager, while closing the switch or opening map settings
 * goes through the flow controller. Its view, view model and view actions are injected by Hilt,
 * and the module supplies this fragment itself as the view actions.
 */
package cz.obrirel.mapy.mapstyleswitch

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import cz.obrirel.mapy.R
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.map.MapStyleManager
import cz.obrirel.mapy.mapstyleswitch.view.IMapStyleSwitchView
import cz.obrirel.mapy.mapstyleswitch.view.IMapStyleSwitchViewActions
import cz.obrirel.mapy.mapstyleswitch.viewmodel.IMapStyleSwitchViewModel
import cz.obrirel.mapy.mapstyleswitch.viewmodel.MapStyleViewModel
import cz.obrirel.mapy.settings.IAppSettings
import javax.inject.Inject

class MapStyleSwitchFragment : Hilt_MapStyleSwitchFragment(), IMapStyleSwitchViewActions {

    companion object {

        fun createInstance(): MapStyleSwitchFragment {
            return MapStyleSwitchFragment()
        }
    }

    @Inject
    lateinit var flowController: IUiFlowController

    @Inject
    override lateinit var bindableView: IMapStyleSwitchView

    @Inject
    override lateinit var viewModel: IMapStyleSwitchViewModel

    @Inject
    override lateinit var viewActions: IMapStyleSwitchViewActions

    @Inject
    lateinit var appSettings: IAppSettings

    @Inject
    lateinit var mapStyleManager: MapStyleManager

    /**
     * Read on every access, so a theme change is picked up at the next inflation.
     */
    private val isDarkModeActive: Boolean
        get() = appSettings.isDarkThemeActive()

    override fun onMapStyleSelected(styleViewModel: MapStyleViewModel) {
        // change map style
        mapStyleManager.changeStyleSet(styleViewModel.style.id)
    }

    override fun onMapStyleSwitchClosed() {
        flowController.closeMapStyleSwitch()
    }

    /**
     * In dark mode the inflater is cloned onto a night-themed context so the inflated views use
     * night styling; otherwise the given inflater is returned unchanged.
     */
    override fun obtainInflater(origInflater: LayoutInflater): LayoutInflater {
        var inflater = origInflater
        if (isDarkModeActive) {
            val contextWrapper = ContextThemeWrapper(context, R.style.MapAppTheme_Night)
            inflater = origInflater.cloneInContext(contextWrapper)
        }

        return inflater
    }

    override fun openMapSettings() {
        flowController.showAppSettings(R.layout.fragment_settings_map)
    }
}
