/*
 * Binds the native map application object from the mapcontrol_jni library through JavaCPP. The
 * main constructor allocates the native object from an app setup, a shared account manager and a
 * device DPI. The other constructor only keeps the Throwable from a failed native link and has no
 * native object behind it, which is how MapApplicationBuilder handles an UnsatisfiedLinkError.
 * Callers should check isInitialized before using the native getters, which hand out the map data
 * controller, favourites, search history and the other subsystems by reference, by value or as
 * shared pointers.
 */
package cz.obrirel.mapapp;

import cz.obrirel.libmapy.core.jni.NAppSetup;
import cz.obrirel.mapapp.utils.NImageUriProvider;
import cz.obrirel.libmapy.core.jni.poi.NPoiIconResolver;
import cz.obrirel.mapapp.account.AbstractAccountManager;
import cz.obrirel.mapapp.account.NUserInfoProvider;
import cz.obrirel.mapapp.catalogue.NCountryInfoProvider;
import cz.obrirel.mapapp.favourite.FavouriteProvider;
import cz.obrirel.mapapp.location.NLocation;
import cz.obrirel.mapapp.mapdatacontroller.MapDataController;
import cz.obrirel.mapapp.net.requests.OfflineRequestDispatcher;
import cz.obrirel.mapapp.poi.PoiDescriptionProvider;
import cz.obrirel.mapapp.route.RoutePlanner;
import cz.obrirel.mapapp.search.history.SearchHistoryProvider;
import cz.obrirel.mapapp.userlicence.UserLicenceManager;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::CMapApplication")
@Platform(library = "mapcontrol_jni", include = "MapApplication/CMapApplication.h")
public class NMapApplication extends Pointer {

    /**
     * Set to true only after allocate has returned, and set to false in the Throwable constructor,
     * so true means a native object was created.
     */
    private final boolean mInitialized;
    private Throwable mInitException;

    /**
     * Fallback wrapper that keeps the native link error for getInitException and does no native
     * allocation, so its address stays 0.
     */
    public NMapApplication(Throwable exception) {
        mInitialized = false;
        mInitException = exception;
    }

    public NMapApplication(@ByRef NAppSetup appSetup,
                           @SharedPtr AbstractAccountManager accountManager,
                           int deviceDpi) {
        // If allocate throws, the constructor does not finish, so mInitialized is never seen as
        // true for a half-built object.
        allocate(appSetup, accountManager, deviceDpi);
        mInitialized = true;
    }

    public boolean isInitialized() {
        return mInitialized;
    }

    public Throwable getInitException() {
        return mInitException;
    }

    /**
     * The setup is passed by reference and the account manager as a shared pointer, so the native
     * application shares ownership of the manager with the Java side.
     */
    public native void allocate(@ByRef NAppSetup appSetup,
                                @SharedPtr AbstractAccountManager accountManager,
                                int deviceDpi);

    public native
    @ByVal
    NAppSetup getAppSetup();

    public native
    @ByRef
    MapDataController getMapDataController();

    @SharedPtr
    public native AbstractAccountManager getAccountManager();

    public native void initDataController();

    public native
    @ByRef
    FavouriteProvider getFavouriteProvider();

    public native
    @ByRef
    NCountryInfoProvider getCountryInfoProvider();

    public native
    @ByRef
    SearchHistoryProvider getSearchHistoryProvider();

    public native
    @ByRef
    OfflineRequestDispatcher getOfflineRequestDispatcher();

    public native
    @SharedPtr
    NImageUriProvider getImageUriProvider();

    public native
    @SharedPtr
    PoiDescriptionProvider getDescriptionProvider();

    public native
    @SharedPtr
    NPoiIconResolver getPoiIconResolver();

    public native
    @ByRef
    UserLicenceManager getUserLicenceManager();

    public native void setAppInstanceId(@StdString String sid);

    public native void setAppLocale(@StdString String locale);

    public native
    @ByRef
    NUserInfoProvider getUserInfoProvider();

    public native void setCurrentLocation(@ByRef NLocation location);

    public native
    @ByVal
    NLocation getCurrentLocation();

    public native void connectRoutePlannerProvider(RoutePlanner provider);

    public native void disconnectRoutePlannerProvider(RoutePlanner provider);

    public native void setNetworkConnected(boolean connected);

    public native boolean isNetworkConnected();

    @Override
    protected void finalize() throws Throwable {
        // Both cleanup paths free the native object only when the address is nonzero, so the
        // wrapper from the Throwable constructor frees nothing.
        super.finalize();
        if (address() != 0) {
            deallocate();
        }
    }

    /**
     * Lets callers free the native application at a point they choose instead of waiting for
     * finalize.
     */
    public void release() {
        if (address() != 0) {
            deallocate();
        }
    }
}
