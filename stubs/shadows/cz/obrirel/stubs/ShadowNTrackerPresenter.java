package cz.obrirel.stubs;

import cz.obrirel.mapapp.location.NLocation;
import cz.obrirel.mapapp.tracker.NTrackerPresenter;
import cz.obrirel.mapapp.tracker.NTrackerView;
import cz.obrirel.mapapp.utils.filesystem.NPath;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for the native map core's tracker presenter, which can't be had: a recording that starts,
 * pauses and resets (to no distance and no duration), sums the great-circle distance between the fixes added while it runs and tells
 * its view, with the duration (the time between the first and the last fix of each run, in ms) and
 * the speed between the last two fixes (m/s), from the fixes' times; its export holds the fixes of each run between a start and a pause (ShadowTrackExport).
 * While the altitude chart drawing is enabled, it tells its view to show the elevation profile of those fixes
 * (ShadowElevationProfile) when enabled, on each fix and on a reset.
 * No track is stored or drawn.
 */
@Implements(NTrackerPresenter.class)
public class ShadowNTrackerPresenter {

    @RealObject
    private NTrackerPresenter real;
    private NTrackerView view;
    private boolean started;
    private boolean altitudeChart;
    private double distance;
    private NLocation last;
    private final List<List<double[]>> parts = new ArrayList<>();

    @Implementation
    protected void allocate(NPath trackerDbPath, NTrackerView listener) {
        NativeHandles.allocate(real);
        view = listener;
    }

    @Implementation
    protected void startTracker(long timestamp) {
        started = true;
        parts.add(new ArrayList<>());
        view.setStartedView();
    }

    @Implementation
    protected void pauseTracker() {
        started = false;
        last = null;
        view.setPausedView();
    }

    @Implementation
    protected void resetTrack() {
        started = false;
        last = null;
        distance = 0;
        parts.clear();
        view.setStoppedView();
        view.showDistance(distance);
        view.showDuration(0);
        showElevationProfile();
    }

    @Implementation
    protected void addLocation(NLocation location, double altitude, float accuracy, float lastSpeed, float lastCog,
            long timestamp, long currentTimestamp) {
        if (!started) {
            return;
        }
        double step = 0;
        List<double[]> part = parts.get(parts.size() - 1);
        if (last != null) {
            step = ShadowGeoMath.distance(last.getLat(), last.getLon(), location.getLat(), location.getLon());
            distance += step;
        }
        double lastTime = part.isEmpty() ? timestamp : part.get(part.size() - 1)[3];
        last = location;
        part.add(new double[] {location.getLon(), location.getLat(), altitude, timestamp});
        view.showDistance(distance);
        long duration = 0;
        for (List<double[]> run : parts) {
            if (!run.isEmpty()) duration += (long) (run.get(run.size() - 1)[3] - run.get(0)[3]);
        }
        view.showDuration((int) duration);
        view.showSpeed(timestamp > lastTime ? (float) (step / ((timestamp - lastTime) / 1000.0)) : 0f);
        showElevationProfile();
    }

    @Implementation
    protected void enableAltitudeChartDrawing() {
        altitudeChart = true;
        showElevationProfile();
    }

    @Implementation
    protected void disableAltitudeChartDrawing() {
        altitudeChart = false;
    }

    private void showElevationProfile() {
        if (altitudeChart) {
            ((ShadowTrackExport.View) Shadow.extract(view)).profile = ShadowElevationProfile.profile(parts);
            view.showElevationProfile();
        }
    }

    @Implementation
    protected void exportTrack() {
        ((ShadowTrackExport.View) Shadow.extract(view)).track = ShadowTrackExport.export(parts, distance);
        view.saveToFavourites();
    }

    public double getDistance() {
        return distance;
    }
}
