@file:JvmName("PoiDetailModuleKt")

package cz.obrirel.mapy.poidetail

import android.os.Bundle

// Returns the default value when there is no bundle at all.
fun Bundle?.getSafeBoolean(key: String, defaultValue: Boolean): Boolean = this?.getBoolean(key, defaultValue) ?: defaultValue
