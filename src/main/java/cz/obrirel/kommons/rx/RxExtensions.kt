/*
 * Extensions for RxJava 2 Observable, Flowable, Single, Maybe and Completable. For each type,
 * three subsOn* functions call subscribeOn to choose where subscription and upstream work start,
 * and obsOnUI calls observeOn so later operators and the subscriber run on the mainThread
 * scheduler. The safeSubscribe overloads forward to subscribe with lambdas, defaulting onError to
 * Rx.defaultErrorHandler and, for Observable, Flowable and Maybe, onComplete to a no-op. The file
 * also adds += on CompositeDisposable and an isNotDisposed function.
 */
package cz.obrirel.kommons.rx

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

// Schedulers come from Rx.schedulers, so a project or a test can swap them.

fun <T> Observable<T>.subsOnIO(): Observable<T> = subscribeOn(Rx.schedulers.io())
/**
 * In a chain, only the subscribeOn closest to the source takes effect; later calls do not move the
 * subscription again.
 */
fun <T> Observable<T>.subsOnComputation(): Observable<T> = subscribeOn(Rx.schedulers.computation())
fun <T> Observable<T>.subsOnUi(): Observable<T> = subscribeOn(Rx.schedulers.mainThread())
/**
 * Only operators and the subscriber after this call run on the new scheduler; work before it stays
 * where it was.
 */
fun <T> Observable<T>.obsOnUI(): Observable<T> = observeOn(Rx.schedulers.mainThread())

fun <T> Flowable<T>.subsOnIO(): Flowable<T> = subscribeOn(Rx.schedulers.io())
fun <T> Flowable<T>.subsOnComputation(): Flowable<T> = subscribeOn(Rx.schedulers.computation())
fun <T> Flowable<T>.subsOnUi(): Flowable<T> = subscribeOn(Rx.schedulers.mainThread())
fun <T> Flowable<T>.obsOnUI(): Flowable<T> = observeOn(Rx.schedulers.mainThread())

fun <T> Single<T>.subsOnIO(): Single<T> = subscribeOn(Rx.schedulers.io())
fun <T> Single<T>.subsOnComputation(): Single<T> = subscribeOn(Rx.schedulers.computation())
fun <T> Single<T>.subsOnUi(): Single<T> = subscribeOn(Rx.schedulers.mainThread())
fun <T> Single<T>.obsOnUI(): Single<T> = observeOn(Rx.schedulers.mainThread())

fun <T> Maybe<T>.subsOnIO(): Maybe<T> = subscribeOn(Rx.schedulers.io())
fun <T> Maybe<T>.subsOnComputation(): Maybe<T> = subscribeOn(Rx.schedulers.computation())
fun <T> Maybe<T>.subsOnUi(): Maybe<T> = subscribeOn(Rx.schedulers.mainThread())
fun <T> Maybe<T>.obsOnUI(): Maybe<T> = observeOn(Rx.schedulers.mainThread())

fun Completable.subsOnIO(): Completable = subscribeOn(Rx.schedulers.io())
fun Completable.subsOnComputation(): Completable = subscribeOn(Rx.schedulers.computation())
fun Completable.subsOnUi(): Completable = subscribeOn(Rx.schedulers.mainThread())
fun Completable.obsOnUI(): Completable = observeOn(Rx.schedulers.mainThread())

// safeSubscribe never leaves an error unhandled: without an onError, Rx.defaultErrorHandler gets it.

fun <T : Any> Observable<T>.safeSubscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit = Rx.defaultErrorHandler, onComplete: () -> Unit = {}): Disposable =
        subscribe({ onNext(it) }, { onError(it) }, { onComplete() })

/**
 * The lambda form of Flowable.subscribe requests an unbounded number of items, so back-pressure
 * does not limit the source.
 */
fun <T : Any> Flowable<T>.safeSubscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit = Rx.defaultErrorHandler, onComplete: () -> Unit = {}): Disposable =
        subscribe({ onNext(it) }, { onError(it) }, { onComplete() })

/**
 * A Single ends with either one onSuccess or one onError, so there is no completion callback.
 */
fun <T : Any> Single<T>.safeSubscribe(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit = Rx.defaultErrorHandler): Disposable =
        subscribe({ onSuccess(it) }, { onError(it) })

/**
 * A Maybe calls at most one of onSuccess, onError and onComplete; onComplete means it finished
 * without a value.
 */
fun <T : Any> Maybe<T>.safeSubscribe(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit = Rx.defaultErrorHandler, onComplete: () -> Unit = {}): Disposable =
        subscribe({ onSuccess(it) }, { onError(it) }, { onComplete() })

fun Completable.safeSubscribe(onComplete: () -> Unit, onError: (Throwable) -> Unit = Rx.defaultErrorHandler): Disposable =
        subscribe({ onComplete() }, { onError(it) })

// With a single lambda, as in safeSubscribe { ... }, the lambda takes the items and Rx.defaultErrorHandler the errors.

fun <T : Any> Observable<T>.safeSubscribe(onNext: (T) -> Unit): Disposable = safeSubscribe(onNext, Rx.defaultErrorHandler)

fun <T : Any> Flowable<T>.safeSubscribe(onNext: (T) -> Unit): Disposable = safeSubscribe(onNext, Rx.defaultErrorHandler)

fun <T : Any> Single<T>.safeSubscribe(onSuccess: (T) -> Unit): Disposable = safeSubscribe(onSuccess, Rx.defaultErrorHandler)

fun <T : Any> Maybe<T>.safeSubscribe(onSuccess: (T) -> Unit): Disposable = safeSubscribe(onSuccess, Rx.defaultErrorHandler)

fun Completable.safeSubscribe(onComplete: () -> Unit): Disposable = safeSubscribe(onComplete, Rx.defaultErrorHandler)

/**
 * Enables disposables += disposable; if the composite is already disposed, add disposes the new
 * disposable instead of keeping it.
 */
operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}

/**
 * Gives the same result as the isNotDisposed property, callable as a function.
 */
fun Disposable.isNotDisposed(): Boolean = !isDisposed
