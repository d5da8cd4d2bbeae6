package cz.obrirel.mapapp.navigation;

import cz.obrirel.libmapy.core.jni.NStringVector;
import cz.obrirel.libmapy.core.jni.datatype.Vector2d;
import cz.obrirel.mapapp.NPresenter;
import cz.obrirel.mapapp.navigation.core.NGpsGrabberSetup;
import cz.obrirel.mapapp.poi.Poi;
import cz.obrirel.mapapp.route.MultiRoute;
import cz.obrirel.mapapp.traffic.TrafficInfoLines;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Navigation::CNavigationPresenter")
@Platform(library = "mapcontrol_jni",
        include = "MapApplication/Navigation/CNavigationPresenter.h")
public class NNavigationPresenter extends NPresenter {

    /**
     * The view is created before the native presenter, because allocate needs it. release() frees
     * both.
     */
    private NNavigationView mView;

    /**
     * The navigation recompute was requested because gps is lost for a long time.
     */
    public static final int RECOMPUTE_ORIGIN_LOSTRECOMPUTE = 1;

    /**
     * This recompute was requested by periodic recompute request
     */
    public static final int RECOMPUTE_ORIGIN_PERIODICRECOMPUTE = 0;
    /**
     * This recompute was requested by a traffic update check of this route.
     */
    public static final int RECOMPUTE_ORIGIN_TRAFFICUPDATECHECK = 2;

    /**
     * This recompute was requested by user, for example setting a VIA point, etc.
     */
    public static final int RECOMPUTE_ORIGIN_USERCHANGED = 3;

    /**
     * Defines VoiceCommandGenerator
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VoiceCommandGenerator{}
    /**
     * Voice commands will be provided by the built-in voice engine in Czech language
     */
    public static final int VOICE_COMMAND_GENERATOR_JANEK_CZ = 0;
    /**
     * Voice commands will be provided by the built-in voice engine in English language
     */
    public static final int VOICE_COMMAND_GENERATOR_JANEK_EN = 1;

    /**
     * A voice generator value passed to setVoiceCommandGenerator. Like the others, it is cast to
     * the native VoiceCommandGenerator enum.
     */
    public static final int VOICE_COMMAND_GENERATOR_KOKO_CZ = 2;
    /**
     * Voice commands will be provided by device's TTS engine
     */
    public static final int VOICE_COMMAND_GENERATOR_TTS = -1;





    /**
     * Order matters here: the Java view and its native object must exist before the native
     * presenter is allocated with it and the GPS setup.
     */
    public NNavigationPresenter(NGpsGrabberSetup setup) {
        mView = new NNavigationView();
        allocate(mView, setup);
    }

    private native void allocate(NNavigationView view, @ByRef NGpsGrabberSetup setup);

    public NNavigationView getView() {
        return mView;
    }

    /**
     * Frees the native presenter first, then the native object of the view it was allocated with.
     * The null check covers a view that is already gone.
     */
    public void release() {
        deallocate();
        if (mView != null) {
            mView.deallocate();
        }
    }

    /**
     * Garbage collection also frees the native objects, after the superclass finalizer has run.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();

        release();
    }






    public native void requestLastVisualState();

    public native void updateGpsState(@ByVal Vector2d mapPosition, long serverTime, double course,
                               double speed, double hdop);

    public native void update(long msdt);

    public native void addRoute(@SharedPtr MultiRoute route, @ByVal TrafficInfoLines traffic);

    public native void startNavigation(long targetIndex, boolean simulation);

    public native void stopNavigation();

    public native void clearNavigation();

    public native void addPassPoi(@ByVal Poi poi);

    public native void navigateToPoi(@ByVal Poi poi);

    /**
     * Route can be recomputed automatically by passed arguments.
     */
    public native void requestForcedRecompute(@Cast("MapApp::Navigation::ERouteUpdateInfoOrigin")
                                                      int origin,
                                              int routePartToRecompute, int navTargetToProcess);

    public native void showRoutePreview();

    @SharedPtr
    public native NNavigationViewModel getNavigationViewModel();

    public native void setTTSVoice(@StdString String voiceName);

    public native void setMapAnimator(NavigationMapAnimator animator);

    /**
     * type must be one of the VOICE_COMMAND_GENERATOR_* values. -1 selects the device TTS engine
     * rather than a built-in one.
     */
    public native void setVoiceCommandGenerator(@Cast("MapApp::Navigation::VoiceCommandGenerator")
                                                        @VoiceCommandGenerator int type);

    /**
     * Returns the names of the TTS languages available in the native code.
     * @see #setTTSVoice(String)
     */
    @ByVal
    public native NStringVector getAvailableTTSLangauges();
}
