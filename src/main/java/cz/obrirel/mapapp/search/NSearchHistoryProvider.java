/*
 * Creates a native search history provider from the app setup. It can read recent entries, delete
 * a single entry or clear the whole history.
 */
package cz.obrirel.mapapp.search;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.NAppSetup;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Search History provider
 * <p>
 * File should be compatible with C++ file <b>CSearchHistoryProvider.h</b>
 */
@Name("MapApp::Search::CSearchHistoryProvider")
@Platform(include = "MapApplication/Search/Provider/CSearchHistoryProvider.h", library = "mapcontrol_jni")
public class NSearchHistoryProvider extends NPointer {

	public NSearchHistoryProvider(NAppSetup setup)
	{
        allocate(setup);
    }

    public native void allocate(@ByVal NAppSetup setup);

    public native @ByVal
    NSearchHistoryItemVector getLastItems(int count, boolean sorted);

    public native void clear();

    public native void deleteHistoryItem(@ByVal NSearchHistoryItem item);

}
