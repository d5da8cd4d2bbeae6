package cz.obrirel.stats.core

import android.os.Build

/**
 * The device as the stats header reports it.
 */
data class DeviceInfo(
    val deviceModel: String = Build.MODEL ?: "",
    val deviceManufacturer: String = Build.MANUFACTURER ?: "",
    val osVersion: String = Build.VERSION.RELEASE ?: "",
    val sdkVersion: Int = Build.VERSION.SDK_INT,
)
