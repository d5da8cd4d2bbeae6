/*
 * Read-only Java view of a native vector of history items. Both
 * NSearchHistoryProvider.getLastItems and NSearchPresenter.getHistoryItems return this type.
 */
package cz.obrirel.mapapp.search;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Wrapper for <b>std::vector</b> class
 * <p>
 * File should be compatible with C++ file <b>CSearchHistoryItem.h</b>
 */
@Name("std::vector<MapApp::Search::CSearchHistoryItem>")
@Platform(cinclude = {"vector", "memory"}, include = "MapApplication/Search/Provider/CSearchHistoryItem.h", library = "mapcontrol_jni")
public class NSearchHistoryItemVector extends NPointer implements NImmutableStdVector<NSearchHistoryItem>{

    // Each call copies the element out by value into a new NSearchHistoryItem. Changing the copy
    // leaves the vector untouched, and the index is not checked on the Java side.
    @Override
    public native
    @ByVal NSearchHistoryItem at(int idx);

    @Override
    public native
    int size();

}
