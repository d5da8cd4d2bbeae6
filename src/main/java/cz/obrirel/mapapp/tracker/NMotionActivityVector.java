/*
 * Wraps a native std::vector of motion activities. Java fills it with add or push_back and can
 * pass it to NTrackerPresenter.addMotionActivity.
 */
package cz.obrirel.mapapp.tracker;

import cz.obrirel.libmapy.core.NMutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(include = "MapApplication/Tracker/activity/CMotionActivity.h",
            cinclude = "vector" ,
            library = "mapcontrol_jni")
@Name("std::vector<MapApp::Tracker::CMotionActivity>")
public class NMotionActivityVector extends NPointer implements NMutableStdVector<NMotionActivity> {
    public NMotionActivityVector() {
        super();
        allocate();
    }

    private native void allocate();

    /**
     * Same as push_back; the activity is copied into the vector by value.
     */
    public void add(NMotionActivity activity) {
        push_back(activity);
    }

    public native void push_back(@ByVal NMotionActivity activity);
    public native int size();
    public native @ByVal NMotionActivity at(int index);
}
