/*
 * Static native accessors that read the i-th entry of a suggestion result directly. One returns
 * the entry's type code; the others return the entry already viewed as a category, label or online
 * suggestion.
 */
package cz.obrirel.mapapp.search.suggestion;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(include = "Android/MapApplication/Search/CSuggestionHelper.h", library = "mapcontrol_jni")
@Name("MapApp::Search::CSuggestionHelper")
public class NSuggestionHelper extends NPointer {

    /**
     * Compare the returned code with the NSuggestion constants before calling the typed getter for
     * the same index.
     */
    public static native int getSuggestionTypeAt(NSuggestionResult result, int i);

    @ByRef
    public static native NSuggestionCategory getCategoryAt(NSuggestionResult result, int i);

    @ByRef
    public static native NSuggestionLabel getLabelAt(NSuggestionResult result, int i);

    @ByRef
    public static native NSuggestionOnline getOnlineAt(NSuggestionResult result, int i);
}
