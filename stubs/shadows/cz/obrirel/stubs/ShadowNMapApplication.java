package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.NAppSetup;
import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapapp.account.AbstractAccountManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the native map core's MapApp::CMapApplication, which can't be had: a live handle.
 */
@Implements(NMapApplication.class)
public class ShadowNMapApplication {

    @RealObject
    private NMapApplication real;

    @Implementation
    protected void allocate(NAppSetup appSetup, AbstractAccountManager accountManager, int deviceDpi) {
        NativeHandles.allocate(real);
    }
}
