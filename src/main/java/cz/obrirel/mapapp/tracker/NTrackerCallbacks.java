/*
 * Bridges native tracker callbacks to the default EventBus. The native object is built with this
 * Java object as its owner. Each on method wraps its arguments in a small event class and posts
 * it, so subscribers react to track, time, speed, state, location and open-track changes without
 * holding the tracker itself. Event fields are final and set in constructors, except in
 * TrackExportedEvent.
 */
package cz.obrirel.mapapp.tracker;

import cz.obrirel.nativesharedutils.NativeCallbackClass;

import de.greenrobot.event.EventBus;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.Raw;

@NativeCallbackClass
@Platform(include = "Android/MapApplication/Tracker/CAndroidTrackerCallbacks.h", library = "mapcontrol_jni")
@Name("MapApp::Tracker::CAndroidTrackerCallbacks")
public class NTrackerCallbacks extends Pointer {

    public static class TimeChangedEvent {
        public final int time;

        public TimeChangedEvent(int time) {
            this.time = time;
        }
    }

    public static class SpeedChangedEvent {
        public final float speed;

        public SpeedChangedEvent(float speed) {
            this.speed = speed;
        }
    }

    /**
     * Both fields are public and mutable, so a subscriber can swap the track or set hasBeenHandled
     * to mark the export as dealt with.
     */
    public static class TrackExportedEvent {
        public NTrackExport track;
        public boolean hasBeenHandled;

        public TrackExportedEvent(NTrackExport track) {
            this.track = track;
        }
    }

    public static class TrackChangedEvent {
        public final double length;
        public final long time;

        /**
         * Takes the length first and stores the timestamp in time; onTrackChanged receives these
         * two in the opposite order and swaps them when building the event.
         */
        TrackChangedEvent(double length, long timestamp) {
            this.length = length;
            this.time = timestamp;
        }
    }

    public static class TrackStateChangedEvent {
        public final int state;

        TrackStateChangedEvent(int state) {
            this.state = state;
        }
    }

    /**
     * Carries no data; onInitTrackerFail posts it, and its type alone is the signal.
     */
    public static class InitTrackerFailedEvent {
    }

    public static class LocationAddedEvent {
        /**
         * Holds the point returned by getLastAddLocation at the moment the event was built.
         */
        public final NPoint location;
        public final int trackPart;

        LocationAddedEvent(NPoint point, int trackPart) {
            this.location = point;
            this.trackPart = trackPart;
        }

    }

    public static class TrackInfoAvailableEvent {
        public final NTrackInfo info;

        public TrackInfoAvailableEvent(NTrackInfo i) {
            this.info = i;
        }
    }

    public static class TrackPartInfoAvailableEvent {
        public final NTrackPartInfo info;

        public TrackPartInfoAvailableEvent(NTrackPartInfo i) {
            this.info = i;
        }
    }

    public static class OpenTrackEvent {
        public final int trackId;

        OpenTrackEvent(int id) {
            this.trackId = id;
        }
    }

    public NTrackerCallbacks() {
        // Passes this Java object raw to the native constructor, so the native callbacks receive
        // the owner object itself rather than a JavaCPP wrapper.
        allocate(this);
    }

    protected void finalize() throws Throwable {
        super.finalize();
    }

    private native void allocate(@Raw Object owner);

    public void onOpenTrack(int trackId) {
        EventBus.getDefault().post(new NTrackerCallbacks.OpenTrackEvent(trackId));
    }

    /**
     * The point is fetched from native code at the moment of the call and returned by reference.
     * The event therefore carries a wrapper around native memory, not a copy of the point.
     */
    public void onLocationAdded(int trackPart) {
        NPoint point = getLastAddLocation();
        EventBus.getDefault().post(new NTrackerCallbacks.LocationAddedEvent(point, trackPart));
    }

    public void onTrackChanged(long timestamp, double length) {
        EventBus.getDefault().post(new NTrackerCallbacks.TrackChangedEvent(length, timestamp));
    }

    public void onSpeedChanged(float speed) {
        EventBus.getDefault().post(new NTrackerCallbacks.SpeedChangedEvent(speed));
    }

    /**
     * The value arrives in whole seconds and is posted unchanged.
     */
    public void onTimeChanged(int timerSecs) {
        EventBus.getDefault().post(new NTrackerCallbacks.TimeChangedEvent(timerSecs));
    }

    /**
     * The state is posted as a raw int, to be compared with the TRACK_STATE_ codes in NTrackInfo.
     */
    public void onTrackStateChanged(int state) {
        EventBus.getDefault().post(new NTrackerCallbacks.TrackStateChangedEvent(state));
    }

    public void onInitTrackerFail() {
        EventBus.getDefault().post(new NTrackerCallbacks.InitTrackerFailedEvent());
    }

    /**
     * Returns the native point by reference, so its contents are whatever the native side holds
     * when it is read.
     */
    public native @ByRef NPoint getLastAddLocation();
}
