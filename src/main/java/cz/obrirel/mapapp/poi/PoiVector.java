/*
 * JavaCPP binding for a std::vector of shared-pointer points of interest. at and push_back pass
 * elements as shared pointers through @SharedPtr, unlike PoiByValVector, which passes them by
 * value.
 */
package cz.obrirel.mapapp.poi;

import cz.obrirel.libmapy.core.NMutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Name("std::vector<MapApp::Poi::CSPoi>")
@Platform(
        cinclude = {"vector", "memory"},
        include = "MapApplication/Poi/CPoi.h",
        library = "mapcontrol_jni"
)
public class PoiVector extends NPointer implements NMutableStdVector<Poi> {

	@Override
	@SharedPtr
	public native Poi at(int idx);

	@Override
	public native int size();

	@Override
	public native void push_back(@SharedPtr Poi poi);

}
