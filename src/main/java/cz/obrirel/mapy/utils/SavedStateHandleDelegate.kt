package cz.obrirel.mapy.utils

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate class for SavedStateHandle.get and SavedStateHandle.set methods
 * @param savedStateHandle [SavedStateHandle] of the current [androidx.lifecycle.ViewModel]
 * @param key Key that saves the data in [savedStateHandle]
 * @param defaultValue Default value which is returned if nothing is stored.
 */
internal class SavedStateHandleDelegate<T>(
    private val savedStateHandle: SavedStateHandle,
    private val key: String,
    private val defaultValue: T
) : ReadWriteProperty<Any, T> {

    /**
     * A missing key and a stored null both read as defaultValue, so null cannot be read back.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T = savedStateHandle.get(key) ?: defaultValue

    /**
     * The value is stored as given, including null.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) = savedStateHandle.set(key, value)
}
