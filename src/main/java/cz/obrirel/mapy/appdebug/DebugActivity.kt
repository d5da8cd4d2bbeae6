package cz.obrirel.mapy.appdebug

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import cz.obrirel.mapy.BaseActivity
import cz.obrirel.mapy.R
import cz.obrirel.mapy.utils.Log

/**
 * Kostra pro aktivitu ladění aplikací v gesture screen.
 * Zobrazí se při provedení gesta čtyř prstů současně.
 */
abstract class DebugActivity : BaseActivity() {

    companion object {
        const val DEBUG_PREFERENCES = "appDebugPreferences"
        const val PREFERENCE_APP_CURRENT_VERSION = "currentAppVersion"
        const val PREFERENCE_APP_OLD_VERSION = "oldAppVersion"
    }

    private var debugFrameLayout: DebugFrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base layout goes through super, because the override below inflates into
        // debugFrameLayout, which is still null at this point.
        super.setContentView(R.layout.activity_debug)
        // The four-finger gesture reacts only when Log.isDebuggable returns true for this context.
        debugFrameLayout = findViewById<DebugFrameLayout>(R.id.appDebugLayout)!!.also { view ->
            view.debugEnabled = Log.isDebuggable(view.context)
        }
        checkAppVersion()
    }

    override fun onDestroy() {
        super.onDestroy()
        debugFrameLayout = null
    }

    /**
     * Subclass layouts become children of the debug frame so that the gesture frame wraps them.
     * Before onCreate assigns debugFrameLayout, the view is inflated without a parent and is never
     * attached.
     */
    override fun setContentView(layoutResId: Int) {
        LayoutInflater.from(this).inflate(layoutResId, debugFrameLayout, true)
    }

    /**
     * Keeps the previous and current version names for the debug screen's "last update" line.
     */
    private fun checkAppVersion() {
        val preferences = getSharedPreferences(DEBUG_PREFERENCES, Context.MODE_PRIVATE)

        try {
            val versionName = packageManager.getPackageInfo(packageName, 0).versionName
            val currentAppVersion = preferences.getString(PREFERENCE_APP_CURRENT_VERSION, "") ?: ""

            // Writing only on a change keeps the old value across restarts. For example, stored
            // "1.0" and installed "1.1" give old "1.0" and current "1.1". On the first run the old
            // value is stored as "".
            if (versionName != currentAppVersion) {
                // Uložíme aktuální verzi
                preferences.edit()
                        .putString(PREFERENCE_APP_OLD_VERSION, currentAppVersion)
                        .putString(PREFERENCE_APP_CURRENT_VERSION, versionName)
                        .apply()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Ignored
        }
    }

    /**
     * Metoda k vytvoření přizpůsobeného layoutu s debug informacemi vázaného na konkrétní aktivitu.
     * Pokud je návratová hodnota null zobrazí se jen základní debug informace.
     */
    open fun onCreateDebugView(): View? {
        return null
    }

    /**
     * Metoda zavoláná volitelně v pravidelném intervalu k aktualizaci konkrétních custom debug informací vázaných na konkrétní aktivitu.
     * Pokud je návratová hodnota onCreateDebugView() null není aktualizace nikdy volána.
     */
    open fun onDebugInfoUpdate(debugInfoView: View) {
    }

    /**
     * Globální aplikační zapnutí/vypnutí pravidelného periodického dotazování o debug informace
     */
    var isDebugInfoUpdateEnabled: Boolean = false
        private set
}
