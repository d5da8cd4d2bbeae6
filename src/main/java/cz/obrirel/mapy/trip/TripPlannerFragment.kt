/*
 * Hosts the trip planner card, whose view, view actions and view model are injected as Dagger Lazy
 * wrappers and created on first access through the overridden properties. createInstance packs a
 * POI, route variant, criterion, waypoints, stats info and favourite description into the
 * arguments, and onCreate unpacks them into the view model. The favourite description survives
 * recreation through onSaveInstanceState. A POI picked elsewhere arrives through poiPickedAction
 * under a fixed request key. Back presses go to the base class first, then to a save dialog when
 * the view model reports unsaved changes.
 */
package cz.obrirel.mapy.trip

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.mapy.R
import cz.obrirel.mapy.flow.PoiPickResult
import cz.obrirel.mapy.flow.PoiPickResultListener
import cz.obrirel.mapy.flow.setPoiPickResultListener
import cz.obrirel.mapy.mvvm.IBindableCardView
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.route.data.RouteType
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.stats.info.ItemOrigin
import cz.obrirel.mapy.trip.view.ITripPlannerView
import cz.obrirel.mapy.trip.view.TripPlannerViewActions
import cz.obrirel.mapy.trip.viewmodel.ITripPlannerViewModel
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TripPlannerFragment : Hilt_TripPlannerFragment(), PoiPickResultListener {

    @Inject
    lateinit var _bindableView: Lazy<ITripPlannerView>

    @Inject
    lateinit var _viewActions: Lazy<TripPlannerViewActions>

    @Inject
    lateinit var _viewModel: Lazy<ITripPlannerViewModel>

    override val viewModel: ITripPlannerViewModel
        get() = _viewModel.get()

    override val bindableView: IBindableCardView<ITripPlannerViewModel, TripPlannerViewActions>
        get() = _bindableView.get()

    override val viewActions: TripPlannerViewActions
        get() = _viewActions.get()

    override fun containsRoute(): Boolean = true

    override val poiPickRequestKey: String
        get() = "TripPlannerFragment_PoiPickRequestKey"

    /**
     * A picked POI replaces the view model's POI through setPoi.
     */
    override val poiPickedAction: (PoiPickResult) -> Unit = { viewModel.setPoi(it.poi) }

    override val defaultState: ICardView.CardState
        get() = ICardView.CardState.Closed

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The trip is set only when a POI argument exists. Missing variant and criterion fall back
        // to -1, waypoints to an empty string, and stats info to an Unknown origin with an empty
        // bundle.
        arguments?.let { args ->
            val dataInfo: DataInfo? = args.getParcelable(EXTRA_STATS_INFO)
            val poi: PoiDescription? = args.getParcelable(EXTRA_POI)
            poi?.let {
                viewModel.setTrip(
                        poi = poi,
                        variant = args.getInt(EXTRA_VARIANT, -1),
                        type = RouteType.resolveRouteTypeByCriterion(args.getInt(EXTRA_CRITERION, -1)),
                        waypoints = args.getString(EXTRA_WAYPOINTS, ""),
                        dataInfo = dataInfo ?: DataInfo(ItemOrigin.Unknown, Bundle())
                )
            }
        }

        // After recreation the saved bundle always wins. If it lacks the key, null is passed
        // rather than falling back to the arguments.
        viewModel.setFavouriteDescription(
                if (savedInstanceState != null) savedInstanceState.getParcelable<FavouriteDescription>(EXTRA_FAVOURITE_DESC)
                else arguments?.getParcelable<FavouriteDescription>(EXTRA_FAVOURITE_DESC)
        )

        setPoiPickResultListener(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the current favourite description so onCreate can restore it after recreation.
        outState.putParcelable(EXTRA_FAVOURITE_DESC, viewModel.favouriteDescription.value)
    }

    override fun onBack(hideOnly: Boolean): Boolean {
        // The dialog check runs only when the base class has not already consumed the back press.
        return if(super.onBack(hideOnly)) true else checkTripChangesToSave()
    }

    // Asks what to do with unsaved trip changes; returns true when the back press is consumed.
    private fun checkTripChangesToSave(): Boolean {
        // A null LiveData value counts as no changes, so back is not consumed.
        if(viewModel.hasChangesToSave.value == true) {
            // Without an attached activity no dialog is shown, yet the method still returns true,
            // so the back press is swallowed.
            activity?.let {
                // Both setCancelable(false) and setCanceledOnTouchOutside(false) are set, so the
                // user must choose one of the three buttons.
                AlertDialog.Builder(requireActivity())
                        .setTitle(R.string.mymaps_save_changes_question)
                        .setMessage(R.string.mymaps_save_changes_or_no)
                        .setNeutralButton(R.string.mymaps_save_changes) { _ , _ ->
                            viewModel.saveFavouriteChanges()
                            // Saves into the existing favourite before leaving the card.
                            flowController.back()
                        }
                        .setPositiveButton(R.string.mymaps_create_new) { _ , _ ->
                            viewModel.createNewFavourite()
                            // Stores the trip as a new favourite instead of overwriting, then
                            // leaves.
                            flowController.back()
                        }
                        .setNegativeButton(R.string.mymaps_discard) { _ , _ ->
                            flowController.back()
                        }
                        .setCancelable(false)
                        .show()
                        .setCanceledOnTouchOutside(false)
            }
            return true
        }
        return false
    }

    companion object {
        const val EXTRA_POI = "poi"
        const val EXTRA_VARIANT = "variant"
        const val EXTRA_CRITERION = "criterion"
        const val EXTRA_WAYPOINTS = "waypoints"
        const val EXTRA_STATS_INFO = "dataInfo"
        const val EXTRA_FAVOURITE_DESC = "favouriteDesc"

        /**
         * When no dataInfo is given, it is built with an App origin.
         */
        fun createInstance(
                poi: PoiDescription?,
                variant: Int,
                criterion: Int,
                waypoints: String,
                dataInfo: DataInfo = DataInfo.Builder(ItemOrigin.App).build(),
                favouriteDesc: FavouriteDescription?
        ) = TripPlannerFragment().withArgs {
            // Every argument, including favouriteDesc, is written only for a non-null POI. With a
            // null POI, onCreate sets no trip and reads a null favourite description.
            poi?.let {
                putParcelable(EXTRA_POI, it)
                putInt(EXTRA_VARIANT, variant)
                putInt(EXTRA_CRITERION, criterion)
                putParcelable(EXTRA_STATS_INFO, dataInfo)
                putParcelable(EXTRA_FAVOURITE_DESC, favouriteDesc)
                putString(EXTRA_WAYPOINTS, waypoints)
            }
        }
    }
}
