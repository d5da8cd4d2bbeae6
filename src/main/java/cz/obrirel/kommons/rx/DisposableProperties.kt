/*
 * Extension property that is true while the Disposable reports it is not disposed.
 */
package cz.obrirel.kommons.rx

import io.reactivex.disposables.Disposable

val Disposable.isNotDisposed: Boolean get() = !isDisposed
