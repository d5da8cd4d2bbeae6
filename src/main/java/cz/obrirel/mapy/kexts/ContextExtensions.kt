package cz.obrirel.mapy.kexts

import android.content.Context
import android.content.res.Configuration
import cz.obrirel.mapy.MapAndroidApplication
import cz.obrirel.mapy.settings.IAppSettings
import java.util.Locale

/**
 * The app's application object, with its debug event logger and stats.
 */
fun Context.getMapApplication(): MapAndroidApplication = applicationContext as MapAndroidApplication

/**
 * The installed version name, as the user sees it.
 */
fun Context.getAppVersion(): String = packageManager.getPackageInfo(packageName, 0).versionName ?: ""

/**
 * Shows the app's texts in the given language from now on: the default locale and this context's resources both
 * take it. "default" stands for the system language.
 */
fun Context.applyLanguage(language: String) {
    val locale = if (language == "default") IAppSettings.systemLocale else Locale(language)
    Locale.setDefault(locale)
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    @Suppress("DEPRECATION")
    resources.updateConfiguration(configuration, resources.displayMetrics)
}
