/*
 * Shadows of the catalogue wrappers share one table, REGIONS, keyed by region code. The presenter
 * registers its view in a weak set and fills the view shadow with a pair vector whose pairs carry
 * only a code; the Pair, Region and RegionState shadows look that code up each time they are
 * asked, so a state read reflects the latest change. setState writes the table under the class
 * lock, then, outside it, gives each registered view a fresh state and calls its
 * updateRegionState; an unknown code is ignored. Wrappers made here get a distinct non-zero handle
 * from NativeHandles.
 */
package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.NBBoxD;
import cz.obrirel.libmapy.location.AnuLocation;
import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapapp.catalogue.NCataloguePresenter;
import cz.obrirel.mapapp.catalogue.data.NRegion;
import cz.obrirel.mapapp.catalogue.data.NRegionState;
import cz.obrirel.mapapp.catalogue.data.NRegionStatePair;
import cz.obrirel.mapapp.catalogue.data.NRegionStatePairVector;
import cz.obrirel.mapapp.mapdatacontroller.MapDataController;
import cz.obrirel.mapapp.mapdatacontroller.NMapDataControllerCallbacks;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for the native map core's offline catalogue and map data controller, which can't be had: a root
 * catalogue of a few plain regions (no children), each with a state that download, resume, pause and delete change
 * and that every catalogue view is told of; the map data controller pauses all running downloads and then reports
 * the update as stopped. Nothing is fetched or stored: a download stays running until it is paused or deleted.
 */
public final class ShadowCatalogue {

    private static final int DEFAULT = NRegionState.COLLECTION_STATE_DEFAULT;
    private static final int UPDATING = NRegionState.COLLECTION_STATE_UPDATING;
    private static final int PAUSED = NRegionState.COLLECTION_STATE_UPDATEPAUSED;

    /** Region code to its name, size in bytes, WGS-84 box (west, south, east, north) and state. */
    private static final Map<String, Object[]> REGIONS = new LinkedHashMap<>();
    private static final Set<Object> VIEWS = Collections.newSetFromMap(new WeakHashMap<>());
    private static final Set<NMapDataControllerCallbacks> CONTROLLER_CALLBACKS = Collections.newSetFromMap(new WeakHashMap<>());

    static {
        region("cz", "Czechia", 300_000_000L, 12.09, 48.55, 18.86, 51.06);
        region("sk", "Slovakia", 200_000_000L, 16.83, 47.73, 22.57, 49.61);
        region("at", "Austria", 350_000_000L, 9.53, 46.37, 17.16, 49.02);
    }

    private ShadowCatalogue() {
    }

    private static void region(String code, String name, long size, double west, double south, double east, double north) {
        REGIONS.put(code, new Object[] {name, size, new double[] {west, south, east, north}, DEFAULT});
    }

    private static synchronized NRegionStatePairVector pairs(String query) {
        NRegionStatePairVector vector = new NRegionStatePairVector();
        NativeHandles.allocate(vector);
        for (Map.Entry<String, Object[]> entry : REGIONS.entrySet()) {
            if (((String) entry.getValue()[0]).toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                NRegionStatePair pair = new NRegionStatePair();
                NativeHandles.allocate(pair);
                Shadow.<Pair>extract(pair).code = entry.getKey();
                Shadow.<PairVector>extract(vector).pairs.add(pair);
            }
        }
        return vector;
    }

    private static synchronized NRegionState state(String code) {
        NRegionState state = new NRegionState();
        NativeHandles.allocate(state);
        Shadow.<RegionState>extract(state).code = code;
        return state;
    }

    /** Sets the region's state and tells every catalogue view. */
    private static void setState(String code, int state) {
        synchronized (ShadowCatalogue.class) {
            Object[] region = REGIONS.get(code);
            if (region == null) return;
            region[3] = state;
        }
        for (Object view : new ArrayList<>(VIEWS)) {
            Shadow.<View>extract(view).info = state(code);
            ReflectionHelpers.callInstanceMethod(view, "updateRegionState");
        }
    }

    /** Shows the regions whose name holds the query in the view. */
    private static void show(Object view, String query) {
        Shadow.<View>extract(view).regions = pairs(query);
        ReflectionHelpers.callInstanceMethod(view, "showRegions");
    }

    @Implements(NCataloguePresenter.class)
    public static class Presenter {
        @RealObject
        private NCataloguePresenter real;
        private Object view;

        @Implementation
        protected void allocate(NMapApplication app, @ClassName("cz.obrirel.mapapp.catalogue.NCatalogueView") Object view) {
            NativeHandles.allocate(real);
            this.view = view;
            VIEWS.add(view);
        }

        @Implementation
        protected void loadRootRegion() {
            show(view, "");
        }

        @Implementation
        protected void loadRegion(String regionId) {
            show(view, "");
        }

        @Implementation
        protected void searchRegions(String query) {
            show(view, query);
        }

        @Implementation
        protected void downloadRegion(String regionIds) {
            setState(regionIds, UPDATING);
        }

        @Implementation
        protected void resumeRegion(String regionIds) {
            setState(regionIds, UPDATING);
        }

        @Implementation
        protected void pauseRegion(String regionIds) {
            setState(regionIds, PAUSED);
        }

        @Implementation
        protected void deleteRegion(String regionIds) {
            setState(regionIds, DEFAULT);
        }

        @Implementation
        protected int getParentState() {
            return NCataloguePresenter.PARENT_STATE_UNKNOWN;
        }
    }

    @Implements(className = "cz.obrirel.mapapp.catalogue.NCatalogueView")
    public static class View {
        private NRegionStatePairVector regions;
        private NRegionState info;

        @Implementation
        protected NRegionStatePairVector regions() {
            return regions;
        }

        @Implementation
        protected NRegionState info() {
            return info;
        }
    }

    @Implements(NRegionStatePairVector.class)
    public static class PairVector {
        private final List<NRegionStatePair> pairs = new ArrayList<>();

        @Implementation
        protected NRegionStatePair at(int index) {
            return pairs.get(index);
        }

        @Implementation
        protected int size() {
            return pairs.size();
        }
    }

    @Implements(NRegionStatePair.class)
    public static class Pair {
        private String code;

        @Implementation
        protected NRegion Region() {
            NRegion region = new NRegion();
            NativeHandles.allocate(region);
            Shadow.<Region>extract(region).code = code;
            return region;
        }

        @Implementation
        protected NRegionState State() {
            return state(code);
        }
    }

    @Implements(NRegion.class)
    public static class Region {
        private String code;

        @Implementation
        protected String Name() {
            return (String) REGIONS.get(code)[0];
        }

        @Implementation
        protected String Description() {
            return "";
        }

        @Implementation
        protected String Code() {
            return code;
        }

        @Implementation
        protected String Icon() {
            return "";
        }

        @Implementation
        protected long Size() {
            return (Long) REGIONS.get(code)[1];
        }

        /** The box in the map's Mercator metres. */
        @Implementation
        protected NBBoxD BBox() {
            double[] box = (double[]) REGIONS.get(code)[2];
            double[] min = AnuLocation.wgsToMercator(box[1], box[0]);
            double[] max = AnuLocation.wgsToMercator(box[3], box[2]);
            return new NBBoxD(min[0], min[1], max[0], max[1]);
        }
    }

    @Implements(NRegionState.class)
    public static class RegionState {
        private String code;

        @Implementation
        protected String getCode() {
            return code;
        }

        @Implementation
        protected int getState() {
            synchronized (ShadowCatalogue.class) {
                return (Integer) REGIONS.get(code)[3];
            }
        }

        @Implementation
        protected long getProgressMax() {
            return (Long) REGIONS.get(code)[1];
        }
    }

    @Implements(MapDataController.class)
    public static class DataController {

        @Implementation
        protected void addCallbacks(NMapDataControllerCallbacks callbacks) {
            // A live handle of its own: wrappers without one are equal to each other and would share one entry.
            if (callbacks.address() == 0) NativeHandles.allocate(callbacks);
            CONTROLLER_CALLBACKS.add(callbacks);
        }

        @Implementation
        protected String getOfflineDataDir() {
            return ShadowNAppSetup.offlineDataDir;
        }

        @Implementation
        protected boolean hasUpdatingCountries() {
            synchronized (ShadowCatalogue.class) {
                return REGIONS.values().stream().anyMatch(region -> (Integer) region[3] == UPDATING);
            }
        }

        @Implementation
        protected boolean hasPausedOfflineCountries() {
            synchronized (ShadowCatalogue.class) {
                return REGIONS.values().stream().anyMatch(region -> (Integer) region[3] == PAUSED);
            }
        }

        /** Pauses every running download, then reports the update as stopped (result 1). */
        @Implementation
        protected void pauseAllUpdates() {
            List<String> updating = new ArrayList<>();
            synchronized (ShadowCatalogue.class) {
                REGIONS.forEach((code, region) -> {
                    if ((Integer) region[3] == UPDATING) updating.add(code);
                });
            }
            updating.forEach(code -> setState(code, PAUSED));
            for (NMapDataControllerCallbacks callbacks : new ArrayList<>(CONTROLLER_CALLBACKS)) {
                ReflectionHelpers.callInstanceMethod(callbacks, "onUpdateEnd",
                        ReflectionHelpers.ClassParameter.from(boolean.class, true),
                        ReflectionHelpers.ClassParameter.from(int.class, 1),
                        ReflectionHelpers.ClassParameter.from(String.class, ""));
            }
        }
    }
}
