/*
 * Implements the shared back action for screens by handing it to the injected UI flow controller.
 */
package cz.obrirel.mapy.mvvm

import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.flow.IUiFlowController
import javax.inject.Inject

open class ScreenViewActions @Inject constructor(private val flowController: IUiFlowController) : IViewActions, IScreenViewActions {

    override fun back() {
        flowController.back()
    }
}
