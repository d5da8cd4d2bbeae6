/*
 * Views a generic suggestion as an online suggestion. It exposes an icon type name, a point of
 * interest and a bounding box.
 */
package cz.obrirel.mapapp.search.suggestion;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.search.NPoi;
import cz.obrirel.libmapy.core.jni.NBBoxD;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(include = "MapApplication/Search/Suggestion/Data/CSuggestionOnline.h", library = "mapcontrol_jni")
@Name("MapApp::Search::CSuggestionOnline")
public class NSuggestionOnline extends NPointer {

    /**
     * Built through the NPointer constructor; nothing here checks for SUGGESTION_ONLINESEARCH.
     */
    public NSuggestionOnline(NSuggestion suggestion) {
        super(suggestion);
    }

    @StdString
    public native String getIconType();

    @ByVal
    public native NPoi getPoi();

    @ByVal
    public native NBBoxD getBoundingBox();

}
