/*
 * Handles the web screen's back action by passing it to the flow controller's back handling.
 */
package cz.obrirel.mapy.web.webview.view

import cz.obrirel.mapy.flow.IUiFlowController

class WebViewActions(
    private val flowController: IUiFlowController,
): IWebViewActions {

    override fun onBackClicked() {
        flowController.onBackPressed()
    }
}
