package cz.obrirel.libmapy;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.getkeepsafe.relinker.ReLinker;

import cz.obrirel.libmapy.assets.INativeAssetManager;
import cz.obrirel.libmapy.assets.ZipNativeAssetManager;
import cz.obrirel.libmapy.core.jni.NUtils;

import de.greenrobot.event.EventBus;

/**
 * Access point for libmapy.
 * Used to load of native libraries and set up event bus.
 */
public class SznMaps {

    /**
     * Name of {@link android.content.SharedPreferences} storage of seznam maps component.
     */
    public static final String SHARED_PREFERENCES = "mapPreferences";

    /**
     * A global event bus of publisher/subscriber pattern.
     */
    public static final EventBus EVENT_BUS = EventBus.builder()
            .throwSubscriberException(false)
            .eventInheritance(false)
            .build();

    private static INativeAssetManager sNativeAssetManager;

    /**
     * Flag indicates whether libraries are loaded.
     */
    private static boolean sNativeLibrariesLoaded;

    static {
        // Runs once when this class is initialized, before create() can load anything through
        // JavaCPP.
        try {
            System.setProperty("org.bytedeco.javacpp.maxphysicalbytes", "0");
            System.setProperty("org.bytedeco.javacpp.maxbytes", "0");
            System.setProperty("org.bytedeco.javacpp.maxretries", "0");
        } catch (Exception ex) {
            // A failure is only logged; any property not set keeps its default.
            Log.w("MapApplication", ex.toString());
        }
    }

    /**
     * Static create method. Loads native libraries and initialize some static object for applications life cycle.
     * <b>Must be called before the usage of library.</b>
     *
     * @param application application instance.
     */
    public static synchronized void create(Application application) {
        // Loading happens once per process. After a successful load, later calls return at once. A
        // failed load leaves the flag false, so the next call tries again.
        if (!sNativeLibrariesLoaded) {
            try {
                loadNativeLibraries(application);
                MapComponentConnector.INSTANCE.init(application);
                sNativeLibrariesLoaded = true;
            } catch (UnsatisfiedLinkError e) {
                Log.e("SznMaps", "Error loading native libreries: " + e.toString());
                sNativeLibrariesLoaded = false;
            }
        }
    }

    private static void loadNativeLibraries(Context context) {
        ReLinker.loadLibrary(context, "sznmap");

        // Called only after the library is loaded, so the native side exists.
        NUtils.registerUtilsByEnv();
    }

    /**
     * @return true if native libraries are loaded, otherwise false
     */
    public static boolean isNativeLibrariesLoaded() {
        return sNativeLibrariesLoaded;
    }

    /**
     * Returns single instance of {@link INativeAssetManager} used by libmapy or by application.
     *
     * @param context application instance.
     * @return instance of INativeAssetManager.
     */
    public static synchronized INativeAssetManager obtainNativeAssetManager(Application context) {
        // Created lazily under the class lock, so all callers share one instance built with the
        // context of the first call.
        if (sNativeAssetManager == null) {
            sNativeAssetManager = new ZipNativeAssetManager(context);
        }
        return sNativeAssetManager;
    }

}
