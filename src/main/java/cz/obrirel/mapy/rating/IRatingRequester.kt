/*
 * Lifecycle contract for requesting an app rating, plus its timing and launch-count thresholds.
 */
package cz.obrirel.mapy.rating

interface IRatingRequester {

    companion object {
        /**
         * Delay in milliseconds between resume and showing the dialog.
         */
        const val RATING_DIALOG_DELAY = 5000L
        val MIN_LAUNCH_COUNT = 50L
    }

    fun onCreate()

    fun onPause()

    fun onResume()

    fun onUserInteraction()
}
