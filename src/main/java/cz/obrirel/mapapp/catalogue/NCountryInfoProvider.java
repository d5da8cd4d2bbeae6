package cz.obrirel.mapapp.catalogue;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * Looks up an NCountryInfo by an ISO 3166-1 alpha-2 or alpha-3 code. Each result is returned by
 * value, so every call yields a separate NCountryInfo owned by the caller.
 */
@Platform(include = "MapApplication/Catalogue/CCountryInfoProvider.h", library = "mapcontrol_jni")
@Name("MapApp::Catalogue::CCountryInfoProvider")
public class NCountryInfoProvider extends NPointer {
    /**
     * Get localized country info from ISO 3166-1 alpha-2 code.
     *
     * @param iso2 ISO 3166-1 alpha-2 code
     * @return country info
     */
    public native
    @ByVal
    NCountryInfo getLocalizedCountryFromIso2(@StdString String iso2);

    /**
     * Get localized country info from ISO 3166-1 alpha-3 code.
     *
     * @param iso3 ISO 3166-1 alpha-3 code
     * @return country info
     */
    public native
    @ByVal
    NCountryInfo getLocalizedCountryFromIso3(@StdString String iso3);
}
