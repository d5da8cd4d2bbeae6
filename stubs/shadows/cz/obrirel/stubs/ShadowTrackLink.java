package cz.obrirel.stubs;

import cz.obrirel.mapapp.favourite.data.TrackLinkData;
import cz.obrirel.mapapp.location.NLocation;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the native map core's track link data, which can't be had: the id of the track it links into a folder
 * (ShadowFavouriteProvider's createTracklink), and the track's position.
 */
@Implements(TrackLinkData.class)
public class ShadowTrackLink extends ShadowFavouriteData {

    /** The linked track's id of each link's values (ShadowFavouriteData). */
    static final Map<Values, String> LINKS = Collections.synchronizedMap(new WeakHashMap<>());

    @RealObject
    private TrackLinkData real;

    @Implementation
    protected String getLinkId() {
        String id = LINKS.get(of(real));
        return id == null ? "" : id;
    }

    @Implementation
    protected NLocation getMark() {
        return of(real).mark;
    }
}
