package cz.obrirel.mapy.offlinemanager.catalogue

import android.view.View

import cz.obrirel.mapy.offlinemanager.data.IRegion

/**
 * Gets invoked when options button for collection in the catalogue is clicked.

 * @param fragment Catalogue fragment.
 */
internal class CollectionOptionsRequest(private val fragment: CatalogueFragment) : (IRegion, View) -> Unit {

    override fun invoke(region: IRegion, view: View) {
        // Passes both the region and the clicked view straight to the fragment, unchanged.
        fragment.showCollectionOptions(region, view)
    }
}
