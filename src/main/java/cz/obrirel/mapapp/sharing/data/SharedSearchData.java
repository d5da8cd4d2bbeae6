/*
 * Exposes a native shared-search object to Java through JavaCPP. It reads back the search query as
 * a Java String and the active filters as a by-value copy of a filter vector.
 */
package cz.obrirel.mapapp.sharing.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.search.action.SearchFilterVector;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(include = "Sharing/Data/CSharedSearchData.h", library = "mapcontrol_jni")
@Name("MapApp::Sharing::CSharedSearchData")
public class SharedSearchData extends NPointer {
    public native
    @StdString
    String getQuery();

    public native
    @ByVal
    SearchFilterVector getActiveFilters();
}
