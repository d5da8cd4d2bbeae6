/*
 * Drives the covid tracker card, a static card that is not added to the card manager. Its view,
 * view actions and view model come from Hilt and are built lazily on first access. Once the view
 * exists, whether the card is active follows a hide lock fed by menu visibility and by whether the
 * tracker is opened. The click handlers log stats, update view model flags, and either close the
 * card or pass navigation to flowController. Starting the tracker is delegated to
 * BaseCovidViewActions, which can leave a callback for onResume to run once.
 */
package cz.obrirel.mapy.covid

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData

import cz.obrirel.kommons.mvvm.map
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.UiHideLock
import cz.obrirel.mapy.covid.tracker.ICovidTrackerController
import cz.obrirel.mapy.covid.view.BaseCovidViewActions
import cz.obrirel.mapy.covid.view.ICovidTrackerView
import cz.obrirel.mapy.covid.view.ICovidTrackerViewActions
import cz.obrirel.mapy.covid.viewmodel.ICovidTrackerViewModel
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.kexts.getMd5
import cz.obrirel.mapy.mvvm.CardFragment
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.stats.IMapStats

import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

@AndroidEntryPoint
class CovidTrackerFragment :
    Hilt_CovidTrackerFragment(),
    ICovidTrackerViewActions
{
    override val addToCardManager : Boolean = false
    override val isStaticScreen = true

    // The Lazy wrappers defer building these objects until the getters below are first read.
    @Inject lateinit var _bindableView : Lazy<ICovidTrackerView>
    @Inject lateinit var _viewActions  : Lazy<ICovidTrackerViewActions>
    @Inject lateinit var _viewModel    : Lazy<ICovidTrackerViewModel>
    @Inject lateinit var covidTrackerController: ICovidTrackerController
    @Inject lateinit var mapStats: IMapStats
    // Stored through onResumeCallback. onResume runs it once and then clears it.
    private var requestCallback: (() -> Unit)? = null
    
    override val viewModel          get() = _viewModel.get()
    override val bindableView       get() = _bindableView.get()
    override val viewActions        get() = _viewActions.get()

    private val cardActiveState = UiHideLock()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Makes the card's first child size to its content. A missing cardLayout or child makes
        // the null-safe chain skip this line.
        cardLayout?.getChildAt(0)?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // The mapped source is true whenever the menu is not shown, and a null visibility also
        // maps to true.
        cardActiveState.addLockSource(appWindowState.isMenuVisible.asLiveData().map { it != true })

        cardActiveState.addLockSource(trackerVisibilityController.isTrackerOpened)
        // The card becomes active only when isHidden is exactly false, so a null value leaves it
        // inactive.
        cardActiveState.isHidden.observe(viewLifecycleOwner, Observer {
            isCardActive = it == false
        })
    }

    override fun onResume() {
        super.onResume()
        // Invoking the callback and then clearing it makes a stored request run at most once, on
        // the first resume after it was set.
        requestCallback?.invoke()
        requestCallback = null
    }

    override fun requestTrackerStart() {
        mapStats.logButtonClicked("Covid_on")
        // A new helper is built on each click. Its trackerStartCallback marks the info as
        // confirmed and closes the card.
        BaseCovidViewActions(
            fragment = this,
            covidConfig = viewModel.config,
            covidTrackerController = covidTrackerController,
            locationController = locationController,
            locationNotifier = locationController.notifier,
            trackerStartCallback = {
                viewModel.setInfoConfirmed()
                closeCard()
            },
            onResumeCallback = { requestCallback = it }
        ).requestTrackerStart()
    }

    override fun onCloseCardClicked() {
        closeCard()
    }

    override fun onNotNowClicked() {
        mapStats.logButtonClicked("Covid_not_now")
        val viewModel = this.viewModel
        // Only a dismissal made while the info is unconfirmed (false or null) records confirmation
        // and hides the covid panel. Later clicks only close the card.
        if (viewModel.isInfoConfirmed.value != true) {
            viewModel.setInfoConfirmed()
            viewModel.setCovidPanelHidden()
        }
        closeCard()
    }

    override fun onNotInterestedClicked() {
        viewModel.setInfoConfirmed()
        flowController.hideCovidTracker()
    }

    override fun showLexicon() {
        flowController.openWebLink(getString(R.string.covid_lexicon_url))
    }

    override fun showLicences() {
        flowController.showLicenceAgreement()
    }

    override fun toggleCard() {
        // Any state other than Opened, including null, opens the card.
        if (cardState.value == ICardView.CardState.Opened) closeCard() else openCard()
    }

    override fun showCovidStobWeb() {
        flowController.openWebLink(getString(R.string.covid_stop_it_url))
    }

    override fun showCovidMap() {
        flowController.openWebLink(getString(R.string.covid_map_url))
    }

    override fun showSelfReporting() {
        val id = viewModel.userAppId
        // An empty id opens nothing. Otherwise the id is uppercased with Locale.ROOT so the result
        // does not depend on the device language, hashed by getMd5, and appended to the base URL.
        if (id.isNotEmpty()) {
            try {
                val uid = id.uppercase(Locale.ROOT).getMd5()
                val openUrl = getString(R.string.covid_self_reporting_url) + uid
                flowController.openWebLink(openUrl)
            } catch (exc: Exception) {
                Crashlytics.logException(exc)
            }
        }
    }

    // This card has no transitions.
    override fun setupCardTransitions() {}
}
