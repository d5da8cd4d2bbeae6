/*
 * Growable native std::vector of search filters, used to pass filter lists into searches and to
 * read them back from results and parent filters; read elements with size and at, and append them
 * with push_back.
 */
package cz.obrirel.mapapp.search.action;

import cz.obrirel.libmapy.core.NMutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("std::vector<MapApp::Search::CSearchFilter>")
@Platform(cinclude = { "vector", "memory" },
        include = "MapApplication/Search/Action/CSearchFilter.h",
        library = "mapcontrol_jni")
public class SearchFilterVector extends NPointer implements NMutableStdVector<SearchFilter> {

    public SearchFilterVector() {
        allocate();
    }

    private native void allocate();

    @Override
    public native @ByVal SearchFilter at(int i);

    @Override
    public native int size();

    @Override
    public native void push_back(@ByVal SearchFilter vec);
}
