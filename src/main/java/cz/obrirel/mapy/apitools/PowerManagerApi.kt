/*
 * Reports whether the device is interactive, using deprecated isScreenOn below API 20.
 */
package cz.obrirel.mapy.apitools

import android.os.Build
import android.os.PowerManager

val PowerManager.isInteractiveComp get() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) @Suppress("DEPRECATION") isScreenOn else isInteractive
