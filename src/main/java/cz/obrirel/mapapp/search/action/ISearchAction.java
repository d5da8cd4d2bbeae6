/*
 * Base handle for a native search action, tagged with an integer type from SearchActionType.
 * asRoute, asUrl and asDetail each check that tag and throw SearchActionTypeException if it does
 * not match. The route and URL views are new wrappers built from this handle, while the detail
 * view is this same object cast to SearchActionDetail.
 */
package cz.obrirel.mapapp.search.action;

import cz.obrirel.libmapy.core.NPointer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Search::ISearchAction")
@Platform(
        include = "MapApplication/Search/Action/ISearchAction.h",
        library = "mapcontrol_jni"
)
public class ISearchAction extends NPointer {

    public ISearchAction(){
        super();
    }

    /**
     * Used by the typed subclasses to build their view from an existing action handle.
     */
    public ISearchAction(ISearchAction other){
        super(other);
    }

    /**
     * Source retention: the annotation only documents the allowed int values and leaves nothing at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchActionType {
        int NONE = -1;
        int UNKNOWN = 0;
        int ROUTE = 1;
        int URL = 2;
        int DETAIL = 3;
    }

    public native @Cast("int") int getType();

    public SearchActionRoute asRoute() {
        if (getType() != SearchActionType.ROUTE) {
            // For example, calling asRoute on a URL action throws with required type 1 and actual
            // type 2.
            throw new SearchActionTypeException(SearchActionType.ROUTE, getType());
        }
        return new SearchActionRoute(this);
    }

    public SearchActionUrl asUrl() {
        if (getType() != SearchActionType.URL) {
            throw new SearchActionTypeException(SearchActionType.URL, getType());
        }
        return new SearchActionUrl(this);
    }

    public SearchActionDetail asDetail() {
        if (getType() != SearchActionType.DETAIL) {
            throw new SearchActionTypeException(SearchActionType.DETAIL, getType());
        }
        // Unlike the other two converters, this makes no new wrapper and returns this same
        // reference.
        return ((SearchActionDetail) this);
    }

    public native boolean isImmediate();

}
