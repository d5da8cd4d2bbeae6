package cz.obrirel.mapy.account

import android.app.Activity
import cz.obrirel.mapy.R
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.flow.WindyFlowController
import javax.inject.Inject

class WindyAccountLoginRequest @Inject constructor(
	private val activity: Activity,
	private val flowController: WindyFlowController
): IAccountLoginRequest {

	/**
	 * Ignores account, force and source and always opens the Windy login page in a web view.
	 */
	override fun requestLogin(account: IAccount?, force: Boolean, source: IUiFlowController.LoginRequestSource) {
		flowController.openWebView(activity.getString(R.string.menu_login), WindyOAuth.loginUrl)
	}

}
