/*
 * Resolves a region code through the native country catalogue when it is available. Otherwise it
 * falls back to the raw code and the default POI image.
 */
package cz.obrirel.mapy.region

import cz.obrirel.mapapp.catalogue.NCountryInfoProvider
import cz.obrirel.mapy.imgloading.model.CompositeImageSource
import cz.obrirel.mapy.imgloading.model.UrlImageSource
import cz.obrirel.mapy.poi.PoiImageSourceCreator

class NativeRegionInfoProvider(private val countryInfoProvider: NCountryInfoProvider) : IRegionInfoProvider {

    override fun obtainRegionInfo(code: String): RegionInfo {
        // When the provider reports isNull, the code doubles as the display name.
        return if (countryInfoProvider.isNull.not()) {
            // The code is passed as an ISO3 country code.
            val localizedCountry = countryInfoProvider.getLocalizedCountryFromIso3(code)
            val countryName = localizedCountry.name
            val flagUri = localizedCountry.flagImageUri
            // The flag URL source comes first in the composite, with the default POI image second.
            val imageSource = CompositeImageSource(UrlImageSource(flagUri), PoiImageSourceCreator.DEFAULT_POI_IMAGE_SOURCE)
            RegionInfo(code, countryName, imageSource)
        } else {
            RegionInfo(code, code, PoiImageSourceCreator.DEFAULT_POI_IMAGE_SOURCE)
        }
    }
}
