/*
 * Base service that asks the app's component to inject its fields once, in onCreate, before the
 * parent onCreate runs.
 */
package cz.obrirel.mapy.offlinemanager;

import cz.obrirel.mapy.BaseService;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DataManagerService extends BaseService {

    private boolean injected = false;

    Hilt_DataManagerService() {}

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate so BaseService code there sees injected fields.
        inject();
        super.onCreate();
    }

    @Override
    protected void inject() {
        // Later calls do nothing, so fields are set at most once.
        if (!injected) {
            injected = true;
            ((DataManagerService_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDataManagerService(UnsafeCasts.unsafeCast(this));
        }
    }
}
