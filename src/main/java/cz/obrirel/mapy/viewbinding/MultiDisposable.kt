package cz.obrirel.mapy.viewbinding

import coil.request.Disposable

/**
 * Treats several Disposables as one. It reports disposed only once all of them are, which is also
 * true for an empty list. await waits for each one in turn.
 */
class MultiDisposable(private val disposables: List<Disposable>) : Disposable {

    override val isDisposed: Boolean
        get() = disposables.all { it.isDisposed }

    override suspend fun await() {
        for (disposable in disposables) {
            disposable.await()
        }
    }

    override fun dispose() {
        for (disposable in disposables) {
            disposable.dispose()
        }
    }
}
