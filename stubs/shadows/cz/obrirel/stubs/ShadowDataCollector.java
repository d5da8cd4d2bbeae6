package cz.obrirel.stubs;

import cz.obrirel.mapapp.datacollector.DataCollector;
import cz.obrirel.mapapp.datacollector.GpsStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for the native map core's MapApp::DataCollector::CDataCollector, which can't be had: a live handle that
 * keeps the instance id it is given, and its GPS stream (ShadowGpsStream); a flush hands over what the stream keeps
 * and succeeds when there was any (the reviews server's stand-in learns the last as a visit, ShadowGpsStream).
 */
@Implements(DataCollector.class)
public class ShadowDataCollector {

    @RealObject
    private DataCollector real;
    private String instanceId = "";
    private final GpsStream gpsStream = new GpsStream();

    @Implementation
    protected void allocate(cz.obrirel.libmapy.core.jni.NAppSetup appSetup,
                            cz.obrirel.mapapp.account.AbstractAccountManager accountManager) {
        NativeHandles.allocate(real);
        NativeHandles.allocate(gpsStream);
    }

    @Implementation
    protected GpsStream getGpsStream() {
        return gpsStream;
    }

    @Implementation
    protected boolean flushSync() {
        return Shadow.<ShadowGpsStream>extract(gpsStream).flush();
    }

    @Implementation
    protected void flush() {
        flushSync();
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
