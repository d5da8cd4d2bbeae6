/*
 * Shows the detail card of one point of interest over the map. It reads the point and its display
 * options from the arguments bundle that createInstance fills. onCreate loads the point into the
 * view model only on a fresh start. It also registers the view model as a lifecycle observer, and
 * onDestroy removes it. While navigation runs, the card is locked and a 10_000 startUiTimer closes
 * it through the view actions; setPoi loads another point and restarts that timer if a job is
 * held. The view model, card view and view actions are all obtained from the fragment's scope.
 */
package cz.obrirel.mapy.newpoidetail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import cz.obrirel.di.scope
import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.kommons.mvvm.observe
import cz.obrirel.libmapy.core.RectD
import cz.obrirel.mapy.MapApplication
import cz.obrirel.mapy.kexts.startUiTimer
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.mvvm.CardMapMVVMFragment
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.mvvm.IBindableCardView
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.navigation.INavigationState
import cz.obrirel.mapy.newpoidetail.view.IPoiDetailViewActions
import cz.obrirel.mapy.newpoidetail.viewmodel.IPoiDetailViewModel
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.stats.info.DataInfo

import kotlinx.coroutines.Job

class PoiDetailFragment: CardMapMVVMFragment<IPoiDetailViewModel, IPoiDetailViewActions>() {

    companion object {
        const val EXTRA_POI = "poi"
        const val EXTRA_WITH_MAP_MARK = "withMapMark"
        const val EXTRA_BBOX = "poiBBox"
        const val EXTRA_DEFAULT_CARD_STATE = "defaultCardState"
        const val EXTRA_STATS_INFO = "dataInfo"
        const val EXTRA_FAVOURITE_DESC = "favDesc"
        const val EXTRA_CHECK_MARK_LOCATION = "checkMarkLocation"

        fun createInstance(poi: PoiDescription, withMapMark: Boolean, defaultOpened: Boolean, dataInfo: DataInfo, bbox: RectD? = null, favDesc: FavouriteDescription?, checkMarkLocation: Boolean) =
                PoiDetailFragment().withArgs {
                    putParcelable(EXTRA_POI, poi)
                    putBoolean(EXTRA_WITH_MAP_MARK, withMapMark)
                    // The card state is stored as an enum ordinal, so reading it back depends on
                    // the order of the ICardView.CardState constants staying unchanged.
                    putInt(EXTRA_DEFAULT_CARD_STATE, if (defaultOpened) ICardView.CardState.Opened.ordinal else ICardView.CardState.Closed.ordinal)
                    // bbox and favDesc may be null; the key is still written, with a null value.
                    putParcelable(EXTRA_BBOX, bbox)
                    putParcelable(EXTRA_STATS_INFO, dataInfo)
                    putParcelable(EXTRA_FAVOURITE_DESC, favDesc)
                    putBoolean(EXTRA_CHECK_MARK_LOCATION, checkMarkLocation)
                }
    }
    private val navigationState: INavigationState = MapApplication.applicationComponent.navigationState
    private var autoCloseJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Locations

        setAnchors()
        // Turns off the location position lock as the card is created; if there is no scope or no
        // LocationController, nothing happens.
        scope?.obtain<LocationController>()?.disablePositionLock()


        // ViewModel

        val vm = viewModel
        if (vm != null) {
            lifecycle.addObserver(vm)

            // The detail is loaded only on a first creation. After a recreation the view model
            // comes back from ViewModelProvider with its state, so loading again is skipped.
            if (savedInstanceState == null) {
                val poi = arguments?.getParcelable<PoiDescription>(EXTRA_POI)
                if (poi != null) {
                    vm.loadDetail(poi)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Card layout

        cardLayout?.getChildAt(0)?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT


        // Navigation listening, the card is locked and closes itself while navigation runs

        navigationState.navigationRunning.observe(viewLifecycleOwner) { isRunning ->
            if (isRunning == true) {
                cardLayout?.isLocked = true
                setAutoCloseTimer()
            } else {
                cardLayout?.isLocked = false
                cancelAutoCloseTimer()
                // Clearing the job stops a later setPoi from restarting the timer once navigation
                // has ended.
                autoCloseJob = null
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // ViewModel
        viewModel?.let {
            lifecycle.removeObserver(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The job is cancelled but not cleared, so a setPoi call after this still starts a fresh
        // timer.
        cancelAutoCloseTimer()
    }

    fun setPoi(poi: PoiDescription) {
        viewModel?.loadDetail(poi)
        resetAutoCloseTimer()
    }

    private fun setAutoCloseTimer() {
        autoCloseJob?.cancel()
        // Any earlier job is cancelled first, so only one close timer is pending at a time.
        autoCloseJob = startUiTimer(10_000) { viewActions?.close() }
    }

    private fun resetAutoCloseTimer() {
        // A timer is restarted only when a job is held; while navigation is off the job is null,
        // so setPoi starts no timer.
        autoCloseJob?.let {
            it.cancel()
            setAutoCloseTimer()
        }
    }

    private fun cancelAutoCloseTimer() {
        autoCloseJob?.cancel()
    }

    override fun getViewModel(): IPoiDetailViewModel? = scope?.obtain()

    override fun getCardView(): IBindableCardView<IPoiDetailViewModel, IPoiDetailViewActions>? = scope?.obtain()

    override fun getViewActions(): IPoiDetailViewActions? = scope?.obtain()
}
