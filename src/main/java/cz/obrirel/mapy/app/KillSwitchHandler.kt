/*
 * Wraps the library's default kill-switch response handler: a kill response received while a
 * MapActivity is shown replaces that activity with KillSwitchActivity, and every other response,
 * failure or expiry callback is forwarded unchanged to the default handler.
 */
package cz.obrirel.mapy.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import cz.obrirel.killswitch.Killswitch
import cz.obrirel.killswitch.model.AbstractResponse
import cz.obrirel.killswitch.model.Info
import cz.obrirel.killswitch.model.Kill
import cz.obrirel.mapy.MapActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KillSwitchHandler(context: Context) : Killswitch.KillSwitchResponseHandler {
	private val defaultHandler = Killswitch.createDefaultResponseHandler(context)
	
	override fun onResponseObtained(activity: Activity, response: AbstractResponse) {
		if (response is Kill && activity is MapActivity) {
			// Starting the new activity and finishing the old one run on the main thread, in a
			// coroutine that is not tied to the activity's lifecycle.
			GlobalScope.launch(Dispatchers.Main) {
				val intent = Intent(activity, KillSwitchActivity::class.java)
				activity.startActivity(intent)
				activity.finish()
			}
		} else {
			defaultHandler.onResponseObtained(activity, response)
		}
	}
	
	override fun onResponseFailed(activity: Activity, e: java.lang.Exception) {
		defaultHandler.onResponseFailed(activity, e)
	}
	
	override fun onLastCheckNotExpired(activity: Activity) {
		defaultHandler.onLastCheckNotExpired(activity)
	}
	
	override fun onLastInfoNotExpired(activity: Activity, info: Info) {
		defaultHandler.onLastInfoNotExpired(activity, info)
	}
}
