/*
 * URL-typed view of a native search action, created by ISearchAction.asUrl only once the type is
 * URL; it exposes the action's URL string from native code.
 */
package cz.obrirel.mapapp.search.action;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Search::CSearchActionUrl")
@Platform(
        library = "mapcontrol_jni",
        include = { "MapApplication/Search/Action/CSearchActionUrl.h" })
public class SearchActionUrl extends ISearchAction {

    SearchActionUrl(ISearchAction pointer) {
        super(pointer);
    }

    public native @StdString  String getUrl();
}
