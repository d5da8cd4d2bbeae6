/*
 * Views a generic suggestion as a label suggestion whose only exposed data is its title string.
 */
package cz.obrirel.mapapp.search.suggestion;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(include = "MapApplication/Search/Suggestion/Data/CSuggestionLabel.h", library = "mapcontrol_jni")
@Name("MapApp::Search::CSuggestionLabel")
public class NSuggestionLabel extends NPointer {


    /**
     * Wraps the given suggestion through the NPointer constructor; no type code is checked here.
     */
    public NSuggestionLabel(NSuggestion suggestion) {
        super(suggestion);
    }

    @StdString
    public native String getTitle();
}
