/*
 * Wraps any native property in a new NativePropertyLiveData on each call.
 */
package cz.obrirel.mapapp.wraptools.livedata

import androidx.lifecycle.LiveData

import cz.obrirel.mapapp.wraptools.INativeProperty

fun <T> INativeProperty<T>.asLiveData(): LiveData<T> = NativePropertyLiveData(this)
