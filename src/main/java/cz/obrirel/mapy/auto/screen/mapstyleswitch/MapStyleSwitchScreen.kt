/*
 * Lists the available map styles as rows, each with its name and preview image. Choosing a row
 * records that style's id as the saved style. It also flags the session setup to use the saved
 * style, then goes back one screen.
 */
package cz.obrirel.mapy.auto.screen.mapstyleswitch

import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import cz.obrirel.mapy.R
import cz.obrirel.mapy.auto.AutoSessionSetup
import cz.obrirel.mapy.auto.kexts.carIcon
import cz.obrirel.mapy.auto.kexts.getString
import cz.obrirel.mapy.auto.screen.AutoUiFlowController
import cz.obrirel.mapy.auto.screen.BaseScreen
import cz.obrirel.mapy.mapstyleswitch.viewmodel.MapStyleViewModel
import cz.obrirel.mapy.settings.IAppSettings

class MapStyleSwitchScreen(
    context: CarContext,
    private val styleSets: List<MapStyleViewModel>,
    private val appSettings: IAppSettings,
    private val flowController: AutoUiFlowController,
    private val autoSessionSetup: AutoSessionSetup,
) : BaseScreen(context) {

    override fun onGetTemplate(): Template {
        return ListTemplate.Builder()
            .setTitle(getString(R.string.change_map_style))
            .setHeaderAction(Action.BACK)
            .setSingleList(ItemList.Builder().apply {
                // Only the first six styles become rows. For example, eight view models give six
                // rows, and the last two can't be chosen here.
                styleSets.take(6).forEach { style ->
                    addItem(
                        Row.Builder()
                            .setTitle(getString(style.name))
                            .setImage(carIcon(style.image.source, null))
                            .setOnClickListener { onStyleSelected(style) }
                            .build()
                    )
                }
            }.build())
            .build()
    }

    /**
     * The flag on the session setup is set first, then the chosen style's id is stored in
     * settings, and only after that does it go back. This screen never applies the style to the
     * map itself.
     */
    private fun onStyleSelected(viewModel: MapStyleViewModel) {
        autoSessionSetup.forceUseSavedMapStyle = true
        appSettings.savedStyleSetId = viewModel.style.id
        flowController.back()
    }
}
