/*
 * Exposes one boolean preference as LiveData: it reads the stored value when created, then, while
 * observed, re-reads it each time the settings observable reports a change for this key.
 */
package cz.obrirel.mapy.settings

import androidx.lifecycle.LiveData
import cz.obrirel.kommons.rx.safeSubscribe
import io.reactivex.disposables.Disposable

class AppSettingsLiveData(
    val appSettings: IAppSettings,
    val key: String,
    val default: Boolean = false
) : LiveData<Boolean>() {

    init {
        value = appSettings.getBoolPreference(key, default);
    }

    var disposable: Disposable? = null

    override fun onActive() {
        disposable = appSettings.observable.filter {
            it.key == key
        }.doFinally {
            // Clearing the field when the stream ends means onInactive only disposes a
            // subscription that is still live.
            disposable = null
        }.safeSubscribe {
            value = appSettings.getBoolPreference(key, default);
        }
    }

    override fun onInactive() {
        disposable?.dispose()
    }
}
