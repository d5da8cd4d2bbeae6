/*
 * Reads a label suggestion, which carries only a title, through the native pointer of a generic
 * Suggestion. The source should be of type SUGGESTION_LABEL.
 */
package cz.obrirel.mapapp.search.suggestion;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Search::CSuggestionLabel")
@Platform(include = "MapApplication/Search/Suggestion/CSuggestionLabel.h",
        library = "mapcontrol_jni")
public class LabelSuggestion extends NPointer {

    public LabelSuggestion(Suggestion source) {
        super(source);
    }

    public native @StdString String getTitle();
}
