/*
 * Java handle to a native search filter made of an id, a filter type, a frontend type, nested
 * sub-filters and an active flag. Filters built from Java get empty label and icon strings, and
 * every value is read back through native getters.
 */
package cz.obrirel.mapapp.search.action;

import cz.obrirel.libmapy.core.NPointer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Search::CSearchFilter")
@Platform(
        library = "mapcontrol_jni",
        include = { "MapApplication/Search/Action/CSearchFilter.h" })
public class SearchFilter extends NPointer {

    // type and frontentType take the constants of the two annotations below, cast to the native
    // enums; for example, SearchFilterType.FILTER (1) with SearchFilterFrontendType.BUTTON (2)
    // gives a button-style filter.
    public SearchFilter(String id, @Cast(value = "MapApp::Search::ESearchFilterType") int type,
                        @Cast(value = "MapApp::Search::ESearchFilterFrontendType") int frontentType,
                        @ByVal SearchFilterVector subFiltes, boolean isActive){
        // This constructor cannot set the label or the icon; both are passed as empty strings.
        allocate(id, "", "", type, frontentType, subFiltes, isActive);
    }

    private native void allocate(String filter, String label, String icon,
                         @Cast(value = "MapApp::Search::ESearchFilterType") int type,
                         @Cast(value = "MapApp::Search::ESearchFilterFrontendType") int frontentType,
                         @ByVal SearchFilterVector subFiltes, boolean isActive);

    // Source-only constants for the type argument and the getType result.
    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchFilterType{
        int NONE = -1;
        int UNKNOWN = 0;
        int FILTER = 1;
        int REVIEW = 2;
    }

    // Source-only constants for the frontend type argument and the getFrontendType result.
    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchFilterFrontendType{
        int NONE = -1;
        int UNKNOWN = 0;
        int SELECTBOX = 1;
        int BUTTON = 2;
    }

    public native @StdString  String getId();
    public native @Cast("int") int getType();
    public native @Cast("int") int getFrontendType();
    public native boolean isActive();
    public native @ByVal SearchFilterVector getSubFilters();
}
