/*
 * Supplies the About screen with values from the package manager, app resources, the calendar and
 * app settings. Version and licence lists are reread on every access, while the year is fixed at
 * construction.
 */
package cz.obrirel.mapy.about.viewmodel

import android.app.Application
import android.content.pm.PackageManager
import android.content.res.Resources

import androidx.lifecycle.ViewModel

import cz.obrirel.mapy.R
import cz.obrirel.mapy.apitools.version
import cz.obrirel.mapy.settings.IAppSettings

import java.util.Calendar

import javax.inject.Inject

/**
 * Arch-Components viewModel for About screen representation.
 */
class NativeAboutViewModel @Inject constructor(
    private val context: Application,
    private val appSettings: IAppSettings
) : ViewModel(), IAboutViewModel {

    override val appVersion: String
        get() {
            // If the package info cannot be found, the version is an empty string rather than an
            // exception, so the screen still renders.
            try {
                val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                return "${pInfo.versionName} (${pInfo.version})"
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                return ""
            }
        }

    /**
     * Read once when the view model is built, so one created on 31 December keeps showing that
     * year after midnight.
     */
    override val actualYear: Int = Calendar.getInstance().get(Calendar.YEAR)

    override val baseMapLicence: Array<String> get() = getRes().getStringArray(R.array.map_base_licence)
    /**
     * When the boolean resource is false, the photo licence array is never read and an empty array
     * is returned.
     */
    override val photoMapLicence: Array<String>
        get() = if (getRes().getBoolean(R.bool.with_photo_license)) getRes().getStringArray(R.array.map_photo_licence)
        else arrayOf()

    private fun getRes(): Resources = context.resources

    override fun toggleDebugMode(): Boolean {
        // For example, false is flipped to true, stored in settings, and true is returned, so the
        // caller gets the state that was just saved.
        val newDebugState = !appSettings.isDebugEnabled
        appSettings.isDebugEnabled = newDebugState
        return newDebugState
    }

}
