/*
 * Typed view of a native folder summary, produced by Summary.asFolder when the data type is 64;
 * both getters are native calls.
 */
package cz.obrirel.mapapp.favourite.summary;

import cz.obrirel.libmapy.core.jni.poi.PoiId;
import cz.obrirel.mapapp.common.StringResult;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(include ={"MapApplication/Favourite/DataSummary/CFolderSummary.h"}, library = "mapcontrol_jni")
@Name("MapApp::Favourite::CFolderSummary")
public class FolderSummary extends Summary {

    public FolderSummary(Summary summary) {
        super(summary);
    }

    public native @ByVal PoiId getEntityId();

    // Width and height are passed to native code unchanged, and the outcome comes back wrapped in
    // a StringResult.
    public native @ByVal StringResult getPictureUrl(int width, int height);
}
