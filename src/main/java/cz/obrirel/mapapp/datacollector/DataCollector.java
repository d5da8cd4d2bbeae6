/*
 * Java binding, through JavaCPP, to the native data collector. The constructor builds the C++
 * object from an app setup and an account manager, and every other call forwards to that object.
 * The collector holds an instance id, an advertising id and an auto-send flag. It hands out a GPS
 * stream and a traffic event stream for callers to feed, and it flushes collected data on request.
 */
package cz.obrirel.mapapp.datacollector;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.NAppSetup;
import cz.obrirel.mapapp.account.AbstractAccountManager;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(
        include = {"MapApplication/DataCollector/CDataCollector.h"},
        library = "mapcontrol_jni"
)
@Name("MapApp::DataCollector::CDataCollector")
public class DataCollector extends NPointer {
    public DataCollector(NAppSetup appSetup, AbstractAccountManager accountManager) {
        // Builds the native object and binds this wrapper to it; the other natives act on that
        // object, so this must run first.
        allocate(appSetup, accountManager);
    }

    // @ByVal copies the setup into the native constructor, while @SharedPtr gives the native side
    // shared ownership of the account manager.
    public native void allocate(
            @ByVal NAppSetup nAppSetup,
            @SharedPtr AbstractAccountManager accountManager
    );

    public native boolean hasValidInstanceId();

    @StdString
    public native String getInstanceId();

    public native void setInstanceId(@StdString String instanceId);

    // The returned wrapper shares ownership of the native stream through its shared_ptr.
    @SharedPtr
    public native GpsStream getGpsStream();

    @SharedPtr
    public native TrafficEventDataStream getTrafficEventDataStream();

    public native void setAdvertisingId(@StdString String advertisingId);

    // One combined flag is passed in; the parameter name shows it stands for sending being enabled
    // and Wi-Fi being connected together.
    public native void setAutoSendAllowed(boolean sendEnabledAndWifiConnected);

    // Unlike flush, this reports a boolean result from the native side.
    public native boolean flushSync();

    public native void flush();
}
