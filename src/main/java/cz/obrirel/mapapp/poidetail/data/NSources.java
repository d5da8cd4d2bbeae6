/*
 * Exposes a native list of data sources. Callers read getSourcesSize() and then getSourceAt(i) for
 * each index to obtain NSource items.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@NativeCallbackClass
@Name({"MapApp::PoiDetail::CPoiDetailSources"})
@Platform(include = "MapApplication/PoiDetail/Data/CPoiDetailSource.h", library = "mapcontrol_jni")
public class NSources extends NPointer {

    public native int getSourcesSize();

    // Returns the source by value through @ByVal. There is no Java-side check that the index is
    // below getSourcesSize().
    public native @ByVal
    NSource getSourceAt(int index);

}
