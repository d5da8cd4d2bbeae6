package cz.obrirel.mapapp.favourite.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Additional track info describing user mood during track segment recording
 */
public class TrackMood {
    /**
     * These values reach native ETrackMood through casts in TrackData, so they must stay aligned
     * with that enum.
     */
    public final static int MOOD_NOT_SELECTED = 0;
    public final static int MOOD_SMILE = 1;
    public final static int MOOD_BORED = 2;
    public final static int MOOD_FROWN = 3;

    @Retention(RetentionPolicy.SOURCE)
    public @interface TrackMoodType { }

    /**
     * @hide
     */
    public static final String NATIVE_ENUM = "MapApp::Favourite::ETrackMood";
}
