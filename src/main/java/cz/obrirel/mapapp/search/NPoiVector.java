/*
 * Mutable Java view of a native vector of shared POI pointers. It lets Java code append, index and
 * count POIs.
 */
package cz.obrirel.mapapp.search;

import cz.obrirel.libmapy.core.NMutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

/**
 * Wrapper for <b>std::vector</b> class
 * <p>
 * File should be compatible with C++ file <b>CPoi.h</b>
 */
@Name("std::vector<MapApp::Poi::CSPoi>")
@Platform(cinclude = {"vector", "memory"}, include = "MapApplication/Poi/CPoi.h", library = "mapcontrol_jni")
public class NPoiVector extends NPointer implements NMutableStdVector<NPoi> {

    // The POI goes in as a shared pointer, so the vector and the Java NPoi share ownership of the
    // same native object.
    @Override
    public native
    void push_back(@SharedPtr NPoi poi);

    // Returns a shared pointer to the stored element, not a copy of it.
    @Override
    public native
    @SharedPtr NPoi at(int idx);

    @Override
    public native
    int size();

}
