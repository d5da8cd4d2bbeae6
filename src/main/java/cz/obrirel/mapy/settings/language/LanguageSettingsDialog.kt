/*
 * Shows a dialog listing an automatic entry followed by every code in
 * BuildConfig.TRANSLATION_ARRAY, each named in its own language and sorted for the current app
 * language. onCreate inflates the binding and then builds the list. showDialog marks the entry
 * matching the stored preference and gives each item a callback. Picking an item moves the
 * selection mark, saves its code as the preference, logs the click and closes the dialog.
 */
package cz.obrirel.mapy.settings.language

import android.app.Activity
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import cz.obrirel.kommons.recyclerview.SimpleRecyclerAdapter
import cz.obrirel.mapy.BaseDialog
import cz.obrirel.mapy.BuildConfig
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.DialogLanguageSettingsBinding
import cz.obrirel.mapy.kexts.makeFirstCharCapital
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.IMapStats
import java.text.Collator
import java.util.Locale

class LanguageSettingsDialog(private val context: Activity, private val appSettings: IAppSettings,
		private val mapStats: IMapStats) : BaseDialog(context, appSettings) {

	/**
	 * Set in onCreate and null before that, so showDialog can attach the adapter only after
	 * inflation.
	 */
	private var viewBinding: DialogLanguageSettingsBinding? = null

	// selected value is cached to ensure correct and efficient clearing of the previous one
	private var selectedViewModel: LanguageViewModel? = null

	/**
	 * Language view model - dumb layer holding info about a single language.
	 */
	data class LanguageViewModel(val code: String, val name: String) {

		/**
		 * Assigned in showDialog to call onLanguageSelected with this item; null until then.
		 */
		var onSelectedCallback: (() -> Unit)? = null

		/**
		 * Toggled by showDialog and onLanguageSelected; as an ObservableBoolean, each change
		 * notifies its bound observers.
		 */
		val isSelected = ObservableBoolean()
	}

	init {
		darkThemeSupported = true
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		viewBinding = DialogLanguageSettingsBinding.inflate(layoutInflater).apply {
			setContentView(this.root)
			toolbar.setNavigationOnClickListener { dismiss() }
		}

		// Must run after the binding is assigned, because showDialog reaches the list through
		// viewBinding.
		initLanguages()
	}

	/**
	 * Initialize and shows dialog with language settings options.
	 */
	private fun showDialog(languageList: List<LanguageViewModel>) {
		val userSelectedLanguage = appSettings.appLanguagePreference

		languageList.forEach { item ->
			item.onSelectedCallback = { onLanguageSelected(item) }

			// If no code equals the stored preference, every item stays unselected and
			// selectedViewModel keeps its earlier value, null on first show.
			if (item.code == userSelectedLanguage) {
				// item is currently selected
				selectedViewModel = item
				item.isSelected.set(true)

			} else {
				// item is NOT selected
				item.isSelected.set(false)
			}
		}

		SimpleRecyclerAdapter<LanguageViewModel>(layoutInflater.context, R.layout.list_settings_language).apply adapter@{
			set(languageList)

			viewBinding?.apply {
				languagesList.layoutManager = LinearLayoutManager(context)
				languagesList.adapter = this@adapter
			}
		}
	}

	/**
	 * Initialize list of languages.
	 */
	private fun initLanguages() {
		val autoLabel = context.getString(R.string.app_settings_app_language_auto)
		// The automatic entry uses the code "default", so a stored preference of "default" selects
		// it; it stays first because it is added outside the sort.
		val autoSetting = listOf(LanguageViewModel("default", autoLabel))

		val currentLanguageCode = appSettings.appLanguage
		// The Collator orders names by the rules of the current app language rather than by raw
		// character codes.
		val collator = Collator.getInstance(Locale(currentLanguageCode))
		val availableLanguages = BuildConfig.TRANSLATION_ARRAY.map(::createLanguageViewModel)
				.sortedWith { o1, o2 -> collator.compare(o1.name, o2.name) }

		showDialog(autoSetting + availableLanguages)
	}

	private fun createLanguageViewModel(languageCode: String): LanguageViewModel {
		val locale = Locale(languageCode)
		// Each locale names itself, e.g. "cs" gives "čeština", which makeFirstCharCapital then
		// turns into "Čeština".
		val languageName = locale.getDisplayName(locale).makeFirstCharCapital()

		return LanguageViewModel(languageCode, languageName)
	}

	private fun onLanguageSelected(selectedViewModel: LanguageViewModel) {
		selectedViewModel.isSelected.set(true)

		// Clears the cached previous item instead of scanning the whole list.
		this.selectedViewModel?.isSelected?.set(false)
		this.selectedViewModel = selectedViewModel

		// Stores the picked code, or "default" for the automatic entry, before logging and
		// closing.
		appSettings.appLanguagePreference = selectedViewModel.code
		mapStats.logButtonClicked("app_settings_language", selectedViewModel.code)
		dismiss()
	}
}
