/*
 * Shows the rating screen for one POI, which is passed in the fragment arguments. The view and
 * view model come from a component built in inject, so both are null before injection and after
 * onDestroy. The current rating and review are saved in onSaveInstanceState and pushed back into
 * the view model in onViewCreated. The back handler and the input-adjustable layout are set up
 * with the view and undone in onDestroyView.
 */
package cz.obrirel.mapy.poirating

import android.os.Bundle
import android.view.View
import cz.obrirel.kommons.kexts.guardAction
import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.dependency.ActivityComponent
import cz.obrirel.mapy.mvvm.MVVMFragment
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poirating.di.PoiRatingComponent
import cz.obrirel.mapy.poirating.di.PoiRatingModule
import cz.obrirel.mapy.poirating.view.IPoiRatingView
import cz.obrirel.mapy.poirating.viewmodel.IPoiRatingViewModel

class PoiRatingFragment : MVVMFragment<IPoiRatingViewModel, IViewActions>() {

    companion object {
        const val EXTRA_POI = "poi"
        const val STATE_RATING = "rating"
        const val STATE_REVIEW = "review"

        /**
         * Use this instead of the constructor, because the poi getter expects the POI under
         * EXTRA_POI in the arguments.
         */
        fun createInstance(poi: PoiDescription) : PoiRatingFragment =
                PoiRatingFragment().withArgs {
            putParcelable(EXTRA_POI, poi)
        }
    }

    var component: PoiRatingComponent? = null

    /**
     * Both delegate to the component, so they stay null until inject has run.
     */
    override val view: IPoiRatingView? get() = component?.view
    override val viewModel: IPoiRatingViewModel? get() = component?.viewModel
    override val viewActions: IViewActions? = null

    /**
     * Throws if the fragment has no arguments or no POI under EXTRA_POI.
     */
    val poi: PoiDescription get() = arguments!![EXTRA_POI] as PoiDescription

    override fun inject(activityComponent: ActivityComponent) {
        super.inject(activityComponent)
        this.component = activityComponent.withPoiRating(PoiRatingModule(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setInputAdjustableLayoutEnabled(true)
        this.view?.apply {
            onBack = guardAction { flowController.back(); flowController.closeKeyboard() }
        }

        // Runs only on recreation; a missing review falls back to "" and a missing rating to 0f.
        savedInstanceState?.apply {
            viewModel?.run {
                setRating(getFloat(STATE_RATING), getString(STATE_REVIEW, ""))
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Without a view model this stores 0f and a null review, and the restore step reads that
        // null back as "".
        outState.putFloat(STATE_RATING, viewModel?.rating ?: 0f)
        outState.putString(STATE_REVIEW, viewModel?.review)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reverses the setting from onViewCreated and clears onBack so the view no longer calls
        // into this fragment.
        setInputAdjustableLayoutEnabled(false)
        view?.apply {
            onBack = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the component makes view and viewModel null.
        component = null
    }
}
