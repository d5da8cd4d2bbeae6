package cz.obrirel.mapapp.navigation;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.datatype.Vector2d;
import cz.obrirel.mapapp.navigation.lane.NRoadLanes;
import cz.obrirel.mapapp.route.MultiRoute;
import cz.obrirel.mapapp.traffic.TrafficInfoLines;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import de.greenrobot.event.EventBus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.LinkedList;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.Raw;
import org.bytedeco.javacpp.annotation.SharedPtr;

/**
 * Java side of the native navigation view. Native code calls the show*, play* and on* methods.
 * Each one forwards to every registered INavigationCallbacks in the order they were added.
 */
@NativeCallbackClass()
@Name("MapApp::Navigation::CAndroidNavigationView")
@Platform(library = "mapcontrol_jni",
        include = "Android/MapApplication/Navigation/CAndroidNavigationView.h")
public class NNavigationView extends NPointer{

    /**
     * Values passed through setNavigationMark to onMarkChanged.
     */
    public static final int NAVIGATION_MARK_ARROW = 0;
    public static final int NAVIGATION_MARK_WALK = 1;


    /**
     * Arrow command turn left.
     */
    public static final int COMMAND_ICON_LEFT = 0;
    /**
     * Arrow command turn right.
     */
    public static final int COMMAND_ICON_RIGHT = 1;
    /**
     * Arrow command turn sharp left.
     */
    public static final int COMMAND_ICON_SHARPLEFT = 2;
    /**
     * Arrow command turn sharp right.
     */
    public static final int COMMAND_ICON_SHARPRIGHT = 3;
    /**
     * Arrow command turn slight left.
     */
    public static final int COMMAND_ICON_SLIGHTLEFT = 4;
    /**
     * Arrow command turn slight right.
     */
    public static final int COMMAND_ICON_SLIGHTRIGHT = 5;
    /**
     * Command to go straight.
     */
    public static final int COMMAND_ICON_STRAIGHT = 6;
    /**
     * Arrow command turn back.
     */
    public static final int COMMAND_ICON_TURNBACK = 7;
    /**
     * Command to enter highway.
     */
    public static final int COMMAND_ICON_HIGHWAYENTER = 8;
    /**
     * Command to exit highway.
     */
    public static final int COMMAND_ICON_HIGHWAYEXIT = 9;
    /**
     * Command to exit roundabout.
     */
    public static final int COMMAND_ICON_ROUNDABOUTEXIT = 10;
    /**
     * Command to enter roundabout.
     */
    public static final int COMMAND_ICON_ROUNDABOUT = 11;
    /**
     * There's no arrow in this situation.
     */
    public static final int COMMAND_ICON_NOICON = 12;
    /**
     * Command to exit highway to the left.
     */
    public static final int COMMAND_ICON_HIGHWAYEXITLEFT = 13;
    /**
     * Command to exit roundabout to the left.
     */
    public static final int COMMAND_ICON_ROUNDABOUTLEFT = 14;
    /**
     * Command to follow left lane in highway
     */
    public static final int COMMAND_ICON_LEFTLANE = 15;
    /**
     * Command to follow middle lane in highway
     */
    public static final int COMMAND_ICON_MIDDLELANE = 16;
    /**
     * Command to follow right lane in highway
     */
    public static final int COMMAND_ICON_RIGHTLANE = 17;




    /**
     * Implemented by UI code and registered with addCallbacks. Each method is dispatched from the
     * matching method of this class.
     */
    public interface INavigationCallbacks {
        /**
         * Called when the navigation gets current signal.
         *
         * @param gpsSignal
         *      True when the current signal is available. False otherwise.
         */
        void onGpsSignalChanged(boolean gpsSignal);

        /**
         * Called when the navigation provides information about remaining distances.
         *
         * @param timeRemaining
         *      Remaining time of the navigation.
         *
         * @param distanceRemaining
         *      Distance remaining in meters to the destination.
         *
         * @param progress
         *      Shows current progress of the navigation inside the first route part
         */
        void onRemainingInfoChanged(int timeRemaining, int distanceRemaining, int progress);

        /**
         * Called when the navigation mark position is changed.
         *
         * @param lat
         *      Latitude of the mark
         *
         * @param lng
         *      Longitude of the mark
         *
         * @param rotation
         *      Mark's angle in radians
         */
        void onMarkPositionChanged(double lat, double lng, double rotation);

        /**
         * Called when the navigation mark changes it's icon
         *
         * @param mark
         *      New mark
         *
         * @param gpsSignal
         *      GPS signal
         */
        void onMarkChanged(@NavigationMark int mark, boolean gpsSignal);

        /**
         * Called when the current command changes.
         */
        void onCurrentCommandChanged(NCommandData current);

        /**
         * Called when the next command icon changes in the top left of the screen
         *
         * @param command
         *      New command
         *
         * @param text
         *      Text describes the command
         */
        void onNextCommandChanged(@CommandIcon int command, String text);

        /**
         * Called when the destination is reached.
         */
        void onDestinationReached(boolean destinationReached);

        /**
         * Called when the navigation reaches one of it's navigation points
         *
         * @param pointIndex
         *      Shows which point is reached
         */
        void onNavigationPointReached(int pointIndex);

        /**
         * Request for play voice command
         *
         * @param command
         *      Filename of the voice command to play
         */
        void playVoiceCommand(String command);

        /**
         * Request for play sound alert
         */
        void playSoundAlert();

        /**
         * Request for play sound overspeeding alert.
         */
        void playOverSpeedLimitAlert();

        /**
         * Called when the current road lanes change.
         */
        void onRoadLanesChanges(NRoadLanes lanes);

        /**
         * Called when the replanning state changes during the navigation
         *
         * @param replanning
         *      Indicates whether the replanning is in progress
         */
        void onReplanningStateChanged(boolean replanning);

        /**
         * Invoked when new Route is computed.
         */
        void onRouteChanged(MultiRoute multiRoute, TrafficInfoLines trafficInfoLines);

        void onRouteUpdated(RouteUpdateInfo routeUpdate);

        void onDifferentRouteAvailable(DifferentNavigationRoute differentNavigationRoute);

        void onUpdateRoutePosition(int routePartIndex, double segmentIndex);

        /**
         * mercatorPos is built from the separate x and y values that native code passes to
         * onTrafficEvent.
         */
        void onTrafficEvent(long timestamp, String description, Vector2d mercatorPos,
                            double value, double secondsAfter);
    }


    /**
     * Marks ints holding NAVIGATION_MARK_* values. It has source retention only, so there is no
     * runtime check.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface NavigationMark {}

    /**
     * Marks ints holding COMMAND_ICON_* values, 0 to 17. It has source retention only.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CommandIcon {}


    /**
     * Iteration follows insertion order. Adding the same instance twice makes it get each event
     * twice, and remove drops only the first occurrence. Callbacks must not add or remove
     * listeners while being notified, because the iteration then throws
     * ConcurrentModificationException.
     */
    private LinkedList<INavigationCallbacks> mCallbacks = new LinkedList<>();

    /**
     * The native view receives this instance as its owner, which is how its calls reach the
     * methods below.
     */
    public NNavigationView() {
        allocate(this);
    }

    private native void allocate(@Raw Object owner);

    public void addCallbacks(INavigationCallbacks callbacks) {
        mCallbacks.add(callbacks);
    }

    public void removeCallbacks(INavigationCallbacks callbacks) {
        mCallbacks.remove(callbacks);
    }


    /**
     * This and showGpsSignalFound share onGpsSignalChanged, passing false and true.
     */
    public void showGpsSignalLost() {
        for (INavigationCallbacks c : mCallbacks) {
            c.onGpsSignalChanged(false);
        }
    }

    public void showGpsSignalFound() {
        for (INavigationCallbacks c : mCallbacks) {
            c.onGpsSignalChanged(true);
        }
    }

    /**
     * currentAZCommand is handed on unchanged as the progress argument.
     */
    public void showRemainingDurationInfo(int durationSeconds, int distanceMeters,
                                          int currentAZCommand) {
        for (INavigationCallbacks c : mCallbacks) {
            c.onRemainingInfoChanged(durationSeconds, distanceMeters, currentAZCommand);
        }

    }

    /**
     * Native code passes x then y, and callbacks get them swapped as lat = posY, lng = posX. For
     * example, posX 14.4 and posY 50.1 arrive as lat 50.1, lng 14.4.
     */
    public void showMarkAtPosition(double posX, double posY, double rotationRadians) {
        for (INavigationCallbacks c : mCallbacks) {
            c.onMarkPositionChanged(posY, posX, rotationRadians);
        }
    }

    public void setNavigationMark(@NavigationMark int mark, boolean gpsSignal) {
        for (INavigationCallbacks c : mCallbacks) {
            c.onMarkChanged(mark, gpsSignal);
        }
    }

    /**
     * The command data is read from native once, and the same object goes to every callback.
     */
    public void showCurrentCommand() {
        NCommandData data = getLastCommandData();
        for (INavigationCallbacks c : mCallbacks) {
            c.onCurrentCommandChanged(data);
        }
    }

    public void showAfterThatCommandIcon(@CommandIcon int icon, String text) {
        for (INavigationCallbacks c : mCallbacks) {
            c.onNextCommandChanged(icon, text);
        }
    }

    public void showDestinationReached(boolean destinationReached) {
        for (INavigationCallbacks c : mCallbacks) {
            c.onDestinationReached(destinationReached);
        }
    }

    public void onNavigationPointReached(int routePoiReached) {
        for (INavigationCallbacks c : mCallbacks) {
            c.onNavigationPointReached(routePoiReached);
        }
    }

    public void playVoiceCommand(String voiceCommandFileName) {
        for (INavigationCallbacks c : mCallbacks) {
            c.playVoiceCommand(voiceCommandFileName);
        }
    }

    public void playSoundAlert() {

        for (INavigationCallbacks c : mCallbacks) {
            c.playSoundAlert();
        }
    }

    public void playOverSpeedLimitAlert() {
        for (INavigationCallbacks c : mCallbacks) {
            c.playOverSpeedLimitAlert();
        }
    }

    void rePlanStarted() {
        for (INavigationCallbacks c : mCallbacks) {
            c.onReplanningStateChanged(true);
        }
    }


    void rePlanEnded() {
        for (INavigationCallbacks c : mCallbacks) {
            c.onReplanningStateChanged(false);
        }
    }

    /**
     * Posts the route on the default EventBus before any callback runs. An empty native traffic
     * object reaches callbacks as null.
     */
    void showRePlannedRoute() {
        MultiRoute route = getLastPlannedRoute();
        TrafficInfoLines traffic = getLastPlannedTraffic();
        EventBus.getDefault().post(route);
        for (INavigationCallbacks c : mCallbacks) {
            c.onRouteChanged(route, traffic.isNull()?null:traffic);
        }
    }





    /**
     * Called when the destination changed, describes when new MultiRoute is created
     * (different start/end point).
     */
    void showDestinationChanged() {

        // Unlike showRePlannedRoute, traffic is always null here and nothing is posted to the
        // EventBus.
        MultiRoute route = getLastPlannedRoute();

        for (INavigationCallbacks c : mCallbacks) {
            c.onRouteChanged(route, null);
        }
    }


    @ByVal
    public native NCommandData getLastCommandData();


    /**
     * The lanes are read from native once and shared by every callback.
     */
    public void showCurrentRoadLanes() {
        NRoadLanes lanes = getCurrentRoadLanes();

        for(INavigationCallbacks c:mCallbacks){
            c.onRoadLanesChanges(lanes);
        }
    }

    @ByVal
    public native NRoadLanes getCurrentRoadLanes();

    @SharedPtr
    public native MultiRoute getLastPlannedRoute();

    @ByVal
    public native TrafficInfoLines getLastPlannedTraffic();

    /**
     * One Vector2d is built from the two mercator coordinates and shared by every callback.
     */
    public void onTrafficEvent(long timestampSeconds, String eventMetadata, double mercatorX,
                               double markercatorY, double value, double secondsAfter) {
        Vector2d vector2d = new Vector2d(mercatorX, markercatorY);
        for (INavigationCallbacks c : mCallbacks) {
            c.onTrafficEvent(timestampSeconds, eventMetadata, vector2d, value, secondsAfter);
        }
    }

    /**
     * The update info is read once per notification as a by-value copy.
     */
    public void showUpdatedRouteInfo() {
        RouteUpdateInfo updateInfo = getRouteUpdateInfo();

        for(INavigationCallbacks c:mCallbacks){
            c.onRouteUpdated(updateInfo);
        }
    }

    @ByVal
    public native RouteUpdateInfo getRouteUpdateInfo();

    /**
     * The different route is read from native once, and that copy goes to every callback.
     */
    public void onDifferentRouteAvailable() {
        DifferentNavigationRoute route = getDifferentNavigationRoute();

        for(INavigationCallbacks c:mCallbacks){
            c.onDifferentRouteAvailable(route);
        }
    }

    @ByVal
    public native DifferentNavigationRoute getDifferentNavigationRoute();

    public void updateRoutePosition(int routePartToUpdate, double segmentToPass) {
        for (INavigationCallbacks c:mCallbacks) {
            c.onUpdateRoutePosition(routePartToUpdate, segmentToPass);
        }
    }


}
