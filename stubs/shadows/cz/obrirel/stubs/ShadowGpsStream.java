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
 * id it is given, until the data collector (ShadowDataCollector) flushes them; a flush hands the last one (where the
 * user is, at its time) to the reviews server's stand-in as a visit (ShadowReviews), nothing else is sent anywhere.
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

    /** Hands over the kept locations to the servers (the last one, where the user is, to the reviews server's
     * ShadowReviews as a visit): true when there were any. */
    synchronized boolean flush() {
        boolean any = !kept.isEmpty();
        if (any) {
            Object[] last = kept.get(kept.size() - 1);
            // the app passes the fix's time (ms) in the place of the duration
            ShadowReviews.visited((NLocation) last[1], (Long) last[5]);
        }
        kept.clear();
        return any;
    }
}
