/*
 * Gathers LiveData observations under one lifecycle owner, so each by call inside an observe block
 * pushes emitted values into a setter lambda or into a mutable property's set method.
 */
package cz.obrirel.kommons.mvvm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.reflect.KMutableProperty0

class LiveDataObservers(val lifecycleOwner: LifecycleOwner) {
    fun <T> LiveData<T>.observe(callback: (T) -> Unit) {
        this.observe(lifecycleOwner, Observer { callback(it) })
    }

    infix fun <T> LiveData<T>.by(setter: (T) -> Unit) {
        observe(setter)
    }

    infix fun <T> LiveData<T>.by(property: KMutableProperty0<T>) {
        observe { property.set(it) }
    }
}
