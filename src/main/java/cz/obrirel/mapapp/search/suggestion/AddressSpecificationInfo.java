/*
 * Wraps a native address specification built from a cursor position and a POI id. Each public
 * constructor calls its matching private native allocate overload, which creates the native object
 * and attaches it to this wrapper.
 */
package cz.obrirel.mapapp.search.suggestion;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.poi.PoiId;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Search::CAddressSpecificationInfo")
@Platform(include = "MapApplication/Search/CAddressSpecificationInfo.h",
        library = "mapcontrol_jni")
public class AddressSpecificationInfo extends NPointer {

    public AddressSpecificationInfo() {
        allocate();
    }

    public AddressSpecificationInfo(int cursorPosition, PoiId poiId) {
        allocate(cursorPosition, poiId);
    }

    private native void allocate();

    private native void allocate(int cursorPosition, @ByVal PoiId poiId);

}
