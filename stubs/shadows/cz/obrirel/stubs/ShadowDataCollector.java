package cz.obrirel.stubs;

import cz.obrirel.mapapp.datacollector.DataCollector;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the native map core's MapApp::DataCollector::CDataCollector, which can't be had: a live handle that
 * keeps the instance id it is given.
 */
@Implements(DataCollector.class)
public class ShadowDataCollector {

    @RealObject
    private DataCollector real;
    private String instanceId = "";

    @Implementation
    protected void allocate(cz.obrirel.libmapy.core.jni.NAppSetup appSetup,
                            cz.obrirel.mapapp.account.AbstractAccountManager accountManager) {
        NativeHandles.allocate(real);
    }

    @Implementation
    protected boolean hasValidInstanceId() {
        return !instanceId.isEmpty();
    }

    @Implementation
    protected String getInstanceId() {
        return instanceId;
    }

    @Implementation
    protected void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }
}
