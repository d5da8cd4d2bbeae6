package cz.obrirel.mapy.kexts

import cz.obrirel.mapy.BuildConfig

/**
 * This value in release builds, [debugValue] in debug builds.
 */
fun Int.constant(debugValue: Int): Int = if (BuildConfig.DEBUG) debugValue else this
