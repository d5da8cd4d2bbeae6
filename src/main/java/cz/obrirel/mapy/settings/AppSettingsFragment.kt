/*
 * Hosts a settings screen whose layout comes from the fragment arguments, and wires that layout's
 * COVID tracker panel to the injected tracker controller and app settings. The view model and view
 * actions are resolved lazily through injected providers. Panel visibility and switch state follow
 * LiveData observed with the view lifecycle owner, while taps start or stop the tracker, open
 * links or show the user id dialog. A callback handed over by the tracker-start request is stored
 * and run once on the next resume, and a coroutine collecting settings changes lives only between
 * resume and pause.
 */
package cz.obrirel.mapy.settings

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import cz.obrirel.kommons.kexts.dip
import cz.obrirel.kommons.kexts.setPaddingTop
import cz.obrirel.kommons.kexts.setTextSizePx
import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.kommons.mvvm.DataBindingView
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.kommons.mvvm.map
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.InstanceId
import cz.obrirel.mapy.covid.CovidConfig
import cz.obrirel.mapy.covid.tracker.CovidInfectionInfo
import cz.obrirel.mapy.covid.tracker.ICovidTrackerController
import cz.obrirel.mapy.covid.view.BaseCovidViewActions
import cz.obrirel.mapy.databinding.CovidSettingsBinding
import cz.obrirel.mapy.databinding.FragmentSettingsContentBinding
import cz.obrirel.mapy.livedata.LogicOrLiveData
import cz.obrirel.mapy.settings.view.IAppSettingsViewActions
import cz.obrirel.mapy.settings.viewmodel.IAppSettingsViewModel
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.utils.ContextUtils
import cz.obrirel.mapy.viewbinding.viewbindadapters.setBold
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AppSettingsFragment : Hilt_AppSettingsFragment() {

    companion object {

        /**
         * Bundle key written by createInstance and read back by viewRes.
         */
        private const val EXTRA_SETTINGS_RES = "settingsResId"

        /**
         * Puts the layout id into the fragment arguments, so createInstance(R.layout.x) makes
         * viewRes return R.layout.x.
         */
        fun createInstance(settingsResId: Int): AppSettingsFragment {
            return AppSettingsFragment().withArgs {
                putInt(EXTRA_SETTINGS_RES, settingsResId)
            }
        }
    }

    @Inject
    lateinit var _viewModel: Lazy<IAppSettingsViewModel>
    /**
     * Dagger's Lazy builds the view model on the first get() and returns that same instance
     * afterwards.
     */
    override val viewModel: IAppSettingsViewModel
        get() = _viewModel.get()

    @Inject
    lateinit var _viewActions: Lazy<IAppSettingsViewActions>
    override val viewActions: IAppSettingsViewActions
        get() = _viewActions.get()

    @Inject
    lateinit var covidConfig: CovidConfig
    @Inject
    lateinit var covidTrackerController: ICovidTrackerController
    @Inject
    lateinit var instanceId: InstanceId
    @Inject
    lateinit var mapStats: IMapStats

    /**
     * The default settings layout is used when the fragment has no arguments at all.
     */
    private val viewRes: Int
        get() = arguments?.getInt(EXTRA_SETTINGS_RES) ?: R.layout.fragment_settings_content

    /**
     * Lazy so viewRes is read on first use, after createInstance has attached the arguments.
     */
    override val bindableView: IBindableView<IAppSettingsViewModel, IAppSettingsViewActions> by lazy {
        DataBindingView<IAppSettingsViewModel, ViewDataBinding, IAppSettingsViewActions>(viewRes)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(view)
        // COVID wiring runs only here, on view creation; recreateView repeats just the toolbar
        // padding.
        setupCovidSettings()
    }

    override fun recreateView(inflater: LayoutInflater, savedInstanceState: Bundle?) {
        super.recreateView(inflater, savedInstanceState)
        setupToolbar(view)
    }

    /**
     * Holds whatever callback the tracker-start request passes out; onResume runs it once and then
     * clears it.
     */
    private var requestCallback: (() -> Unit)? = null
    private var settingsChangeJob: Job? = null

    override fun onResume() {
        super.onResume()
        // Clearing right after invoking keeps later resumes from running the same callback again.
        requestCallback?.invoke()
        requestCallback = null
        // onPause cancels this job, so settings changes are collected only while resumed and each
        // resume starts a new collector.
        settingsChangeJob = lifecycleScope.launch {
            appSettings.settingsChange.collect { change ->
                when(change.key) {
                    "displayLock" -> {
                        // Reads the stored value again instead of using the change payload, with
                        // false when unset, and does nothing if getMapActivity() returns null.
                        getMapActivity()?.setDisplayLockDisabled(appSettings.getBoolPreference(change.key, false))
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        settingsChangeJob?.cancel()
        settingsChangeJob = null
    }

    private fun setupCovidSettings() {
        // Both casts yield null for a non-data-binding view or another layout, so such layouts
        // skip COVID setup entirely.
        val viewBinding = (bindableView as? DataBindingView<*, *, *>)?.viewBinding as? FragmentSettingsContentBinding
        val covidSettingsBinding = viewBinding?.covidSettings ?: return
        // Sources are the tracker's running state and whether the stored infection info exists and
        // is marked infected.
        val infectionCovidInfoConditions = LogicOrLiveData().apply {
            addSource(covidTrackerController.isRunning)
            addSource(covidTrackerController.infectionInfo.map { it != null && it.isInfected })
        }
        // The panel shows only while the combined value is not true, so a null value also leaves
        // it visible.
        infectionCovidInfoConditions.observe(viewLifecycleOwner) { isTrackerRunningOrUserInfected ->
            covidSettingsBinding.covidPanelVisibility.setVisible(isTrackerRunningOrUserInfected != true)
        }

        // A false or null value removes the isRunning observers and hides the whole COVID section;
        // only true wires the controls.
        appSettings.isCovidTrackerEnabled.observe(viewLifecycleOwner) { trackerEnabled ->
            if (trackerEnabled == true) {
                covidTrackerController.isRunning.observe(viewLifecycleOwner) { isTrakerRunning ->
                    covidSettingsBinding.covidSharingSwitch.isChecked = isTrakerRunning == true
                }

                covidSettingsBinding.healButton.apply {
                    // Starts hidden; a click stores infection info with isInfected false and zero
                    // duration.
                    setVisible(false)
                    setOnClickListener {
                        covidTrackerController.saveInfectionInfo(CovidInfectionInfo(isInfected = false, durationInSeconds = 0))
                    }
                }

                covidSettingsBinding.licenceButton.setOnClickListener {
                    flowController.showLicenceAgreement()
                }

                covidSettingsBinding.helpButton.setOnClickListener {
                    flowController.openWebLink(getString(R.string.covid_lexicon_url))
                }

                covidSettingsBinding.covidSharingSwitch.description = covidConfig.agreement.value


                // Acts only when the switch disagrees with isRunning, so a value that already
                // matches, such as one set by the observer above, changes nothing.
                covidSettingsBinding.covidSharingSwitch.onSwitchChanged = { isChecked ->
                    if (isChecked != covidTrackerController.isRunning.value) {
                        if (isChecked){
                            mapStats.logButtonClicked("Covid_on")
                            // The last lambda stores the callback the start request hands it, to
                            // be run on the next onResume.
                            BaseCovidViewActions(this, covidConfig, covidTrackerController, locationController, locationNotifier, {}, { requestCallback = it }).requestTrackerStart()
                        }else {
                            mapStats.logButtonClicked("Covid_off")
                            covidTrackerController.stopTracker()
                        }

                    }
                }

                covidSettingsBinding.userAppIdButton.setOnClickListener {
                    // Falls back to the instance id when the stored user app id is empty.
                    var uid = appSettings.userAppId
                    if(uid.isEmpty()) {
                        uid = instanceId.id
                    }
                    val view = AlertDialog.Builder(requireActivity())
                        .setTitle(R.string.dialo_user_app_id_title)
                        .setMessage(uid)
                        .setNeutralButton(R.string.button_copy) { _, _ ->
                            val context = covidSettingsBinding.root.context
                            ContextUtils.copyToClipboard(context, uid, uid)
                        }
                        .setPositiveButton(R.string.txt_close, null)
                        .show().findViewById<TextView>(android.R.id.message)

                    view?.apply {
                        setTextSizePx(R.dimen.TextSizeVeryHuge)
                        gravity = Gravity.CENTER_HORIZONTAL
                        setPaddingTop(dip(16).toInt())
                        setBold(true)
                    }
                }

            } else {
                covidTrackerController.isRunning.removeObservers(viewLifecycleOwner)
                covidSettingsBinding.covidSettings.setVisible(false)
            }
        }
    }

    private fun setupToolbar(content_view: View?) {
        // Pads the toolbar by the status bar height, doing nothing when the view or the toolbar is
        // missing.
        content_view?.findViewById<View>(R.id.toolbar)?.setPaddingTop(appUiConstants.statusBarHeight)
    }
}
