package cz.obrirel.kommons.mvvm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map as mapLiveData

/**
 * Wraps the lambda in an Observer so a plain Kotlin function can be passed along with the owner.
 */
fun <T> LiveData<T>.observe(owner: LifecycleOwner, callback: (T) -> Unit) = observe(owner, { callback(it) })

inline fun LifecycleOwner.observe(init: (LiveDataObservers.() -> Unit)) : LiveDataObservers {
    return LiveDataObservers(this).apply { init() }
}

fun <X, Y> LiveData<X>.map(mapper: (X) -> Y): LiveData<Y> {
    return mapLiveData { mapper(it) }
}

/** The same map in the form that takes the source as its first argument. */
@JvmName("mapSource")
fun <X, Y> map(source: LiveData<X>, mapper: (X) -> Y): LiveData<Y> = source.map(mapper)

/**
 * Emits the value once and immediately resets it to null.
 */
inline fun <T> MutableLiveData<T>.shoot(o: T) {
    // Active observers get o and then null. Observers that become active later see only null,
    // because LiveData keeps just the latest value.
    this.value = o
    this.value = null
}

/**
 * Skips null values, such as the reset left behind by shoot.
 */
fun <T> LiveData<T>.observeNonNull(lifecycleOwner: LifecycleOwner, setter: (T & Any) -> Unit) {
    this.observe(lifecycleOwner, Observer {
        if (it != null)
            setter(it)
    })
}

fun <T> LiveData<T>.observe(setter: (T) -> Unit): Observer<T> {
    val observer = Observer<T> { setter(it) }
    // Never removed on its own; keep the returned observer to pass to removeObserver.
    observeForever(observer)
    return observer
}
