@file:JvmName("SavedStateHandleDelegateKt")

package cz.obrirel.mapy.utils

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty

/**
 * Returns delegate which represents the SavedStateHandle.set
 * @param key Key which will save the value into [this] [SavedStateHandle]
 * @param defaultValue Default value which is returned instead of null
 * @return Instance of [ReadWriteProperty] implementation delegate
 *
 * Example:
 * val currentState by savedStateHandle.delegate<String>(KEY_STATE_SAVE, "")
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> SavedStateHandle.delegate(key: String, defaultValue: T): ReadWriteProperty<Any, T> = SavedStateHandleDelegate(this, key, defaultValue)
