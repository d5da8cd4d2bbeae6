package cz.obrirel.mapy.offlinemanager.catalogue

import cz.obrirel.mapy.offlinemanager.catalogue.presenter.ICataloguePresenter
import cz.obrirel.mapy.offlinemanager.data.IRegion

/**
 * Gets invoked when collection update action is requested in the Catalogue.

 * @param presenter Presenter for the catalogue.
 */
internal class CollectionUpdateRequest(private val presenter: ICataloguePresenter) : (IRegion) -> Unit {

    override fun invoke(region: IRegion) {
        // Passes the region unchanged to the presenter; this class adds no checks or state.
        presenter.requestCollectionUpdate(region)
    }
}
