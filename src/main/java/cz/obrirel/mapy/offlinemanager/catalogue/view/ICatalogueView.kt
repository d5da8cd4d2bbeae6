/*
 * Lists what the catalogue presenter can make the screen do. It can show region lists with their
 * states and toggle the loading, empty-result, progress and work indicators. It also switches the
 * bulk action between download, pause, continue and delete, and raises confirmation, error and
 * storage dialogs.
 */
package cz.obrirel.mapy.offlinemanager.catalogue.view

import cz.obrirel.mapy.app.ErrorAction
import cz.obrirel.mapy.mvp.IView
import cz.obrirel.mapy.offlinemanager.data.IRegion
import cz.obrirel.mapy.offlinemanager.data.IRegionState
import cz.obrirel.mapy.storage.StorageManager
import cz.obrirel.mapy.systemreport.data.SystemReport

interface ICatalogueView : IView {
    fun updateParentState(regionState: IRegionState)
    fun updateRegionView(regionState: IRegionState)
    /**
     * Each region arrives paired with its state, so the view can render a row without a further
     * lookup.
     */
    fun showRegions(regions: List<Pair<IRegion, IRegionState>>)
    fun showRegionsAtCurrentLocation(regions: List<Pair<IRegion, IRegionState>>)
    fun showLoadingIndicator()
    fun hideLoadingIndicator()
    fun showNoResultView()
    fun hideNoResultView()
    fun sortRegionsAlphabetically()
    fun sortRegionsByLevel()
    fun showSpaceIndicator(mapSize: Long, freeSpace: Long, totalSpace: Long)
    /**
     * Overall progress is given as a current count against a maximum rather than a percentage.
     */
    fun showOverallProgress(current: Int, max: Int)
    fun hideOverallProgress()
    fun showWorkIndicator()
    fun hideWorkIndicator()
    fun showDownloadAll()
    fun showPauseAll()
    fun showContinueAll()
    fun showDeleteAll()
    fun showParentRegionHeader(parent: IRegion)
    fun hideParentRegionHeader()
    fun enableSearchInput(enable: Boolean)
    fun showCatalogueUpdateAvailable()
    fun showCatalogueUpdateInProgress()
    fun hideCatalogueUpdate()
    /**
     * The presenter hands over its follow-up step as action, and the view implementation decides
     * when to run it.
     */
    fun showRegionDownloadDialog(name: String, regionDesc: String, size: Long, action: () -> Unit)
    fun showRegionDownloadedDialog(name: String)
    fun showUpdateQuestionDialog(regionName: String, updateSize: Long, action: () -> Unit)
    fun showDeleteDialog(name: String, action: () -> Unit)
    fun showWifiQuestionDialog(size: Long, action: () -> Unit)
    fun showContinueWithMobileQuestionDialog(action: () -> Unit)
    fun showNoSpaceDialog(requiredSize: Long, freeSpace: Long, storagePath: String)
    fun showNoConnectionDialog()
    fun showUpdateError(actionType: ErrorAction)
    fun showChangeStorageButton()
    fun hideChangeStorageButton()
    fun showStorageError(systemReport: SystemReport)
    /**
     * The chosen StorageInfo goes back to the presenter through action rather than through a
     * return value.
     */
    fun showStorageSelectionDialog(region: IRegion, action: (StorageManager.StorageInfo) -> Unit)
    fun showChangeStorageDialog(selectedStoragePath: String)
}
