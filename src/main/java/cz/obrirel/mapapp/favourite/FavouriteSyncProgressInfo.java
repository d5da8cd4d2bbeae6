/*
 * Read-only view of native favourite sync progress: three in-progress flags and two progress
 * values, plus a toString for logging.
 */
package cz.obrirel.mapapp.favourite;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(
        include = { "MapApplication/Favourite/CFavouriteSyncProgressInfo.h" },
        library = "mapcontrol_jni"
)
@Name("MapApp::Favourite::CFavouriteSyncProgressInfo")
public class FavouriteSyncProgressInfo extends NPointer {

    public native boolean isHeadersSyncInProgress();

    public native boolean isDataDownloadInProgress();

    public native boolean isDataUploadInProgress();

    public native double getDataDownloadProgress();

    public native double getDataUploadProgress();


    @Override public String toString() {
        // Each getter is a separate native call, so the five values are read one after another
        // rather than as one snapshot.
        return "FavouriteSyncProgressInfo{"
                + ", headerSyn: " + isHeadersSyncInProgress()
                + ", dataDownload: " + isDataDownloadInProgress()
                + ", dataUpload: " + isDataUploadInProgress()
                + ", downloadProgress: " + getDataDownloadProgress()
                + ", uploadProgress: " + getDataUploadProgress()
                + "}";
    }
}
