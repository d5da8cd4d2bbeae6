/*
 * Wraps a native online suggestion object through JavaCPP, reading its icon type as a string and
 * returning its Poi and bounding box by value from the C++ object.
 */
package cz.obrirel.mapapp.search.suggestion;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.poi.Poi;
import cz.obrirel.libmapy.core.jni.NBBoxD;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Search::CSuggestionOnline")
@Platform(include = "MapApplication/Search/Suggestion/Data/CSuggestionOnline.h",
        library = "mapcontrol_jni")
public class OnlineSuggestion extends NPointer {
    /**
     * Builds this wrapper over an existing Suggestion by handing it to the NPointer constructor.
     */
    public OnlineSuggestion(Suggestion suggestion) {
        super(suggestion);
    }

    @StdString
    public native String getIconType();

    @ByVal
    public native Poi getPoi();

    @ByVal
    public native NBBoxD getBoundingBox();
}
