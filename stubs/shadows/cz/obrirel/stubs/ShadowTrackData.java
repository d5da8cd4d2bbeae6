package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.poi.PoiId;
import cz.obrirel.mapapp.favourite.data.TrackData;
import cz.obrirel.mapapp.favourite.data.TrackInfo;
import cz.obrirel.mapapp.favourite.data.TrackPartVector;
import cz.obrirel.mapapp.favourite.summary.TrackLinkSummary;
import cz.obrirel.mapapp.favourite.summary.TrackSummary;
import cz.obrirel.mapapp.tracker.NTrackPart;
import cz.obrirel.mapapp.tracker.NTrackStats;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.bytedeco.javacpp.Pointer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the native map core's track favourite data, its info and the summaries of a track and of its link,
 * which can't be had: a saved track keeps its info (its type, the recording's stats and start time, as the track
 * export gives them: ShadowTrackExport), which its summary and its links into folders (ShadowTrackLink) give too,
 * and its parts (the recorded fixes of each run, as the export encodes them).
 */
public final class ShadowTrackData {

    /** The info of each track's values (ShadowFavouriteData), which its summary and its links share. */
    private static final Map<ShadowFavouriteData.Values, TrackInfo> INFOS = Collections.synchronizedMap(new WeakHashMap<>());
    /** The parts of each track's values. */
    private static final Map<ShadowFavouriteData.Values, List<NTrackPart>> PARTS = Collections.synchronizedMap(new WeakHashMap<>());

    private ShadowTrackData() {
    }

    static TrackInfo info(Pointer data) {
        return INFOS.get(ShadowFavouriteData.of(data));
    }

    /** The link gives the info of the track it links. */
    static void link(Pointer link, Pointer track) {
        INFOS.put(ShadowFavouriteData.of(link), info(track));
    }

    @Implements(TrackData.class)
    public static class Data extends ShadowFavouriteData {
        @RealObject
        private TrackData real;

        @Implementation
        protected void allocate(int mood, String moodDescription, PoiId poiId, boolean isAnonymous, boolean isExternal,
                TrackInfo trackInfo, TrackPartVector trackParts) {
            Values values = make(real, 32, null);
            INFOS.put(values, trackInfo);
            List<NTrackPart> parts = new ArrayList<>();
            for (int i = 0; i < trackParts.size(); i++) parts.add(trackParts.at(i));
            PARTS.put(values, parts);
        }

        @Implementation
        protected TrackInfo getTrackInfo() {
            return info(real);
        }

        @Implementation
        protected TrackPartVector getTrackParts() {
            return ShadowTrackExport.vector(PARTS.getOrDefault(of(real), List.of()));
        }
    }

    @Implements(TrackInfo.class)
    public static class Info extends ShadowFavouriteData {
        @RealObject
        private TrackInfo real;
        private int type;
        private NTrackStats stats;
        private long startTimeS;

        @Implementation
        protected void allocate(int type, NTrackStats trackStats, long startTimeInSec) {
            NativeHandles.allocate(real);
            this.type = type;
            this.stats = trackStats;
            this.startTimeS = startTimeInSec;
        }

        @Implementation
        protected int getTrackType() {
            return type;
        }

        @Implementation
        protected NTrackStats getTrackStats() {
            return stats;
        }

        @Implementation
        protected long getStartTimeInSec() {
            return startTimeS;
        }
    }

    @Implements(TrackSummary.class)
    public static class Summary extends ShadowFavourites.Item {
        @RealObject
        private TrackSummary real;

        /** The track's data type, which the summary it wraps (asTrack()) was made with. */
        @Implementation
        protected int getDataType() {
            return ShadowFavouriteData.of(real).type;
        }

        @Implementation
        protected TrackInfo getTrackInfo() {
            return info(real);
        }
    }

    @Implements(TrackLinkSummary.class)
    public static class LinkSummary extends ShadowFavourites.Item {
        @RealObject
        private TrackLinkSummary real;

        @Implementation
        protected double getTotalLength() {
            return info(real).getTrackStats().getTotalLength();
        }

        @Implementation
        protected double getTotalTimeInSec() {
            return info(real).getTrackStats().getTotalTimeInSec();
        }

        @Implementation
        protected int getTrackType() {
            return info(real).getTrackType();
        }

        @Implementation
        protected long getStartTimeInSec() {
            return info(real).getStartTimeInSec();
        }
    }
}
