/*
 * JavaCPP binding for a std::vector holding points of interest by value. at returns an element by
 * value, size gives its length, and push_back appends an element by value.
 */
package cz.obrirel.mapapp.poi;

import cz.obrirel.libmapy.core.NMutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("std::vector<MapApp::Poi::CPoi>")
@Platform(
        cinclude = {"vector", "memory"},
        include = "MapApplication/Poi/CPoi.h",
        library = "mapcontrol_jni"
)
public class PoiByValVector extends NPointer implements NMutableStdVector<Poi> {

    @Override
    @ByVal
    public native Poi at(int idx);

    @Override
    public native int size();

    @Override
    public native void push_back(@ByVal Poi poi);

}
