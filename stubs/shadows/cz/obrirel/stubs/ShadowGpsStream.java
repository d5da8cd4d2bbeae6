package cz.obrirel.stubs;

import cz.obrirel.mapapp.datacollector.GpsStream;
import cz.obrirel.mapapp.location.NLocation;
import cz.obrirel.mapapp.tracker.NMotionActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native map core's GPS stream of the data collector (MapApp::DataCollector::CGpsStream), which can't
 * be had: it keeps each location added to it (position, speed, distances, duration, motion, source) under the session
 * id it is given, until the data collector (ShadowDataCollector) flushes them; nothing is sent anywhere.
 */
@Implements(GpsStream.class)
public class ShadowGpsStream {

    private String sessionId = "";
    private final List<Object[]> kept = new ArrayList<>();

    @Implementation
    protected void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Implementation
    protected synchronized void addLocation(NLocation currentLocation, double speed, double distanceTravelled,
            double distanceStartToLast, long durationTravelling, NMotionActivity motionActivity, int dataSource) {
        kept.add(new Object[] {sessionId, currentLocation, speed, distanceTravelled, distanceStartToLast, durationTravelling,
                motionActivity, dataSource});
    }

    /** Hands over the kept locations: true when there were any. */
    synchronized boolean flush() {
        boolean any = !kept.isEmpty();
        kept.clear();
        return any;
    }
}
