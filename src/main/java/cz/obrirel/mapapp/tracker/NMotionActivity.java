/*
 * Creates native motion activity records from an activity type code and a confidence value. The
 * type codes 0 to 5 are mirrored here as Java constants.
 */
package cz.obrirel.mapapp.tracker;

import cz.obrirel.libmapy.core.NPointer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(include = "MapApplication/Tracker/activity/CMotionActivity.h", library = "mapcontrol_jni")
@Name("MapApp::Tracker::CMotionActivity")
public class NMotionActivity extends NPointer {

    public static final int MOTION_ACTIVITY_UNKNOWN = 0;
    public static final int MOTION_ACTIVITY_STATIONARY = 1;
    public static final int MOTION_ACTIVITY_WALKING = 2;
    public static final int MOTION_ACTIVITY_RUNNING = 3;
    public static final int MOTION_ACTIVITY_CYCLING = 4;
    public static final int MOTION_ACTIVITY_IN_VEHICLE = 5;

    /**
     * The int is cast to the native EMotionActivityType enum in allocate, so each constant above
     * reaches native code as the same number.
     */
    public NMotionActivity(@MotionActivityType int type, double confidence) {
        allocate(type, confidence);
    }

    private native
    void allocate(@Cast("MapApp::Tracker::CMotionActivity::EMotionActivityType") int type, double confidence);

    /**
     * Source-only marker for int parameters holding one of the MOTION_ACTIVITY_ codes; it is not
     * kept in class files.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MotionActivityType{}
}
