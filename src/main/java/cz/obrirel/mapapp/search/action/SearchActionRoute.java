/*
 * Route-typed view of a native search action, created by ISearchAction.asRoute only after the type
 * check; it exposes the native multi-route through a shared pointer.
 */
package cz.obrirel.mapapp.search.action;

import cz.obrirel.mapapp.route.MultiRoute;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Name("MapApp::Search::CSearchActionRoute")
@Platform(
        library = "mapcontrol_jni",
        include = { "MapApplication/Search/Action/CSearchActionRoute.h" })
public class SearchActionRoute extends ISearchAction {

    SearchActionRoute(ISearchAction pointer) {
        super(pointer);
    }

    public native @SharedPtr MultiRoute getMultiroute();
}
