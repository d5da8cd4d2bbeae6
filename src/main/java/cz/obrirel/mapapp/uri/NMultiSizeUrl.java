package cz.obrirel.mapapp.uri;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * Binding to a native URL that getUrl can render for different target image sizes.
 */
@Platform(library = "mapcontrol_jni", include = "MapApplication/Uri/CMultiSizeUrl.h")
@Name("MapApp::Uri::CMultiSizeUrl")
public class NMultiSizeUrl extends NPointer {

    /**
     * @param tgtWidth predpokladana sirka image v logickych pixelech
     * @param tgtHeight predpokladana vyska image v logickych pixelech
     * @return url parsovane podle vstupnich parametru
     */
    @StdString
    public native String getUrl(int tgtWidth, int tgtHeight);
}
