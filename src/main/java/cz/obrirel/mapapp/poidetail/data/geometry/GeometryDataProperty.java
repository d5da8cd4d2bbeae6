/*
 * Wraps a native property template that holds a shared pointer to geometry data. The native get
 * and set pass that value across as a shared_ptr through @SharedPtr. getValue and setValue only
 * forward to them, which lets the class serve the generic INativeProperty interface.
 */
package cz.obrirel.mapapp.poidetail.data.geometry;

import cz.obrirel.mapapp.wraptools.INativeProperty;
import cz.obrirel.mapapp.wraptools.NBaseProperty;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Name("WrapTools::Properties::TProperty<std::shared_ptr<MapApp::PoiDetail::CGeometryData>>")
@Platform(
        library = "mapcontrol_jni",
        include = {
                "MapApplication/submodules/WrapTools/TProperty.h",
                "MapApplication/PoiDetail/Data/CGeometryData.h",
        }
)
public class GeometryDataProperty
        extends NBaseProperty
        implements INativeProperty<GeometryData>{

    // Returns the held value as a GeometryData that shares ownership of the native object through
    // the shared pointer.
    public native @SharedPtr GeometryData get();
    public native void set(@SharedPtr GeometryData data);

    @Override
    public GeometryData getValue() {
        return get();
    }

    @Override
    public void setValue(GeometryData value) {
        set(value);
    }
}
