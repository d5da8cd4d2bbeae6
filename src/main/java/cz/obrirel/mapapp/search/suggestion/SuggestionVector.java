/*
 * JavaCPP binding to a native vector of shared suggestion pointers, read through size() and at().
 */
package cz.obrirel.mapapp.search.suggestion;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Name("std::vector<MapApp::Search::ISSuggestion>")
@Platform(
        cinclude = {"vector", "memory"},
        include = {"MapApplication/Search/Suggestion/ISuggestion.h"},
        library = "mapcontrol_jni"
)
public class SuggestionVector extends NPointer implements NImmutableStdVector<Suggestion> {

    @Override
    public native int size();

    // Each element is held through a shared pointer, so the returned Suggestion shares ownership
    // with the vector entry; valid indexes run from 0 to size() minus 1.
    @Override
    public native @SharedPtr
    Suggestion at(int i);
}
