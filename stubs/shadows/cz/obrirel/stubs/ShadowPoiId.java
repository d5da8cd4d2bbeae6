package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.poi.PoiId;
import cz.obrirel.mapapp.location.NLocation;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for the native map core's POI id (MapApp::Poi::CPoiId), which can't be had: the source and number it is
 * made with; the id of a place by coordinates has the source "coor", the current location's "curloc", an empty id
 * none. Its binary form is the number with the source's place among the sources seen so far in the top 16 bits.
 * The id a place by coordinates holds (ShadowPoi) also holds its position, which tells such places apart.
 */
@Implements(PoiId.class)
public class ShadowPoiId {

    static final String COOR = "coor";
    static final String CURRENT_LOCATION = "curloc";
    private static final List<String> SOURCES = new CopyOnWriteArrayList<>(List.of("", COOR, CURRENT_LOCATION));

    @RealObject
    private PoiId real;
    private String source = "";
    private long id;
    private NLocation location;

    @Implementation
    protected void allocate() {
        NativeHandles.allocate(real);
    }

    @Implementation
    protected void allocate(String source, long id) {
        NativeHandles.allocate(real);
        this.source = source == null ? "" : source;
        this.id = id;
    }

    @Implementation
    protected static PoiId CoorId() {
        return new PoiId(COOR, 0);
    }

    @Implementation
    protected static PoiId CurrentLocationId() {
        return new PoiId(CURRENT_LOCATION, 0);
    }

    @Implementation
    protected static PoiId fromBinaryId(long binaryId) {
        int source = (int) (binaryId >>> 48);
        return new PoiId(source < SOURCES.size() ? SOURCES.get(source) : "", binaryId & 0xFFFFFFFFFFFFL);
    }

    @Implementation
    protected long toBinaryId() {
        synchronized (SOURCES) {
            if (!SOURCES.contains(source)) SOURCES.add(source);
        }
        return ((long) SOURCES.indexOf(source) << 48) | (id & 0xFFFFFFFFFFFFL);
    }

    @Implementation
    protected String getSource() {
        return source;
    }

    @Implementation
    protected long getId() {
        return id;
    }

    @Implementation
    protected boolean isCoorId() {
        return source.equals(COOR);
    }

    @Implementation
    protected boolean isCurrentLocationId() {
        return source.equals(CURRENT_LOCATION);
    }

    @Implementation
    protected boolean isEmpty() {
        return source.isEmpty() && id == 0;
    }

    static ShadowPoiId of(PoiId poiId) {
        return Shadow.extract(poiId);
    }

    /** The id of a place by coordinates that holds the place's position. */
    static PoiId at(PoiId poiId, NLocation location) {
        PoiId held = new PoiId(poiId.getSource(), poiId.getId());
        of(held).location = location;
        return held;
    }

    /** The place an id names, as "source:id"; a place by coordinates by its position, as "coor:LON,LAT". */
    static String key(PoiId poiId) {
        NLocation at = of(poiId).location;
        return at == null ? poiId.getSource() + ":" + poiId.getId() : key(poiId.getSource(), poiId.getId(), at.getLon(), at.getLat());
    }

    /** The place of the source and id at the position, as key(PoiId) names it. */
    static String key(String source, long id, double lon, double lat) {
        return source + ":" + (source.equals(COOR) ? String.format(Locale.ROOT, "%.6f,%.6f", lon, lat) : String.valueOf(id));
    }
}
