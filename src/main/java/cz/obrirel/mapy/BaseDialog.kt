/*
 * Lets dialogs inflate their layouts with a night theme. When darkThemeSupported is set, each
 * getLayoutInflater call asks the settings whether the dark theme is active and, if so, clones the
 * inflater into a night-themed context.
 */
package cz.obrirel.mapy

import android.app.Activity
import android.app.Dialog
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import cz.obrirel.mapy.settings.IAppSettings

open class BaseDialog(
    activity: Activity,
    private val appSettings: IAppSettings,
    theme: Int = R.style.MapDialogWindow,
) : Dialog(activity, theme) {

    /**
     * False by default. It is read on every inflation, so it must be set before the layout is
     * inflated.
     */
    var darkThemeSupported = false

    override fun getLayoutInflater(): LayoutInflater {
        // Inflate with the night theme when dark theme is supported and active
        return if (darkThemeSupported && appSettings.isDarkThemeActive()) {
            super.getLayoutInflater().cloneInContext(
                ContextThemeWrapper(context, R.style.MapAppTheme_Night)
            )
        } else {
            super.getLayoutInflater()
        }
    }
}
