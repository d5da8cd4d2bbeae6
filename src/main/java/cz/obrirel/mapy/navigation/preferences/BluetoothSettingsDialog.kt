/*
 * Shows the navigation Bluetooth settings as a dialog. onCreate inflates a data-bound layout and
 * gives it a NavigationPreferencesViewModel built from the injected preferences, stats and
 * navigation state. It also makes the toolbar's navigation icon dismiss the dialog.
 */
package cz.obrirel.mapy.navigation.preferences

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import cz.obrirel.mapy.BaseDialog
import cz.obrirel.mapy.databinding.DialogNavigationBluetoothBinding
import cz.obrirel.mapy.navigation.INavigationState
import cz.obrirel.mapy.navigation.viewmodel.NavigationPreferencesViewModel
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.IMapStats

class BluetoothSettingsDialog(private val context: AppCompatActivity, appSetting: IAppSettings, val navigationPreferences: INavigationPreferences, val mapStats: IMapStats, val navigationState: INavigationState) : BaseDialog(context, appSetting) {

	private lateinit var viewBinding: DialogNavigationBluetoothBinding

	init {
		// Set in init, so the flag is already in place when BaseDialog's onCreate runs.
		darkThemeSupported = true
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		val viewBinding = DialogNavigationBluetoothBinding.inflate(layoutInflater).apply {
			// The application context is passed, not the activity, so the view model keeps no
			// reference to this activity.
			viewModel = NavigationPreferencesViewModel(context.applicationContext, navigationPreferences, mapStats, navigationState.isNavigationRunning)
		}

		setContentView(viewBinding.root)

		viewBinding.toolbar.setNavigationOnClickListener { dismiss() }

		// The field is filled only after setup, so reading it before onCreate throws
		// UninitializedPropertyAccessException.
		this.viewBinding = viewBinding
	}
}
