/*
 * Failure callback that reports the error to crash logging, then runs the given failure action.
 */
package cz.obrirel.mapy.poidetail.viewmodel

import cz.obrirel.mapy.crashlytics.Crashlytics

class ReviewLoadFailedCallback(
  private val onLoadFailed: () -> Unit
) : (Throwable) -> Unit {

  override fun invoke(error: Throwable) {
    Crashlytics.logException(error)
    onLoadFailed()
  }
}
