package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.datatype.Vector2d;
import cz.obrirel.mapapp.location.NLocation;
import cz.obrirel.mapapp.navigation.NCommandData;
import cz.obrirel.mapapp.navigation.NNavigationPresenter;
import cz.obrirel.mapapp.navigation.NNavigationView;
import cz.obrirel.mapapp.navigation.NNavigationViewModel;
import cz.obrirel.mapapp.navigation.core.NGpsGrabberSetup;
import cz.obrirel.mapapp.poi.Poi;
import cz.obrirel.mapapp.route.MultiRoute;
import cz.obrirel.mapapp.route.RoutePart;
import cz.obrirel.mapapp.route.RoutePartVector;
import cz.obrirel.mapapp.traffic.TrafficInfoLines;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for the native map core's navigation presenter, which can't be had: a live handle with its view model (a
 * live handle whose properties hold values, ShadowProperties). The stand-in's routes are straight lines between
 * their stops (ShadowRoutePlanner), so on start it announces their one maneuver, going straight on, in the words of
 * the chosen voice command generator. From the route's start on start, and from each GPS fix after, it tells the view
 * what is left along the line to its end: the distance, the route's time in proportion, the progress, and the current
 * command (straight on towards the last stop, over that distance); and that the destination is reached at the end,
 * which the view model's DestinationReached holds too. Its CurrentSpeed is the fix's speed; its other properties
 * (approaching, speed limit, tunnel, off the road) have no source on a straight line and stay false or 0.
 */
@Implements(NNavigationPresenter.class)
public class ShadowNNavigationPresenter {

    /** Distance in metres from the last stop within which a fix has reached it. */
    private static final double REACHED = 20;

    @RealObject
    private NNavigationPresenter real;
    private final NNavigationViewModel viewModel = new NNavigationViewModel();
    private int voiceCommandGenerator = NNavigationPresenter.VOICE_COMMAND_GENERATOR_TTS;
    private MultiRoute route;

    @Implementation
    protected void allocate(NNavigationView view, NGpsGrabberSetup setup) {
        NativeHandles.allocate(real);
        NativeHandles.allocate(viewModel);
    }

    @Implementation
    protected NNavigationViewModel getNavigationViewModel() {
        return viewModel;
    }

    @Implementation
    protected void setVoiceCommandGenerator(int type) {
        voiceCommandGenerator = type;
    }

    @Implementation
    protected void addRoute(MultiRoute route, TrafficInfoLines traffic) {
        this.route = route;
    }

    @Implementation
    protected void startNavigation(long targetIndex, boolean simulation) {
        switch (voiceCommandGenerator) {
            case NNavigationPresenter.VOICE_COMMAND_GENERATOR_JANEK_CZ: real.getView().playVoiceCommand("pokracujte_rovne"); break;
            case NNavigationPresenter.VOICE_COMMAND_GENERATOR_JANEK_EN: real.getView().playVoiceCommand("continue_straight"); break;
            case NNavigationPresenter.VOICE_COMMAND_GENERATOR_KOKO_CZ: real.getView().playVoiceCommand("pokracujterovne"); break;
            default: real.getView().playVoiceCommand("Continue straight");
        }
        List<NLocation> stops = stops();
        if (!stops.isEmpty()) show(stops, stops.get(0).getLat(), stops.get(0).getLon());
    }

    /** The app hands the fix's WGS position as x longitude, y latitude, and its speed in m/s (the core's in km/h). */
    @Implementation
    protected void updateGpsState(Vector2d mapPosition, long serverTime, double course, double speed, double hdop) {
        List<NLocation> stops = stops();
        if (stops.isEmpty()) return;
        viewModel.CurrentSpeed().set(speed * 3.6);
        real.getView().showGpsSignalFound();
        show(stops, mapPosition.getY(), mapPosition.getX());
    }

    private List<NLocation> stops() {
        List<NLocation> stops = new ArrayList<>();
        RoutePartVector parts = route == null ? null : route.getRouteParts();
        for (int i = 0; parts != null && i < parts.size(); i++) {
            RoutePart part = parts.at(i);
            if (!part.isEmpty()) stops.add(part.getPoi().getLocation());
        }
        return stops;
    }

    /** Tells the view what is left from the position's nearest point on the line to the line's end. */
    private void show(List<NLocation> stops, double lat, double lon) {
        double left = 0, after = 0, nearest = Double.MAX_VALUE;
        for (int i = stops.size() - 1; i > 0; i--) {
            NLocation a = stops.get(i - 1), b = stops.get(i);
            double cos = Math.cos(Math.toRadians(a.getLat()));
            double dx = (b.getLon() - a.getLon()) * cos, dy = b.getLat() - a.getLat();
            double t = dx == 0 && dy == 0 ? 1
                    : Math.max(0, Math.min(1, ((lon - a.getLon()) * cos * dx + (lat - a.getLat()) * dy) / (dx * dx + dy * dy)));
            double off = ShadowGeoMath.distance(lat, lon, a.getLat() + t * (b.getLat() - a.getLat()),
                    a.getLon() + t * (b.getLon() - a.getLon()));
            double segment = ShadowGeoMath.distance(a.getLat(), a.getLon(), b.getLat(), b.getLon());
            if (off < nearest) {
                nearest = off;
                left = (1 - t) * segment + after;
            }
            after += segment;
        }
        // A round trip (one stop) has no line here: all of it is left.
        double share = after > 0 ? left / after : 1;
        int distance = (int) Math.round(route.getLength() * share);
        NNavigationView view = real.getView();
        view.showRemainingDurationInfo((int) Math.round(route.getDuration() * share), distance,
                (int) Math.round(100 * (1 - share)));
        Poi end = route.getRouteParts().at(route.getRouteParts().size() - 1).getPoi();
        Command command = Shadow.extract(Shadow.<View>extract(view).command);
        command.direction = end.getTitle();
        command.distance = distance;
        command.progress = (float) (1 - share);
        view.showCurrentCommand();
        NLocation last = stops.get(stops.size() - 1);
        if (stops.size() > 1 && ShadowGeoMath.distance(lat, lon, last.getLat(), last.getLon()) <= REACHED) {
            view.showDestinationReached(true);
            viewModel.DestinationReached().set(true);
        }
    }

    /** The core's side of the navigation view: the last command it was shown. */
    @Implements(NNavigationView.class)
    public static class View {
        private final NCommandData command = new NCommandData();

        @Implementation
        protected void allocate(Object owner) {
            NativeHandles.allocate(command);
        }

        @Implementation
        protected NCommandData getLastCommandData() {
            return command;
        }
    }

    /** A command: straight on towards a direction, over a distance, with the progress made. */
    @Implements(NCommandData.class)
    public static class Command {
        private String direction = "";
        private int distance;
        private float progress;

        @Implementation
        protected int Icon() {
            return NNavigationView.COMMAND_ICON_STRAIGHT;
        }

        @Implementation
        protected String CommandDirection() {
            return direction;
        }

        @Implementation
        protected int DistanceInMeters() {
            return distance;
        }

        @Implementation
        protected float Progress() {
            return progress;
        }
    }
}
