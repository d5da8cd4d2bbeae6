package cz.obrirel.mapy.apitools

import android.content.pm.PackageInfo
import android.os.Build

/**
 * Returns version code depending on used api.
 */
val PackageInfo.version: Long
    get() = when {
        // The long code also carries the major version part; older APIs only offer the int.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> this.longVersionCode
        else -> @Suppress("DEPRECATION") this.versionCode.toLong()
    }
