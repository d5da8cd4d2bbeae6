package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.poi.PoiId;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the native map core's POI id (MapApp::Poi::CPoiId), which can't be had: holds the source and id it is
 * made from; an id made with no values (as the coordinate and current location ids) has an empty source and id 0.
 */
@Implements(PoiId.class)
public class ShadowPoiId {

    @RealObject
    private PoiId real;
    private String source = "";
    private long id;

    @Implementation
    protected void allocate() {
        NativeHandles.allocate(real);
    }

    @Implementation
    protected void allocate(String source, long id) {
        NativeHandles.allocate(real);
        this.source = source;
        this.id = id;
    }

    @Implementation
    protected String getSource() {
        return source;
    }

    @Implementation
    protected long getId() {
        return id;
    }

    /** The place an id names, as "source:id". */
    static String key(PoiId poiId) {
        return poiId.getSource() + ":" + poiId.getId();
    }
}
