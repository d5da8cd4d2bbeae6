package cz.obrirel.mapy.offlinemanager.catalogue

import android.os.Bundle

/**
 * Arguments for [CatalogueFragment].

 * @param alphabetHeadersEnabled Are alphabet headers enabled for the catalogue.
 * @param parentCode             Code of the parent region.
 */
internal class CatalogueFragmentArguments(private val alphabetHeadersEnabled: Boolean, private val parentCode: String?) :
        (Bundle) -> Unit {

    /**
     * Readers must use the same keys, alphabetHeaders and parentCode; a null parentCode is stored
     * as null.
     */
    override fun invoke(bundle: Bundle) {
        bundle.putBoolean("alphabetHeaders", alphabetHeadersEnabled)
        bundle.putString("parentCode", parentCode)
    }
}
