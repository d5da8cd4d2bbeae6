/*
 * Exposes the header section of a native point-of-interest detail: titles, subtitles, image,
 * panorama and 3D strings, admin URL and type name. It also includes flags and a nested
 * NDescription returned by value.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * Proxy class for native CPoiDetailHeader
 */
@NativeCallbackClass
@Name({"MapApp::PoiDetail::CPoiDetailHeader"})
@Platform(include = "MapApplication/PoiDetail/Data/CPoiDetailHeader.h", library = "mapcontrol_jni")
public class NHeader extends NPointer {

    @StdString
    public native String getTitle();

    // The mini-detail subtitle and the plain subtitle are separate native fields, read
    // independently of each other.
    @StdString
    public native String getMiniDetailSubtitle();

    @StdString
    public native String getSubtitle();

    @StdString
    public native String getHeaderImage();

    @StdString
    public native String getPanorama();

    @StdString
    public native String get3D();

    // Returns the description by value through @ByVal. Its optional source is then checked with
    // NDescription.hasSource.
    public native @ByVal
    NDescription getDescription();

    // A separate boolean read, independent of getPanorama(). The Java side does not derive it from
    // any string getter.
    public native boolean isHeaderImagePanorama();

    @StdString
    public native String getFirmAdminUrl();

    public native boolean isAdvertisement();

    @StdString
    public native String getTypeName();

}
