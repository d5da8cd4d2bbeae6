/*
 * Sets every view in the list to one fixed background color when invoked, ignoring the Boolean
 * argument it receives.
 */
package cz.obrirel.mapy.tracker.overview.view

import android.view.View

import java.util.ArrayList

internal class BackgroundColorAction(
    private val views: ArrayList<View>,
    private val bgColorEnd: Int,
) : (Boolean) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") value: Boolean) {
        views.forEach { it.setBackgroundColor(bgColorEnd) }
    }
}
