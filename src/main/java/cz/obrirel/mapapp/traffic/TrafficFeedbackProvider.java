/*
 * Binds the native traffic feedback provider, built from a copy of NAppSetup. saveFeedback passes
 * an account, a PoiId, a positive flag and a comment string to native code and returns its
 * BooleanResult.
 */
package cz.obrirel.mapapp.traffic;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.NAppSetup;
import cz.obrirel.libmapy.core.jni.poi.PoiId;
import cz.obrirel.mapapp.account.NAccount;
import cz.obrirel.mapapp.common.BooleanResult;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(library = "mapcontrol_jni", include = "MapApplication/Traffic/CTrafficFeedbackProvider.h")
@Name("MapApp::Traffic::CTrafficFeedbackProvider")
public class TrafficFeedbackProvider extends NPointer {

    public TrafficFeedbackProvider(NAppSetup appSetup) {
        allocate(appSetup);
    }

    private native void allocate(@ByVal NAppSetup appSetup);

    /**
     * The account is passed by reference and the id by value; the Java comment string is converted
     * to a std::string for the call.
     */
    @ByVal
    public native BooleanResult saveFeedback(@ByRef NAccount account, @ByVal PoiId trackId, boolean positive, @StdString String comment);
}
