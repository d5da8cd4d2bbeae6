/*
 * Adapts stored app settings and the review-request provider into values a data-bound settings
 * screen can read. appLanguage and getUnitSystem turn stored preference values into display
 * strings. The two review-request flows come straight from the provider, and the switch listener
 * writes back through it. Between onBind and onUnbind, a coroutine collects settingsChange and
 * calls notifyChange, so that bound views re-read every property.
 */
package cz.obrirel.mapy.settings.viewmodel

import android.content.Context
import androidx.databinding.BaseObservable
import cz.obrirel.mapy.R
import cz.obrirel.mapy.kexts.makeFirstCharCapital
import cz.obrirel.mapy.poirating.IReviewRequestProvider
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.settings.UnitSystemType
import cz.obrirel.mapy.settings.widget.OnCheckedChangedListener
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AppSettingsViewModel(
    private val context: Context,
    override val settings: IAppSettings,
    private val reviewRequestProvider: IReviewRequestProvider
) : BaseObservable(), IAppSettingsViewModel {

    private var job: Job? = null

    override val isReviewRequestEnabled: StateFlow<Boolean?> = reviewRequestProvider.isNotificationsEnabled
    override val isReviewRequestVisible: StateFlow<Boolean> = reviewRequestProvider.isNotificationsVisible

    /**
     * Each read builds a new listener, and every listener forwards the checked value to the
     * provider.
     */
    override val setReviewReviewRequestListener: OnCheckedChangedListener
        get() = OnCheckedChangedListener {
            reviewRequestProvider.setReviewNotificationsEnabled(it)
        }

    /**
     * The stored value "default" gives the localized auto label. Any other value is used as a
     * language code: "cs" gives that language's name in the default locale, passed through
     * makeFirstCharCapital.
     */
    override val appLanguage: String
        get() = when (settings.appLanguagePreference) {
            "default" -> context.getString(R.string.app_settings_app_language_auto)
            else -> Locale(settings.appLanguagePreference).displayName.makeFirstCharCapital()
        }

    /**
     * The when covers both UnitSystemSettings values and picks the type's metric or imperial
     * string resource.
     */
    override fun getUnitSystem(type: UnitSystemType) = when (settings.getUnitSystem(type)) {
        IAppSettings.UnitSystemSettings.Metric -> context.getString(type.metricStringRes)
        IAppSettings.UnitSystemSettings.Imperial -> context.getString(type.imperialStringRes)
    }

    override fun onBind() {
        super<IAppSettingsViewModel>.onBind()
        // Main.immediate keeps notifyChange on the main thread. GlobalScope does not end with the
        // view, so only onUnbind's cancel stops this collection, and each onBind needs a matching
        // onUnbind.
        job = GlobalScope.launch(Dispatchers.Main.immediate) {
            settings.settingsChange.collect {
                notifyChange()
            }
        }
    }

    override fun onUnbind() {
        super<IAppSettingsViewModel>.onUnbind()
        job?.cancel()
        // Clearing the reference makes a repeated onUnbind do nothing.
        job = null
    }
}
