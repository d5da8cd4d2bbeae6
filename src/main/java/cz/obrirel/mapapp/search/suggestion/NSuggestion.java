/*
 * Wraps the generic native suggestion. Its integer type code, read with getSuggestionType, tells
 * which typed wrapper applies, and the constants below name the codes this Java side recognises.
 */
package cz.obrirel.mapapp.search.suggestion;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(include = "MapApplication/Search/Suggestion/Data/ISuggestion.h", library = "mapcontrol_jni")
@Name("MapApp::Search::ISuggestion")
public class NSuggestion extends NPointer {

	/**
	 * The codes are not contiguous, so compare getSuggestionType results with these names, not
	 * with ranges.
	 */
	public static final int SUGGESTION_CATEGORY = 1;
	public static final int SUGGESTION_CURRENTLOCATION = 2;
	public static final int SUGGESTION_LOGIN = 3;

	public static final int SUGGESTION_FAVOURITE = 5;
	public static final int SUGGESTION_HISTORYCATEGORY = 6;
	public static final int SUGGESTION_SEARCHHISTORY = 7;
	public static final int SUGGESTION_HISTORYDELETE = 8;

	public static final int SUGGESTION_ONLINESEARCH = 11;
	public static final int SUGGESTION_OFFLINESEARCH = 12;

	public static final int SUGGESTION_MAPLOCATIONPICK = 16;

	public static final int SUGGESTION_LABEL = 18;


	@Cast("int")
    public native int getSuggestionType();

}
