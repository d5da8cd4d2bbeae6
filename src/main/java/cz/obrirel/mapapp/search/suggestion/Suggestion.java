/*
 * Base binding for native suggestions. Callers read getSuggestionType and compare it with the
 * constants below to choose which typed wrapper in this package should reuse the same native
 * pointer.
 */
package cz.obrirel.mapapp.search.suggestion;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Search::ISuggestion")
@Platform(include = "MapApplication/Search/Suggestion/ISuggestion.h",
        library = "mapcontrol_jni")
public class Suggestion extends NPointer {

    /**
     * These values must equal the native type codes exactly. The codes are sparse (for example 3,
     * 4 and 6 have no constant here), so a comparison has to allow for codes that match none of
     * them.
     */
    public static final int SUGGESTION_CATEGORY = 1;
    public static final int SUGGESTION_CURRENT_LOCATION = 2;
    public static final int SUGGESTION_FAVOURITE = 5;
    public static final int SUGGESTION_ONLINE_SEARCH = 11;
    public static final int SUGGESTION_MAPLOCATIONPICK = 16;
    public static final int SUGGESTION_LABEL = 18;
    public static final int SUGGESTION_HISTORY_CATEGORY = 20;
    public static final int SUGGESTION_HISTORY_QUERY = 21;
    public static final int SUGGESTION_HISTORY_POI = 22;

    /**
     * Casts the native type value to a Java int so it can be compared with the constants above.
     */
    public native @Cast("int")
    int getSuggestionType();
}
