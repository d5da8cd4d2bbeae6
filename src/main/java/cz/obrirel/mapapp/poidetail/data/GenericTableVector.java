/*
 * Presents a native std::vector of CGenericExtra as a read-only indexed list of NGenericTable, the
 * Java proxy for that same native element type.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("std::vector<MapApp::PoiDetail::CGenericExtra>")
@Platform(include = "MapApplication/PoiDetail/Data/CGenericExtra.h", library = "mapcontrol_jni", cinclude = {"vector", "memory"})
public class GenericTableVector extends NPointer implements NImmutableStdVector<NGenericTable> {

    // @ByVal makes the native side return the element by value rather than as a pointer. Valid
    // indexes run from 0 to size() - 1, and nothing on the Java side checks the bounds.
    @Override
    public native @ByVal
    NGenericTable at(int index);

    @Override
    public native int size();

}
