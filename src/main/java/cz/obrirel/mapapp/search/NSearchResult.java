/*
 * Read-only view of a native search result: its query, source, bounding and search boxes, POIs and
 * spelling-correction state. The native object is freed when this wrapper is finalized.
 */
package cz.obrirel.mapapp.search;

import cz.obrirel.libmapy.core.jni.NBBoxD;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * Search result
 * <p>
 * File should be compatible with C++ file <b>CSearchResult.h</b>
 */
@Name("MapApp::Search::CSearchResult")
@Platform(include = "MapApplication/Search/Provider/CSearchResult.h", library = "mapcontrol_jni")
public class NSearchResult extends Pointer{

    /**
     * Values returned by getSearchSource.
     */
    public static final int SOURCE_ONLINE = 0;
    public static final int SOURCE_OFFLINE = 1;

    /**
     * Values returned by getCorrectionState, numbered 0 to 3.
     */
    public static final int CORRECTION_NONE = 0;
    public static final int CORRECTION_EXISTS = 1;
    public static final int CORRECTION_CORRECTED_RESULT = 2;
    public static final int CORRECTION_CORRECTED_RESULT_ORIGINAL_EMPTY = 3;

	public native @StdString String getQuery();

    public native @Cast("int")
    int getSearchSource();

	public native @ByVal NBBoxD getBoundingBox();

    public native @ByVal NBBoxD getSearchBox();

	/**
	 * The vector is copied by value, but its elements are shared pointers, so the copy refers to
	 * the same native POIs.
	 */
	public native @ByVal NPoiVector getPois();

    public native @Cast("int") int getCorrectionState();

    public native @StdString String getCorrectionQuery();

    @Override
    protected void finalize() throws Throwable{
        super.finalize();
        // The zero check skips results whose native memory is already gone.
        if(address() != 0){
            deallocate();
        }
    }
}
