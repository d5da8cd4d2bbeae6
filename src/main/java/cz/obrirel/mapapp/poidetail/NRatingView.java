/*
 * Receives rating results from the native side and forwards each one to the IRatingViewCallbacks
 * given at construction. allocate hands the native view a raw reference to this Java object, which
 * exposes reportSentStatus, showMyRating and showGetRatingError.
 */
package cz.obrirel.mapapp.poidetail;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.poidetail.data.NMyRating;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.Raw;

/**
 * This class receive data from native classes and provide them to callbacks
 */
@NativeCallbackClass
@Name("MapApp::PoiDetail::CAndroidRatingView")
@Platform(
        include = {"Android/MapApplication/PoiDetail/CAndroidRatingView.h"},
        library = "mapcontrol_jni"

)
class NRatingView extends NPointer {

    private IRatingViewCallbacks mCallbacks;

    private native void allocate(@Raw Object javaObject);

    NRatingView(IRatingViewCallbacks callbacks) {
        mCallbacks = callbacks;
        // mCallbacks is set before allocate, so it is ready before the native view receives this
        // object.
        allocate(this);
    }

    @Override
    public void release() {
        super.release();
        // No report method may run after release, since each one dereferences mCallbacks without a
        // null check.
        mCallbacks = null;
    }

    public void reportSentStatus(int code, String message) {
        // Only status code 200 counts as success. Any other code, for example 404, goes to
        // onRatingError along with the message.
        if (code != 200) {
            mCallbacks.onRatingError(code, message);
        } else {
            mCallbacks.onRatingSent();
        }
    }

    void showMyRating() {
        // Reads the rating from the native view at call time and passes it straight to the
        // callback.
        mCallbacks.showMyRating(getMyRating());
    }

    @ByVal
    private native NMyRating getMyRating();

    void showGetRatingError(int code, String message) {
        mCallbacks.showGetRatingError(code, message);
    }
}
