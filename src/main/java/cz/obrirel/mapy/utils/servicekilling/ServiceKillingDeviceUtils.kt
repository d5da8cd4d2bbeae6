package cz.obrirel.mapy.utils.servicekilling

import android.content.Context
import android.os.Build
import cz.obrirel.mapy.MapApplication
import cz.obrirel.mapy.R

/**
 * Checks when help message should be shown.
 */
class ServiceKillingDeviceUtils(val context: Context) {

    /**
     * Returns null if help message shouldn't show or was already shown. Otherwise returns [HelpMessage] instance.
     */
    fun getHelpMessage(service: ServiceType): HelpMessage? {
        val device = getMatchingDevice()

        // Null covers both an unlisted device and an already shown message.
        return if (device != null && !this.hasHelpMessageBeenShown(service)) HelpMessage(device.helpTitle, device.helpText) else null
    }

    /**
     * Checks if for [type] dialog with help message has been shown.
     */
    private fun hasHelpMessageBeenShown(type: ServiceType): Boolean {
        // Shown flags are stored as a set of service names; a missing key counts as not shown.
        return MapApplication.getPreferences(context).getStringSet("serviceKillingHelpShownServices", setOf())?.contains(type.serviceName) ?: false
    }

    /**
     * Saves information that messages has been shown.
     */
    fun setHelpMessageShown(service: ServiceType) {
        // A new set is built because the set returned by getStringSet must not be modified or
        // stored back directly.
        val set = MapApplication.getPreferences(context).getStringSet("serviceKillingHelpShownServices", setOf()) ?: setOf()
        val newSet = mutableSetOf(service.serviceName).apply { addAll(set) }
        MapApplication.getPreferences(context).edit().putStringSet("serviceKillingHelpShownServices", newSet).apply()
    }

    /**
     * Returns [Device] instance that matches current device or null.
     */
    private fun getMatchingDevice(): Device? {
        // First match in declaration order wins.
        return Device.values().firstOrNull { it.matchesCurrentDevice() }
    }

    companion object {
        /**
         * Enum of supported devices holding information to what device, android version and text it belongs.
         */
        enum class Device(
                val manufacturer: String,
                val minSdkVersion: Int = Int.MIN_VALUE,
                val maxSdkVersion: Int = Int.MAX_VALUE,
                val helpTitle: Int = R.string.service_killing_help_title,
                val helpText: Int) {
            XIAOMI(manufacturer = "xiaomi", helpText = R.string.service_killing_help_xiaomi_windy),
            /**
             * Ranges are inclusive, so SDK up to 25 and from 26 cover every level without overlap;
             * exactly one of each pair matches.
             */
            HONOR_OLD(manufacturer = "honor", maxSdkVersion = 25, helpText = R.string.service_killing_help_huaweii_old_windy),
            HONOR_NEW(manufacturer = "honor", minSdkVersion = 26, helpText = R.string.service_killing_help_huaweii_emui_8_windy),
            HUAWEI_OLD(manufacturer = "huawei", maxSdkVersion = 25, helpText = R.string.service_killing_help_huaweii_old_windy),
            HUAWEI_NEW(manufacturer = "huawei", minSdkVersion = 26, helpText = R.string.service_killing_help_huaweii_emui_8_windy);

            /**
             * Checks if given [Device] matches current device in terms of API level and manufacturer.
             *
             * @return true if [Device] instance matches current phone, false otherwise.
             */
            fun matchesCurrentDevice(): Boolean {
                // Case-insensitive substring match, so a manufacturer of "HUAWEI" matches
                // "huawei".
                return Build.MANUFACTURER.contains(manufacturer, true) && Build.VERSION.SDK_INT in minSdkVersion..maxSdkVersion
            }

        }
    }
}
