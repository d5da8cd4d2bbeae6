/*
 * Decides whether to offer help about service killing on this device, once per ServiceType.
 * getHelpMessage finds the first Device entry that matches the manufacturer and SDK level. It
 * returns that entry's texts unless the service's name is already in a string set in shared
 * preferences. setHelpMessageShown adds the name to that set. Callers must record the message
 * after showing it, or the same message comes back on every call.
 */
package cz.obrirel.mapy.batteryoptimization.servicekilling

import android.content.Context
import android.os.Build

import androidx.annotation.StringRes

import cz.obrirel.mapy.MapApplication
import cz.obrirel.mapy.R

class ServiceKillingDeviceUtils(val context: Context) {

    companion object {
        /**
         * SDK bounds are inclusive; MIN_VALUE or MAX_VALUE leaves that side open. Honor and Huawei
         * each split at N_MR1/O, so API 26 matches only the _NEW entry.
         */
        enum class Device(
                val manufacturer: String,
                val minSdkVersion: Int,
                val maxSdkVersion: Int,
                @StringRes
                val helpTitle: Int,
                @StringRes
                val helpText: Int
        ) {
            XIAOMI("xiaomi", Integer.MIN_VALUE, Integer.MAX_VALUE, R.string.service_killing_help_title, R.string.service_killing_help_xiaomi_windy),
            HONOR_OLD("honor", Integer.MIN_VALUE, Build.VERSION_CODES.N_MR1, R.string.service_killing_help_title, R.string.service_killing_help_huaweii_old_windy),
            HONOR_NEW("honor", Build.VERSION_CODES.O, Integer.MAX_VALUE, R.string.service_killing_help_title, R.string.service_killing_help_huaweii_emui_8_windy),
            HUAWEI_OLD("huawei", Integer.MIN_VALUE, Build.VERSION_CODES.N_MR1, R.string.service_killing_help_title, R.string.service_killing_help_huaweii_old_windy),
            HUAWEI_NEW("huawei", Build.VERSION_CODES.O, Integer.MAX_VALUE, R.string.service_killing_help_title, R.string.service_killing_help_huaweii_emui_8_windy);

            fun matchesCurrentDevice(): Boolean {
                // A substring match: any manufacturer string containing "huawei" in any case
                // qualifies.
                return Build.MANUFACTURER.contains(manufacturer, ignoreCase = true) &&
                        Build.VERSION.SDK_INT in minSdkVersion..maxSdkVersion
            }
        }
    }

    fun getHelpMessage(service: ServiceType): HelpMessage? {
        val device = getMatchingDevice()

        return if (device != null && !hasHelpMessageBeenShown(service)) {
            HelpMessage(device.helpTitle, device.helpText)
        } else {
            null
        }
    }

    private fun getMatchingDevice(): Device? {
        // Declaration order decides ties, and null means no help is offered.
        return Device.values().firstOrNull { it.matchesCurrentDevice() }
    }

    private fun hasHelpMessageBeenShown(type: ServiceType): Boolean {
        // A missing key reads as an empty set, so the service counts as not yet shown.
        return MapApplication.getPreferences(context)
                .getStringSet("serviceKillingHelpShownServices", emptySet())
                ?.contains(type.serviceName) ?: false
    }

    fun setHelpMessageShown(service: ServiceType) {
        val currentShownPermissions = MapApplication.getPreferences(context)
                .getStringSet("serviceKillingHelpShownServices", emptySet()) ?: emptySet()
        // Builds a new set instead of changing the instance returned by getStringSet; adding a
        // name that is already present leaves the set unchanged.
        val newPermissions = setOf(service.serviceName).plus(currentShownPermissions)

        MapApplication.getPreferences(context)
                .edit()
                .putStringSet("serviceKillingHelpShownServices", newPermissions)
                .apply()
    }

}
