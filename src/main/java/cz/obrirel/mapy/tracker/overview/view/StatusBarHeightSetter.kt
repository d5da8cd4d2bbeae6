/*
 * Suspending callback that sets the status bar placeholder's layout height to each height value it
 * receives.
 */
package cz.obrirel.mapy.tracker.overview.view

import cz.obrirel.mapy.databinding.FragmentTrackerOverviewBinding
import cz.obrirel.mapy.kexts.setLayoutHeight

internal class StatusBarHeightSetter(
    private val viewBinding: FragmentTrackerOverviewBinding,
) : suspend (Int) -> Unit {
    override suspend fun invoke(height: Int) {
        viewBinding.statusBarPlaceholder.setLayoutHeight(height)
    }
}
