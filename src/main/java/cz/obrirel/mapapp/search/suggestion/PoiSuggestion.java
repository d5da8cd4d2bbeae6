/*
 * Reads a POI search suggestion through a generic Suggestion's native pointer. It exposes the POI,
 * its bounding box and icon type, the highlight range, and address prefix and postfix texts.
 */
package cz.obrirel.mapapp.search.suggestion;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.NBBoxD;
import cz.obrirel.mapapp.poi.Poi;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Search::CSuggestionPoi")
@Platform(include = "MapApplication/Search/Suggestion/CSuggestionPoi.h",
        library = "mapcontrol_jni")
public class PoiSuggestion extends NPointer {

    /**
     * The source must hold a native POI suggestion, because this wrapper reuses its pointer and
     * reads it as CSuggestionPoi.
     */
    public PoiSuggestion(Suggestion source) {
        super(source);
    }

    public native boolean hasAddress();

    public native int getHighlightStart();

    public native int getHighlightEnd();

    /**
     * Returned by value, so each call yields a new AddressSpecificationTexts wrapper.
     */
    public native @ByVal
    AddressSpecificationTexts getAddressSpecificationTexts();

    public native @StdString String getIconType();

    public native @ByVal NBBoxD getBoundingBox();

    public native @ByVal Poi getPoi();

}
