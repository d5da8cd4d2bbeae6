/*
 * A read-only view of a native std::vector of shared suggestion pointers. Through
 * NImmutableStdVector it offers only size and indexed access.
 */
package cz.obrirel.mapapp.search.suggestion;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Platform(include = "MapApplication/Search/Suggestion/Data/ISuggestion.h",
        cinclude = {"vector", "memory",},
        library = "mapcontrol_jni")
@Name("std::vector<MapApp::Search::ISSuggestion>")
public class NSuggestionVector extends NPointer implements NImmutableStdVector<NSuggestion> {

    @Override
    public native int size();

    // @SharedPtr gives each returned NSuggestion its own share of the element. Valid indexes run
    // from 0 to size() - 1.
    @Override
    @SharedPtr
    public native NSuggestion at(int index);
}
