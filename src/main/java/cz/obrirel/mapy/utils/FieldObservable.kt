package cz.obrirel.mapy.utils

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Statefull observable, [ObservableOnSubscribe] provides a way to propagate its events to
 * the last subscribed listener. [FieldObservable] will always propagate last event to new
 * listeners by default, this behavior can be disabled when constructing.
 */
class FieldObservable<T : Any>(
    var value: T? = null,
    val propagateLast: Boolean = true
) : ObservableOnSubscribe<T> {

    private var emitter: ObservableEmitter<in T>? = null

    override fun subscribe(emitter: ObservableEmitter<T>) {
        // Each subscription replaces the previous emitter, so only the latest subscriber receives
        // propagated values.
        this.emitter = emitter

        if (!emitter.isDisposed && propagateLast) {
            // A null value is never emitted.
            value?.let {
                emitter.onNext(it)
            }
        }
    }

    /**
     * Propagates value to the last subscribed listener.
     */
    fun propagate(value: T) {
        // The value is stored even with no subscriber, so a later subscriber can still receive it.
        this.value = value

        emitter?.let {
            if (!it.isDisposed) {
                it.onNext(value)
            }
        }
    }
}
