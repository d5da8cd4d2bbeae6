package cz.obrirel.mapy.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Emits the current boolean preference for [key], then emits it again whenever
 * a settings change for that key arrives.
 */
fun IAppSettings.changeAsLiveData(key: String, default: Boolean, coroutineContext: CoroutineContext = EmptyCoroutineContext): LiveData<Boolean> =
    liveData(coroutineContext) {
        // Emit first so observers get the current value before any change arrives.
        emit(getBoolPreference(key, default))

        settingsChange.filter { it.key == key }.collect {
            // Reads from the settings carried by the change event, not from the receiver.
            emit(it.appSettings.getBoolPreference(key, default))
        }
    }
