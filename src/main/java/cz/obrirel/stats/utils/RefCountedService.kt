/*
 * Counts nested start/stop calls so that onStart runs only when the count moves from 0 to 1, and
 * onStop runs whenever a stop brings the count to 0 or below.
 */
package cz.obrirel.stats.utils

open class RefCountedService {
    private var sessionCount = 0

    fun start() {
        val sessionCount = ++this.sessionCount

        if (sessionCount > 1) {
            "Starting, but session is already started: $sessionCount"
            return
        }

        onStart()
    }

    fun stop() {
        val sessionCount = --this.sessionCount

        if (sessionCount > 0) {
            return
        }

        onStop()
    }

    protected open fun onStart() {

    }

    protected open fun onStop() {

    }
}
