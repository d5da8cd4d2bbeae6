/*
 * Connects a native tracker view to Android UI code. The constructor hands this object to the
 * native CAndroidTrackerView. Most public methods relay tracker state to whichever
 * ITrackerViewCallbacks is set: any native data is fetched at once on the calling thread, then a
 * task is posted through MainThreadProxy. That task reads mCallbacks under mCallbacksLock and does
 * nothing when it is null. Line display is the exception: it runs synchronously through a lazily
 * created TrackerViewHelper and, on hide, posts an EventBus event. release frees the native
 * object, cancels the proxy and forgets the callbacks and helper.
 */
package cz.obrirel.mapapp.tracker;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.utils.Point;
import cz.obrirel.mapapp.elevation.NElevationProfile;
import cz.obrirel.mapapp.tracker_utils.TrackerViewHelper;
import cz.obrirel.mapapp.utils.MainThreadProxy;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import de.greenrobot.event.EventBus;

import java.util.List;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.Raw;

@Platform(library = "mapcontrol_jni", include = "Android/MapApplication/Tracker/CAndroidTrackerView.h")
@Name("MapApp::Tracker::CAndroidTrackerView")
@NativeCallbackClass
public class NTrackerView extends NPointer {
    /**
     * Held both when the listener is replaced and for the whole callback call in each posted task,
     * so setCallbacks waits until a running callback returns.
     */
    private final Object mCallbacksLock = new Object();
    private ITrackerViewCallbacks mCallbacks;
    /**
     * Every relay task goes through this proxy; release calls cancel on it only after the native
     * object has been deallocated.
     */
    private MainThreadProxy mMainThreadProxy = new MainThreadProxy();
    /**
     * Created on the first showLine, then cleared and nulled by release; a hideLine before any
     * showLine skips it but still posts its event.
     */
    private TrackerViewHelper mTrackerViewHelper;

    public NTrackerView() {
        // Passes this Java object as a raw handle to the native constructor, so the native view
        // holds a reference back to it.
        allocate(this);
    }

    /**
     * The native object is freed first, then the proxy is cancelled and the callbacks and helper
     * are dropped. A relay task that runs after this finds mCallbacks null and does nothing.
     */
    public void release() {
        deallocate();
        mMainThreadProxy.cancel();
        mCallbacks = null;
        if (mTrackerViewHelper != null) {
            mTrackerViewHelper.clear();
            mTrackerViewHelper = null;
        }
    }

    private native void allocate(@Raw Object callbacksHolder);

    /**
     * Passing null detaches the listener; tasks already posted then skip delivery.
     */
    public void setCallbacks(ITrackerViewCallbacks callbacks) {
        synchronized (mCallbacksLock) {
            mCallbacks = callbacks;
        }
    }

    /**
     * Runs on the caller's thread, not through the main-thread proxy: the line is read from native
     * code first, then handed to the helper, which is created here on first use.
     */
    public void showLine() {
        final NLine line = getLine();
        if (mTrackerViewHelper == null) {
            mTrackerViewHelper = new TrackerViewHelper();
        }
        mTrackerViewHelper.showLine(line);
    }

    /**
     * The event is posted even when no helper exists, so EventBus subscribers learn of the hide
     * whether or not showLine was ever called.
     */
    public void hideLine(int id) {
        if (mTrackerViewHelper != null) {
            mTrackerViewHelper.clearLine(id);
        }

        EventBus.getDefault().post(new HideLineEvent(id));
    }

    @ByVal
    private native NLine getLine();

    /**
     * Posted by hideLine on the default EventBus; carries only the id of the line to remove.
     */
    public static class HideLineEvent {
        public final int id;

        public HideLineEvent(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * Pairs a line's point list with its id; the list reference is stored as given.
     */
    public static class ShowLineEvent {
        public final List<Point> points;
        public final int id;

        public ShowLineEvent(List<Point> points, int id) {
            this.points = points;
            this.id = id;
        }
    }

    public void showElevationProfile() {
        // The profile is fetched here on the calling thread and captured by the task, so the
        // callback gets the value current at call time, not at the time the main thread runs the
        // task.
        final NElevationProfile elevationProfile = getElevationProfile();
        mMainThreadProxy.post(() -> {
            synchronized (mCallbacksLock) {
                if (mCallbacks != null) {
                    mCallbacks.showElevationProfile(elevationProfile);
                }
            }
        });
    }

    @ByVal
    private native NElevationProfile getElevationProfile();

    public void saveToFavourites() {
        // Same pattern as showElevationProfile: the track export is read before posting and later
        // handed to onTrackExported.
        final NTrackExport track = getTrack();
        mMainThreadProxy.post(() -> {
            synchronized (mCallbacksLock) {
                if (mCallbacks != null) {
                    mCallbacks.onTrackExported(track);
                }
            }
        });
    }

    @ByVal
    private native NTrackExport getTrack();

    /**
     * The four view-state methods post parameterless notifications; the show methods below capture
     * their primitive arguments by value in the lambda.
     */
    public void setStartedView() {
        mMainThreadProxy.post(() -> {
            synchronized (mCallbacksLock) {
                if (mCallbacks != null) {
                    mCallbacks.setStartedView();
                }
            }
        });
    }

    public void setPausedView() {
        mMainThreadProxy.post(() -> {
            synchronized (mCallbacksLock) {
                if (mCallbacks != null) {
                    mCallbacks.setPausedView();
                }
            }
        });
    }

    public void setAutoPausedView() {
        mMainThreadProxy.post(() -> {
            synchronized (mCallbacksLock) {
                if (mCallbacks != null) {
                    mCallbacks.setAutoPausedView();
                }
            }
        });
    }

    public void setStoppedView() {
        mMainThreadProxy.post(() -> {
            synchronized (mCallbacksLock) {
                if (mCallbacks != null) {
                    mCallbacks.setStoppedView();
                }
            }
        });
    }

    public void showDistance(double distance) {
        mMainThreadProxy.post(() -> {
            synchronized (mCallbacksLock) {
                if (mCallbacks != null) {
                    mCallbacks.showDistance(distance);
                }
            }
        });
    }

    public void showDuration(int duration) {
        mMainThreadProxy.post(() -> {
            synchronized (mCallbacksLock) {
                if (mCallbacks != null) {
                    mCallbacks.showDuration(duration);
                }
            }
        });
    }

    public void showSpeed(float speed) {
        mMainThreadProxy.post(() -> {
            synchronized (mCallbacksLock) {
                if (mCallbacks != null) {
                    mCallbacks.showSpeed(speed);
                }
            }
        });
    }

    public void showInitError() {
        mMainThreadProxy.post(() -> {
            synchronized (mCallbacksLock) {
                if (mCallbacks != null) {
                    mCallbacks.showInitError();
                }
            }
        });
    }

    /**
     * All five values are captured as given. The callback names startTime as startTimeMs, which is
     * the only hint of its unit in this code.
     */
    public void onTrackInfoLoaded(long startTime, int id, int trackState, int length, int duration) {
        mMainThreadProxy.post(() -> {
            synchronized (mCallbacksLock) {
                if (mCallbacks != null) {
                    mCallbacks.onTrackInfoLoaded(startTime, id, trackState, length, duration);
                }
            }
        });
    }

    public void showAutopauseSettings(boolean isActive) {
        mMainThreadProxy.post(() -> {
            synchronized (mCallbacksLock) {
                if (mCallbacks != null) {
                    mCallbacks.showAutopauseSettings(isActive);
                }
            }
        });
    }

    /**
     * Every method has an empty default body, so an implementation overrides only the
     * notifications it needs and the rest are ignored.
     */
    public interface ITrackerViewCallbacks {
        default void showElevationProfile(NElevationProfile profile){};
        default void onTrackExported(NTrackExport track){};
        default void setStartedView(){};
        default void setPausedView(){};
        default void setAutoPausedView(){};
        default void setStoppedView(){};
        default void showDistance(double distance){};
        default void showDuration(int duration){};
        default void showSpeed(float speed){};
        default void showInitError(){};
        default void onTrackInfoLoaded(long startTimeMs, int id, int trackState, int length, int duration){};
        default void showAutopauseSettings(boolean isAutoPauseActive){};
    }
}
