/*
 * Presenter for the offline-map catalogue screen, sitting between an Android view and a native
 * catalogue presenter. On resume it asks the native side on the computation scheduler to load the
 * current parent region or run the saved search. The native side answers through the
 * ICatalogueViewCallbacks methods, which cache region states by code and forward lists, headers,
 * progress and errors to the view. User actions pass through checks for storage choice, free
 * space, connectivity and metered network before a fire-and-forget native call. The search query
 * and enabled flag survive recreation through the saved-state Bundle, and the native callbacks are
 * registered only while a view exists.
 */
package cz.obrirel.mapy.offlinemanager.catalogue.presenter

import android.content.Context
import android.os.Bundle

import cz.obrirel.kommons.kexts.logW
import cz.obrirel.kommons.rx.obsOnUI
import cz.obrirel.kommons.rx.safeSubscribe
import cz.obrirel.kommons.rx.subsOnComputation
import cz.obrirel.libmapy.connectivity.ConnectionType
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapapp.catalogue.ICatalogueViewCallbacks
import cz.obrirel.mapapp.catalogue.NCataloguePresenter
import cz.obrirel.mapapp.catalogue.data.NRegion
import cz.obrirel.mapapp.catalogue.data.NRegionState
import cz.obrirel.mapapp.catalogue.data.NRegionStatePairVector
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.ErrorAction
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.mvp.IView
import cz.obrirel.mapy.offlinemanager.IDataManager
import cz.obrirel.mapy.offlinemanager.catalogue.view.ICatalogueView
import cz.obrirel.mapy.offlinemanager.data.IRegion
import cz.obrirel.mapy.offlinemanager.data.IRegionState
import cz.obrirel.mapy.offlinemanager.data.NativeRegion
import cz.obrirel.mapy.offlinemanager.data.NativeRegionState
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.storage.StorageManager
import cz.obrirel.mapy.systemreport.data.ReportSource
import cz.obrirel.mapy.systemreport.data.SystemReport

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Plays two roles: the view calls it as ICataloguePresenter, and the native presenter calls it
 * back as ICatalogueViewCallbacks once registered in onViewCreated.
 */
class CataloguePresenter(private val context: Context, private val dataManager: IDataManager,
                         private val connectivity: IConnectivityService, private val flowController: IUiFlowController,
                         private val nativePresenter: NCataloguePresenter, private val mapStats : IMapStats) :
        ICataloguePresenter, ICatalogueViewCallbacks {
    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreate.
     */
    companion object {
        const val STATE_SEARCH_QUERY = "searchQuery"
        const val STATE_VIEW_ENABLED = "viewEnabled"
    }

    /**
     * Null outside onViewCreated..onDestroyView; every view call goes through ?. so view output is
     * dropped then, while the states map is still updated.
     */
    private var view: ICatalogueView? = null

    /**
     * Empty means browsing parentCode; non-empty selects search both on resume and in
     * requestSearch, and switches sorting to by-level.
     */
    private var searchQuery: String = ""
    private var viewEnabled = false

    private var regionCount: Int = 0
    /**
     * Last size reported by the native side, kept so the space indicator can be redrawn after a
     * storage switch without a new report.
     */
    private var offlineDataSize = 0L
    /**
     * Holds only the newest load or search; each new request disposes the previous one first, and
     * onPause disposes it.
     */
    private var regionLoadSubscription: Disposable? = null
    /**
     * Region states keyed by region code, filled from region lists and replaced per region by
     * updateRegionState; source for update sizes and getRegionState.
     */
    private val states = mutableMapOf<String, IRegionState>()
    /**
     * Set only by showParentRegionHeader; until then requestActionForAll does nothing.
     */
    private var parent: NRegion? = null

    /**
     * Empty string means the root catalogue; otherwise the code of the collection whose children
     * are listed.
     */
    override var parentCode: String = ""

    /**
     * Reset to false by each download request and set to true once a storage is picked, so the
     * storage dialog appears at most once per request when storage is changeable.
     */
    private var storageChecked = false

    /**
     * Without savedState the query stays empty and the view stays disabled; without arguments the
     * root catalogue is shown.
     */
    override fun onCreate(arguments: Bundle?, savedState: Bundle?) {
        arguments?.let {
            parentCode = it.getString("parentCode", "")
        }

        savedState?.let {
            searchQuery = it.getString(STATE_SEARCH_QUERY, "")
            viewEnabled = it.getBoolean(STATE_VIEW_ENABLED)
        }
    }

    /**
     * The cast throws if the view is not an ICatalogueView; pushing viewEnabled here re-applies a
     * flag restored in onCreate to the native side.
     */
    override fun onViewCreated(view: IView) {
        this.view = view as ICatalogueView
        nativePresenter.setCallbacks(this)
        nativePresenter.setViewEnabled(viewEnabled)
    }

    /**
     * Unregistering stops the native side from calling into a presenter that has no view.
     */
    override fun onDestroyView() {
        this.view = null
        nativePresenter.setCallbacks(null)
    }

    override fun onSaveInstanceState(out: Bundle) {
        out.putString(STATE_SEARCH_QUERY, searchQuery)
        out.putBoolean(STATE_VIEW_ENABLED, viewEnabled)
    }

    override fun onResume() {
        startCatalogueCallbacks()
    }

    override fun onPause() {
        stopCatalogueCallbacks()
    }

    /**
     * Resets the header, progress and update banner and shows the loading indicator before
     * reloading, so the screen is rebuilt from fresh native callbacks on every resume.
     */
    private fun startCatalogueCallbacks() {
        if (dataManager.isStorageChangeable) {
            view?.showChangeStorageButton()
        }else{
            view?.hideChangeStorageButton()
        }
        view?.hideOverallProgress()
        view?.hideParentRegionHeader()
        view?.hideCatalogueUpdate()
        view?.showLoadingIndicator()

        if (searchQuery.isEmpty()) {
            loadRegion()
        } else {
            performSearch(searchQuery)
        }
    }

    /**
     * Runs the native call on the computation scheduler; completion is ignored, so the screen
     * changes only through the callback methods.
     */
    private fun performDownloadRegion(code: String) {
        Completable.fromCallable { nativePresenter.downloadRegion(code) }
                .subsOnComputation()
                .safeSubscribe(onComplete = { })
    }

    private fun performResumeRegion(code: String) {
        Completable.fromCallable { nativePresenter.resumeRegion(code) }
                .subsOnComputation()
                .safeSubscribe(onComplete = { })
    }

    private fun performUpdateCatalogue() {
        Completable.fromCallable { nativePresenter.updateCatalogue() }
                .subsOnComputation()
                .safeSubscribe(onComplete = { })
    }

    private fun performUpdateRegion(code: String) {
        Completable.fromCallable { nativePresenter.updateRegion(code) }
                .subsOnComputation()
                .safeSubscribe(onComplete = { })
    }

    /**
     * Same fire-and-forget pattern; reached directly from the view and from requestActionForAll.
     */
    override fun requestCollectionPause(region: IRegion) {
        Completable.fromCallable { nativePresenter.pauseRegion(region.getCode()) }
                .subsOnComputation()
                .safeSubscribe(onComplete = { })
    }

    private fun stopCatalogueCallbacks() {
        regionLoadSubscription?.dispose()
        regionLoadSubscription = null
    }

    /**
     * Inside a collection it sums update sizes of cached states that report an available update,
     * e.g. 100 and 250 give 350; at the root it takes the native total. Assumes each cached state
     * has a non-null update.
     */
    override fun updateAll() {
        val availableUpdatesSize: Long
        if (parentCode.isNotEmpty()) {
            availableUpdatesSize = states
                    .filter { (_, value) -> value.getUpdate()!!.isAvailable() }
                    .map { it.value.getUpdate()!!.getSize() }
                    .sum()
        } else {
            availableUpdatesSize = nativePresenter.availableUpdatesSize
        }

        view?.showUpdateQuestionDialog(context.getString(R.string.catalogue_update_all), availableUpdatesSize) {
            checkAndStartUpdate(parentCode, availableUpdatesSize)
        }
    }

    override fun requestActionForAll() {
        // No parent header received yet, so there is no collection to act on.
        val parentRegion = this.parent ?: return

        val parentCollectionState = nativePresenter.parentState
        val iconDir = nativePresenter.iconDir
        val parent = NativeRegion(parentRegion, iconDir)

        // Action depends on the native state of the parent collection
        when(parentCollectionState) {
            // States other than 0..3 fall through and do nothing.
            0 -> requestCollectionDownload(parent)
            1 -> requestCollectionDelete(parent)
            2 -> requestCollectionPause(parent)
            3 -> requestCollectionResume(parent)
        }
    }

    /**
     * Clearing storageChecked lets this request offer storage selection again; the download
     * statistic is logged only when the user confirms.
     */
    override fun requestCollectionDownload(region: IRegion) {
        storageChecked = false
        view?.showRegionDownloadDialog(region.getName(), region.getDescription(), region.getSize()) {
            checkAndStartDownload(region)
            mapStats.logMapDownloadEvent(region.getName())
        }
    }

    override fun requestCollectionDelete(region: IRegion) {
        deleteRegion(region.getName(), region.getCode())
    }

    /**
     * Only groups open a nested catalogue; tapping a leaf region does nothing.
     */
    override fun requestCollectionOpen(region: IRegion) {
        if (region.isGroup()) {
            flowController.showCatalogue(region.getCode())
        }
    }

    override fun requestCollectionResume(region: IRegion) {
        checkAndResumeUpdate(region)
    }

    /**
     * Acts only when the cached state reports an available update; an unknown code or no update
     * does nothing.
     */
    override fun requestCollectionUpdate(region: IRegion) {
        val regionState = getRegionState(region.getCode())
        if (regionState?.isAvailable() == true) {
            view?.showUpdateQuestionDialog(region.getName(), regionState.getUpdate()!!.getSize()) {
                checkAndStartUpdate(region.getCode(), regionState.getUpdate()!!.getSize())
                mapStats.logMapUpdateEvent(region.getName())
            }
        }
    }

    override fun getRegionState(code: String): IRegionState? {
        return states[code]
    }

    /**
     * Stored so it survives pause and recreation; an empty query returns to browsing the parent.
     */
    override fun requestSearch(query: String) {
        searchQuery = query
        if (query.isEmpty()) {
            loadRegion()
        } else {
            performSearch(query)
        }
    }

    override fun showOnMap(region: IRegion) {
        flowController.showRegionMap(region.getName(), region.getBoundingBox())
    }

    override fun requestCatalogueUpdate() {
        checkAndUpdateCatalogue()
    }


    // presenter callbacks
    override fun showRegions(regionsWithStates: NRegionStatePairVector) {
        // Clearing drops states of the previous list so codes no longer shown do not linger;
        // showRegionsAtCurrentLocation adds to the map without clearing.
        states.clear()

        regionCount = regionsWithStates.size()
        val iconDir = nativePresenter.iconDir
        val regionsList = mutableListOf<Pair<IRegion, IRegionState>>()
        for (i in 0 until regionsWithStates.size()) {
            val regionWithState = regionsWithStates.at(i)
            val region = NativeRegion(regionWithState.Region(), iconDir)
            val state = NativeRegionState(regionWithState.State())
            states[region.getCode()] = state
            regionsList.add(region to state)
        }

        view?.showRegions(regionsList)

        // The no-result view is only for searches; an empty browse list hides it.
        if (searchQuery.isNotEmpty() && regionsList.isEmpty()) {
            view?.showNoResultView()
        } else {
            view?.hideNoResultView()
        }

        sortRegionsInView()
    }

    override fun showRegionsAtCurrentLocation(regionsWithStates: NRegionStatePairVector) {

        val regionsList = mutableListOf<Pair<IRegion, IRegionState>>()
        for (i in 0 until regionsWithStates.size()) {
            val regionWithState = regionsWithStates.at(i)
            val region = NativeRegion(regionWithState.Region(), nativePresenter.iconDir)
            val state = NativeRegionState(regionWithState.State())
            states[region.getCode()] = state
            regionsList.add(region to state)
        }

        view?.showRegionsAtCurrentLocation(regionsList)

        sortRegionsInView()
    }

    /**
     * Replaces the cached state before updating the row so later getRegionState calls see the new
     * value.
     */
    override fun updateRegionState(state: NRegionState) {
        val newState = NativeRegionState(state)
        val oldState = states[state.code]

        states[state.code] = newState

        view?.updateRegionView(newState)

        // Re-sorts only when a region already known moves into or out of its default state, e.g.
        // true to false; a first state for a code or other changes just redraw the row.
        if(oldState != null && oldState.isInDefaultState() != newState.isInDefaultState()) {
            sortRegionsInView()
        }
    }

    override fun showDownloadAll() {
        view?.showDownloadAll()
    }

    override fun showPauseAll() {
        view?.showPauseAll()
    }

    override fun showDeleteAll() {
        view?.showDeleteAll()
    }

    override fun showContinueAll() {
        view?.showContinueAll()
    }

    /**
     * Remembering the parent enables requestActionForAll; the storage button is hidden while a
     * parent header is shown.
     */
    override fun showParentRegionHeader(region: NRegion) {
        this.parent = region
        view?.showParentRegionHeader(NativeRegion(region, nativePresenter.iconDir))
        view?.hideChangeStorageButton()
    }

    override fun hideParentRegionHeader() {
        view?.hideParentRegionHeader()
    }

    override fun updateParentRegionHeader(parentState: NRegionState) {
        view?.updateParentState(NativeRegionState(parentState))
    }

    override fun showCatalogueUpdateAvailable() {
        view?.showCatalogueUpdateAvailable()
    }

    override fun showCatalogueUpdateInProgress() {
        view?.showCatalogueUpdateInProgress()
    }

    override fun hideCatalogueUpdate() {
        view?.hideCatalogueUpdate()
    }

    /**
     * The update notification is hidden for every error; codes 9 to 13 go to the storage error
     * view, all others to a generic error whose continue action does nothing.
     */
    override fun showError(errorCode: Int, message: String?) {
        dataManager.hideUpdateNotification()
        when (errorCode) {
            9, 10, 11, 12, 13 -> {
                view?.showStorageError(SystemReport(ReportSource.OfflineMapsDownload, "Update error: $errorCode, $message", ""))
            }
            else -> {
                view?.showUpdateError(ErrorAction(
                        R.string.txt_download_error,
                        R.string.update_error_message_logic,
                        R.string.dialog_continue,
                        { },
                        SystemReport(ReportSource.OfflineMapsDownload, "Update error: $errorCode, $message", "")))
            }
        }
    }

    /**
     * The size is stored even without a view so a later refresh can reuse it.
     */
    override fun updateSpaceIndicator(offlineDataSize: Long) {
        this.offlineDataSize = offlineDataSize
        val view = view ?: return
        val storageAvailability = dataManager.offlineStorage
        view.showSpaceIndicator(offlineDataSize, storageAvailability.freeSpace, storageAvailability.totalSpace)
    }

    override fun showOverallProgress(progress: Long, total: Long) {
        // Fraction of work done, scaled to a percentage and truncated: progress 30 of total 120
        // gives 0.25, shown as 25 of 100.
        val progressPercent : Double = progress.toDouble() / total
        view?.showOverallProgress((progressPercent*100).toInt(), 100)
    }

    override fun hideOverallProgress() {
        view?.hideOverallProgress()
    }

    /**
     * Called after each list arrives and after default-state changes, so order follows the current
     * mode.
     */
    private fun sortRegionsInView() {
        if (searchQuery.isNotEmpty()) {
            // Sort by level
            view?.sortRegionsByLevel()
        } else {
            // Sort alphabetically
            view?.sortRegionsAlphabetically()
        }
    }

    /**
     * Errors are only logged; the region list arrives through showRegions rather than this
     * subscription.
     */
    private fun loadRegion() {
        regionLoadSubscription?.dispose()
        regionLoadSubscription = Completable.fromCallable {
            if (parentCode == "") {
                nativePresenter.loadRootRegion()
            } else {
                nativePresenter.loadRegion(parentCode)
            }
        }.subsOnComputation()
                .subscribe({ }, { logW(it.toString()) })
    }

    private fun performSearch(query: String) {
        regionLoadSubscription?.dispose()
        regionLoadSubscription = Completable.fromCallable { nativePresenter.searchRegions(query) }
                .subsOnComputation()
                .subscribe({ }, { logW(it.toString()) })
    }

    /**
     * Deletion starts only after the user confirms; deleteAll sends parentCode through here to
     * delete the whole collection.
     */
    private fun deleteRegion(name: String, regionCode: String) {
        view?.showDeleteDialog(name) {
            Completable.fromCallable { nativePresenter.deleteRegion(regionCode) }
                    .subsOnComputation()
                    .safeSubscribe(onComplete = { }, onError = {
                        logW(it.toString())
                    })
        }
    }

    /**
     * Order matters: storage choice first, then free space against the current storage, then
     * connectivity, then a metered prompt; e.g. a 500 MB region with 200 MB free only shows the
     * no-space dialog. On metered networks the notification is shown with true.
     */
    private fun checkAndStartDownload(region: IRegion) {
        val storage = dataManager.offlineStorage
        if(dataManager.isStorageChangeable && !storageChecked) {
            view?.showStorageSelectionDialog(region) { info ->
                selectStorageAndDownloadCollection(info, region)
            }
        }
        else if (region.getSize() > storage.freeSpace) {
            view?.showNoSpaceDialog(region.getSize(), storage.freeSpace, storage.storagePath)
        } else if (!connectivity.isConnected()) {
            view?.showNoConnectionDialog()
        } else if (connectivity.getCurrentConnectionType() == ConnectionType.Metered) {
            view?.showWifiQuestionDialog(region.getSize()) {
                dataManager.showUpdateNotification(true)
                performDownloadRegion(region.getCode())
            }
        } else {
            dataManager.showUpdateNotification()
            performDownloadRegion(region.getCode())
        }
    }

    /**
     * Same chain as a download minus storage selection; regionCode may be an empty parentCode when
     * updating everything at the root.
     */
    private fun checkAndStartUpdate(regionCode: String, updateSize: Long) {
        val storage = dataManager.offlineStorage
        if (updateSize > storage.freeSpace) {
            view?.showNoSpaceDialog(updateSize, storage.freeSpace, storage.storagePath)
        } else if (!connectivity.isConnected()) {
            view?.showNoConnectionDialog()
        } else if (connectivity.getCurrentConnectionType() == ConnectionType.Metered) {
            view?.showWifiQuestionDialog(updateSize) {
                dataManager.showUpdateNotification(true)
                performUpdateRegion(regionCode)
            }
        } else {
            dataManager.showUpdateNotification()
            performUpdateRegion(regionCode)
        }
    }

    /**
     * Resuming skips the free-space check and uses the full region size in the metered prompt.
     */
    private fun checkAndResumeUpdate(region: IRegion) {
        if (!connectivity.isConnected()) {
            view?.showNoConnectionDialog()
        } else if (connectivity.getCurrentConnectionType() == ConnectionType.Metered) {
            view?.showWifiQuestionDialog(region.getSize()) {
                dataManager.showUpdateNotification(true)
                performResumeRegion(region.getCode())
            }
        } else {
            dataManager.showUpdateNotification()
            performResumeRegion(region.getCode())
        }
    }

    private fun checkAndUpdateCatalogue() {
        if (!connectivity.isConnected()) {
            view?.showNoConnectionDialog()
        } else if (connectivity.getCurrentConnectionType() == ConnectionType.Metered) {
            // No download size is known for a catalogue update, so the prompt gets 0.
            view?.showWifiQuestionDialog(0L) {
                dataManager.showUpdateNotification(true)
                performUpdateCatalogue()
            }
        } else {
            dataManager.showUpdateNotification()
            performUpdateCatalogue()
        }
    }

    override fun onChangeStorageClicked() {
        // Requires offlineDataPath to be non-null here.
        view?.showChangeStorageDialog(dataManager.offlineDataPath!!)
    }

    override fun deleteAll() {
        val title = context.getString(R.string.catalogue_delete_all)
        deleteRegion(title, parentCode)
    }

    private fun selectStorageAndDownloadCollection(info: StorageManager.StorageInfo, region: IRegion) {
        // Set before switching so the re-entered checkAndStartDownload skips the storage dialog
        // and checks space on the new storage.
        storageChecked = true
        Single.fromCallable { dataManager.setOfflineDataStorage(info) }
                .subsOnComputation()
                .obsOnUI()
                .doOnSubscribe{ view?.showWorkIndicator() }
                .doOnError{ view?.hideWorkIndicator() }
                .safeSubscribe {
                    if (it){
                        // Redraws free and total space of the new storage with the last known data
                        // size before re-checking the download.
                        updateSpaceIndicator(offlineDataSize)
                        checkAndStartDownload(region)
                    }
                    else{
                        view?.showStorageError(SystemReport(ReportSource.OfflineMapsDownload, "select_storage_and_downlaod", ""))
                    }

                    // Hidden after either outcome; doOnError covers failures before this block
                    // runs.
                    view?.hideWorkIndicator()
                }
    }

    /**
     * Stored for onSaveInstanceState and re-applied to the native side in onViewCreated.
     */
    override fun setViewEnabled(enabled: Boolean) {
        viewEnabled = enabled
        nativePresenter.setViewEnabled(enabled)
    }
}
