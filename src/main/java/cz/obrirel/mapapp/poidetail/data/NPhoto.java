/*
 * Native photo entry of a gallery, declared in the same header as NGallery. It exposes full and
 * thumbnail URLs, author id and name, the take date as a string, and the photo's Like state.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.likes.Like;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::PoiDetail::CPhoto")
@Platform(include = "MapApplication/PoiDetail/Data/CPoiDetailGallery.h", library = "mapcontrol_jni")
@NativeCallbackClass
public class NPhoto extends NPointer {

    @StdString
    public native String getPhotoUrl();
    @StdString
    public native String getThumbUrl();
    /**
     * The Like is returned by value.
     */
    @ByVal
    public native Like getLike();
    public native long getAuthorId();
    @StdString
    public native String getAuthorName();
    @StdString
    public native String getTakeDate();


}
