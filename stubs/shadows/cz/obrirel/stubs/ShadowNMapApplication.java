/*
 * Keeps the setup, account manager, location and network flag in fields. Each provider getter
 * returns one cached instance per class, made by its no-argument constructor on first call.
 * getCurrentLocation builds a blank NLocation the same way when none was set. allocate ignores
 * deviceDpi.
 */
package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.NAppSetup;
import cz.obrirel.libmapy.core.jni.poi.NPoiIconResolver;
import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapapp.account.AbstractAccountManager;
import cz.obrirel.mapapp.account.NUserInfoProvider;
import cz.obrirel.mapapp.catalogue.NCountryInfoProvider;
import cz.obrirel.mapapp.favourite.FavouriteProvider;
import cz.obrirel.mapapp.location.NLocation;
import cz.obrirel.mapapp.mapdatacontroller.MapDataController;
import cz.obrirel.mapapp.net.requests.OfflineRequestDispatcher;
import cz.obrirel.mapapp.poi.PoiDescriptionProvider;
import cz.obrirel.mapapp.search.history.SearchHistoryProvider;
import cz.obrirel.mapapp.userlicence.UserLicenceManager;
import cz.obrirel.mapapp.utils.NImageUriProvider;

import java.util.HashMap;
import java.util.Map;

import org.bytedeco.javacpp.Pointer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the native map core's MapApp::CMapApplication, which can't be had: a live handle
 * that gives back the setup and account manager it was made with, one live handle per provider,
 * and the current location and network state it is told.
 */
@Implements(NMapApplication.class)
public class ShadowNMapApplication {

    @RealObject
    private NMapApplication real;
    private NAppSetup appSetup;
    private AbstractAccountManager accountManager;
    private final Map<Class<?>, Pointer> providers = new HashMap<>();
    private NLocation currentLocation;
    private boolean networkConnected;

    @Implementation
    protected void allocate(NAppSetup appSetup, AbstractAccountManager accountManager, int deviceDpi) {
        NativeHandles.allocate(real);
        this.appSetup = appSetup;
        this.accountManager = accountManager;
    }

    private synchronized <T extends Pointer> T provider(Class<T> type) {
        Pointer provider = providers.get(type);
        if (provider == null) {
            provider = ReflectionHelpers.callConstructor(type);
            NativeHandles.allocate(provider);
            providers.put(type, provider);
        }
        return type.cast(provider);
    }

    @Implementation
    protected NAppSetup getAppSetup() {
        return appSetup;
    }

    @Implementation
    protected AbstractAccountManager getAccountManager() {
        return accountManager;
    }

    @Implementation
    protected MapDataController getMapDataController() {
        return provider(MapDataController.class);
    }

    @Implementation
    protected FavouriteProvider getFavouriteProvider() {
        return provider(FavouriteProvider.class);
    }

    @Implementation
    protected NCountryInfoProvider getCountryInfoProvider() {
        return provider(NCountryInfoProvider.class);
    }

    @Implementation
    protected SearchHistoryProvider getSearchHistoryProvider() {
        return provider(SearchHistoryProvider.class);
    }

    @Implementation
    protected OfflineRequestDispatcher getOfflineRequestDispatcher() {
        return provider(OfflineRequestDispatcher.class);
    }

    @Implementation
    protected NImageUriProvider getImageUriProvider() {
        return provider(NImageUriProvider.class);
    }

    @Implementation
    protected PoiDescriptionProvider getDescriptionProvider() {
        return provider(PoiDescriptionProvider.class);
    }

    @Implementation
    protected NPoiIconResolver getPoiIconResolver() {
        return provider(NPoiIconResolver.class);
    }

    @Implementation
    protected UserLicenceManager getUserLicenceManager() {
        return provider(UserLicenceManager.class);
    }

    @Implementation
    protected NUserInfoProvider getUserInfoProvider() {
        return provider(NUserInfoProvider.class);
    }

    @Implementation
    protected synchronized void setCurrentLocation(NLocation location) {
        currentLocation = location;
    }

    @Implementation
    protected synchronized NLocation getCurrentLocation() {
        if (currentLocation == null) {
            currentLocation = provider(NLocation.class);
        }
        return currentLocation;
    }

    @Implementation
    protected synchronized void setNetworkConnected(boolean connected) {
        networkConnected = connected;
    }

    @Implementation
    protected synchronized boolean isNetworkConnected() {
        return networkConnected;
    }
}
