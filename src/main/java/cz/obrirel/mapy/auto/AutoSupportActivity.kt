/*
 * A phone-side activity shown while Android Auto is running. It applies the chosen language and
 * shows a button that asks the car navigation service to stop through a local broadcast. It
 * watches the app state: as soon as Auto is no longer reported running, it closes itself and opens
 * the regular MapActivity. While it is resumed it also listens for UI setting changes and
 * recreates itself when dark mode changes, so the themed layout is inflated again.
 */
package cz.obrirel.mapy.auto

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.app.IAppState
import cz.obrirel.mapy.databinding.ActivityAutoSupportBinding
import cz.obrirel.mapy.kexts.applyLanguage
import cz.obrirel.mapy.kexts.themedLayoutInflater
import cz.obrirel.mapy.settings.DarkMode
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.widget.guard.GuardedClickListener

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class AutoSupportActivity : Hilt_AutoSupportActivity() {
    @Inject
    lateinit var appSettings: IAppSettings

    @Inject
    lateinit var appState: IAppState

    private var viewBinding: ActivityAutoSupportBinding? = null
    private var settingsChangeDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the binding is inflated, so the layout is built after the language setting
        // has been applied.
        applyLanguage(appSettings.appLanguage)

        val viewBinding = ActivityAutoSupportBinding.inflate(themedLayoutInflater)
        viewBinding.autoAppButton.setOnClickListener(GuardedClickListener.create(this) {
            exitAutoApp()
        })

        setContentView(viewBinding.root)
        this.viewBinding = viewBinding

        // A LiveData observer bound to this activity's lifecycle. Both false and null count as
        // "not running", so only an explicit true keeps this screen open.
        appState.isAndroidAutoRunning.observe(this) { isAutoRunning: Boolean? ->
            if(isAutoRunning == true) {return@observe}
            launchRegularApp()
        }

        // Collection is paused whenever the activity drops below RESUMED. Only DarkMode changes
        // trigger recreate(); all other change names are ignored.
        lifecycleScope.launchWhenResumed {
            appSettings.uiSettingsChange.collect { changeName ->
                if (changeName is DarkMode) recreate()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        settingsChangeDisposable?.dispose()
        settingsChangeDisposable = null
    }

    private fun launchRegularApp() {
        // finish() only schedules teardown, so startActivity still runs from this context
        // afterwards.
        finish()
        startActivity(Intent(this, MapActivity::class.java))
    }

    private fun exitAutoApp() {
        // Reaches only receivers registered with LocalBroadcastManager in this process for
        // ACTION_STOP_APP.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(AutoNavigationService.ACTION_STOP_APP))
    }
}
