/*
 * Declares what the catalogue view may ask of its presenter: search, per-region download, pause,
 * resume, delete, update and open requests, actions across all regions, catalogue refresh and
 * storage changes, plus region state lookups by code.
 */
package cz.obrirel.mapy.offlinemanager.catalogue.presenter

import cz.obrirel.mapy.mvp.IPresenter
import cz.obrirel.mapy.offlinemanager.catalogue.view.ICatalogueView
import cz.obrirel.mapy.offlinemanager.data.IRegion
import cz.obrirel.mapy.offlinemanager.data.IRegionState

interface ICataloguePresenter : IPresenter<ICatalogueView> {
    fun requestSearch(text: String)
    fun setViewEnabled(viewEnabled: Boolean)
    val parentCode: String
    fun showOnMap(region: IRegion)
    fun requestCollectionDownload(region: IRegion)
    fun requestCollectionPause(region: IRegion)
    fun requestCollectionResume(region: IRegion)
    fun requestCollectionDelete(region: IRegion)
    fun requestCollectionUpdate(region: IRegion)
    fun requestCollectionOpen(region: IRegion)
    fun requestActionForAll()
    fun requestCatalogueUpdate()
    /**
     * The nullable result lets callers handle a code that has no known state.
     */
    fun getRegionState(code: String): IRegionState?
    fun onChangeStorageClicked()

    fun deleteAll()
    fun updateAll()
}
