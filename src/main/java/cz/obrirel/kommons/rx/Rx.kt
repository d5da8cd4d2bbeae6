package cz.obrirel.kommons.rx

import android.util.Log

/**
 * Rx props holder whole library should use this object to get some Rx object
 */
object Rx {
    /**
     * Schedulers used by the library
     */
    var schedulers: IRxSchedulers = StandardRxSchedulers()
    /**
     * Error handler for ignored subscribers
     */
    var defaultErrorHandler: ((Throwable) -> Unit) = { t -> Log.e("DefaultRxHandler", t.toString()) }
}
