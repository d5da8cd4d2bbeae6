/*
 * Shows a full-screen Compose screen whose button tries to open the launcher of the named package,
 * falling back to its store web page, or shows a toast when neither intent can be handled.
 */
package cz.obrirel.mapy.app

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import cz.obrirel.mapy.R
import cz.obrirel.mapy.utils.ContextUtils

class KillSwitchActivity : ComponentActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		setTheme(R.style.MapAppTheme_Light)
		super.onCreate(savedInstanceState)
		
		setContent { WindyKilledScreen { openMapyApp() } }
	}
	
	private fun openMapyApp() {
		val webIntent = Intent(Intent.ACTION_VIEW)
			.setData(Uri.parse("https://play.google.com/store/apps/details?id=cz.obrirel.mapy"))
		// A null launch intent, meaning the package is not installed or has no launcher entry,
		// falls back to the web intent.
		val intent = packageManager.getLaunchIntentForPackage("cz.obrirel.mapy") ?: webIntent
		
		if (ContextUtils.checkActivityForIntent(this, intent)) {
			startActivity(intent)
		} else if (ContextUtils.checkActivityForIntent(this, webIntent)) {
			startActivity(webIntent)
		} else {
			val msg = Toast.makeText(this, R.string.notification_no_activity, Toast.LENGTH_SHORT)
			msg.show()
		}
	}
	
}
