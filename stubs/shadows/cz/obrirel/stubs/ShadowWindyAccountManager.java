package cz.obrirel.stubs;

import cz.obrirel.mapapp.account.WindyAccountManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the native map core's account manager, which can't be had: a live handle.
 */
@Implements(WindyAccountManager.class)
public class ShadowWindyAccountManager {

    @RealObject
    private WindyAccountManager real;

    @Implementation
    protected void allocate(String hostName, String dataMount) {
        NativeHandles.allocate(real);
    }
}
