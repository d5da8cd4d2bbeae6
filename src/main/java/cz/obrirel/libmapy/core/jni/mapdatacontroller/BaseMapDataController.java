/*
 * Wraps the native map data controller, created from an app setup, a screen dpi and a guest-mode
 * flag, and links it to a map core through connectMapControl. The int constants are result codes,
 * with success as 1 rather than 0. init triggers a catalogue reload with file verification turned
 * on, and buildReport returns native text converted from a std::string.
 */
package cz.obrirel.libmapy.core.jni.mapdatacontroller;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.NAppSetup;
import cz.obrirel.libmapy.core.jni.NMapControlCore;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@NativeCallbackClass
@Platform(include = "MapApplication/MapData/CMapDataController.h", library = "mapcontrol_jni")
@Name("MapApp::MapData::CMapDataController")
public class BaseMapDataController extends NPointer {

    public static final int NOERROR = 1;
    public static final int CONNECTIONERROR = 2;
    public static final int SERVICECOMPATIBILITYERROR = 3;
    public static final int SERVICETEMPORARILYUNAVAILABLE = 4;
    public static final int FILEHASHNOTMATCH = 5;
    public static final int FILESIZENOTMATCH = 6;
    public static final int FILERESUMEPOSITIONNOTMATCH = 7;
    public static final int FILEDATAWRITEERROR = 8;
    public static final int CANNOTDELETEFILE = 9;
    public static final int CANNOTCOPYFILE = 10;
    public static final int CANNOTMOVEFILES = 11;
    public static final int CANNOTCREATEDIRECTORY = 12;
    public static final int CANNOTSAVEDATASTATE = 13;
    public static final int LOGICERROR = 14;
    public static final int UNKNOWNERROR = 15;

    /**
     * Lies outside the 1 to 15 result-code range, so it does not collide with any of those values.
     */
    public static final int SQLITE_ERROR = 0;

    /**
     * Allocates no native object; only the three-argument constructor calls allocate.
     */
    public BaseMapDataController() {

    }

    public BaseMapDataController(@ByRef NAppSetup appSetup, int dpi, boolean guestMode) {
        allocate(appSetup, dpi, guestMode);
    }

    private native void allocate(@ByRef NAppSetup appSetup, int dpi, boolean guestMode);

    @StdString
    public native String buildReport();

    /**
     * Connect core with this map data controller instance.
     *
     * @param core Map core instance to connect.
     */
    public native void connectMapControl(NMapControlCore core);

    private native void reloadCatalogue(boolean verifyFiles);

    /**
     * Initialize a map data controller instance.
     */
    public void init() {
        // Passing true asks for the files to be verified while the catalogue is reloaded.
        reloadCatalogue(true);
    }
}
