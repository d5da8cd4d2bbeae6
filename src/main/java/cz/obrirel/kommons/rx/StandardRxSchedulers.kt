/*
 * Implements IRxSchedulers with RxJava's built-in schedulers and RxAndroid's main-thread
 * scheduler. Rx.schedulers starts with an instance of it, and another implementation can be
 * assigned in its place.
 */
package cz.obrirel.kommons.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Standard Rx Schedulers implementation
 */
class StandardRxSchedulers : IRxSchedulers {
    override fun io(): Scheduler = Schedulers.io()
    override fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
    override fun newThread(): Scheduler = Schedulers.newThread()
    override fun computation(): Scheduler = Schedulers.computation()
}
