package cz.obrirel.mapapp.catalogue;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * Country information as named in catalogue.
 * <p/>
 * Objects of this class may be returned from
 * {@link cz.obrirel.mapapp.catalogue.NCountryInfoProvider} methods.
 */
@Platform(include = "MapApplication/Catalogue/CCountryInfo.h", library = "mapcontrol_jni")
@Name("MapApp::Catalogue::CCountryInfo")
public class NCountryInfo extends NPointer {

    /**
     * @return Name of the country
     */
    public native
    @StdString
    String getName();

    /**
     * Get country code.
     *
     * @return ISO 3166-1 alpha-2 code
     */
    public native
    @StdString
    String getCodeIso2();

    /**
     * Get URI of flag image.
     *
     * @return URI of flag image
     */
    public native
    @StdString
    String getFlagImageUri();
}
