/*
 * Shows the tracker pre-start screen as a Hilt-injected fragment whose view and view model are
 * resolved lazily on first access. While its view exists, the fragment registers its own
 * hidden-state source with the shared tracker button hide lock and turns the tracker label off in
 * the app window state. When the view is destroyed, it removes that source and turns the label
 * back on, so these two calls must stay paired. Back presses and the enter and exit animators are
 * handed to the bindable view.
 */
package cz.obrirel.mapy.tracker.prestart

import android.animation.Animator
import android.os.Bundle
import android.view.View

import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController
import cz.obrirel.mapy.tracker.prestart.view.ITrackerPrestartView
import cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel

import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class TrackerPrestartFragment : Hilt_TrackerPrestartFragment() {

    companion object {
        const val EXTRA_START_SOURCE: String = "startSource"

        /**
         * The start source travels as a fragment argument, and the DI module reads it back under
         * EXTRA_START_SOURCE when it builds the view.
         */
        fun createInstance(startSource: String): TrackerPrestartFragment {
            return TrackerPrestartFragment().withArgs {
                putString(EXTRA_START_SOURCE, startSource)
            }
        }
    }

    @Inject lateinit var _bindableView: Lazy<ITrackerPrestartView>
    @Inject lateinit var _viewModel: Lazy<ITrackerViewModel>
    @Inject lateinit var trackerVisibilityController: ITrackerVisibilityController

    override val bindableView: ITrackerPrestartView
        get() = _bindableView.get()

    override val viewModel: ITrackerViewModel
        get() = _viewModel.get()

    override val viewActions: IViewActions?
        get() = null

    /**
     * Starts true and is never changed inside this class, so the lock source it provides keeps one
     * constant value for as long as it is registered.
     */
    private val isTrackerButtonHidden = ExclusiveLiveData(true)

    init {
        stopMapOnResume = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keep the tracker button hidden while this fragment's view exists
        trackerVisibilityController.trackerButtonHideLock.addLockSource(isTrackerButtonHidden)
        hideTrackerButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        trackerVisibilityController.trackerButtonHideLock.removeLockSource(isTrackerButtonHidden)
        appWindowState.setTrackerLabelEnabled(true)
    }

    override fun onBack(isPopBackStackAction: Boolean): Boolean {
        // Always reports the back press as consumed once the view has handled it.
        bindableView.back()
        return true
    }

    override fun onCreateEnterTransition(view: View): Animator? {
        return bindableView.onCreateEnterTransition(view)
    }

    override fun onCreateExitTransition(view: View): Animator? {
        return bindableView.onCreateExitTransition(view)
    }

    private fun hideTrackerButton() {
        appWindowState.apply {
            setTrackerLabelEnabled(false)
        }
    }
}
