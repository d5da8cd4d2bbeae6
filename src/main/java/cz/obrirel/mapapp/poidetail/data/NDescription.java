/*
 * Exposes a native description: the text itself plus optional source attribution given as a label
 * and a URL, each read by a separate native call.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * Proxy class for native CPoiDetailDescription
 */
@Name({"MapApp::PoiDetail::CPoiDetailDescription"})
@Platform(include = "MapApplication/PoiDetail/Data/CPoiDetailDescription.h", library = "mapcontrol_jni")
public class NDescription extends NPointer {

    // hasSource is a separate native query. The source getters do not consult it on the Java side,
    // so callers check it before using the label or URL.
    public native boolean hasSource();

    @StdString
    public native String getSourceLabel();

    @StdString
    public native String getSourceUrl();

    @StdString
    public native String getText();

}
