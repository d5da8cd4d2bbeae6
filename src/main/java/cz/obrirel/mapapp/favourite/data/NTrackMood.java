package cz.obrirel.mapapp.favourite.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This class defines type of mood used in track description
 */
public class NTrackMood {
	//This string defines native enum that we implement
	public static final String NATIVE_ENUM = "MapApp::Favourite::ETrackMood";

	/**
	 * Mood of user
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface TrackMoodType {}

	/**
	 * The values mirror the native ETrackMood enum named in NATIVE_ENUM, so they must stay in step
	 * with it. 0 means no mood was chosen.
	 */
	public static final int MOOD_NOT_SELECTED = 0; /**< no mood */
	public static final int MOOD_SMILE = 1; /**< happy */
	public static final int MOOD_BORED = 2; /**< meh */
	public static final int MOOD_FROWN = 3; /**< sad */
}
