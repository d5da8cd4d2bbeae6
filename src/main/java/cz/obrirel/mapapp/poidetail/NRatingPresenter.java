/*
 * Connects the native rating presenter to a Java view. The constructor wraps the caller's
 * callbacks in an NRatingView and creates the native presenter with it. getMyRating and
 * sendFirmRating then ask the native side to fetch or submit a rating, keyed by fetcherKey.
 */
package cz.obrirel.mapapp.poidetail;

import cz.obrirel.mapapp.NPresenter;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * This class is interacting with native classes and presenting them with view
 */
@Name("MapApp::PoiDetail::CRatingPresenter")
@Platform(
        include = {"MapApplication/PoiDetail/CRatingPresenter.h"},
        library = "mapcontrol_jni"

)
public class NRatingPresenter extends NPresenter {

    // Kept so release can free the view; set to null once freed.
    private NRatingView mView;

    public NRatingPresenter(IRatingViewCallbacks callbacks) {
        mView = new NRatingView(callbacks);
        // The view must exist before allocate, because the native presenter is created with it.
        allocate(mView);
    }

    private native void allocate(NRatingView view);

    public native void getMyRating(long fetcherKey);

    public native void sendFirmRating(long fetcherKey, double rating, @StdString String comment);

    @Override
    public void release() {
        // Releases the presenter before the view it was given.
        super.release();
        // The null check lets a repeated release call skip the view.
        if (mView != null) {
            mView.release();
            mView = null;
        }
    }
}
