package cz.obrirel.mapy.appwindow

import android.view.View

/**
 * Applies padding change after layout was computed during pre-draw phase.
 */
private class ApplyPaddingChangeOnPreDraw(
    private val view: View,
    private val fragment: ApplicationWindowFragment
) : Runnable {
    override fun run() {
        // Runs with whatever fragment state exists at run time, not when posted.
        fragment.applyPaddingChange()
    }
}
