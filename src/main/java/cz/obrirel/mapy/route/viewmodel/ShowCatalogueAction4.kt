package cz.obrirel.mapy.route.viewmodel

import cz.obrirel.mapy.flow.IUiFlowController

/**
 * Shows the catalogue.
 *
 * @param flowController UI flow controller.
 */
internal class ShowCatalogueAction4(private val flowController: IUiFlowController) : () -> Unit {

    /**
     * Each invocation shows the catalogue again; repeated calls are not deduplicated here.
     */
    override fun invoke() {
        flowController.showCatalogue()
    }
}
