/*
 * The favourites tree lives in memory as a LinkedHashMap from id to favourite, with each header
 * and its data kept on the favourite's ShadowFavourites shadow in place of the native store. A
 * user's root folder is created on first use under the id "root" plus the user id, and an empty or
 * missing parent stands for that root. New ids come from one counter with a prefix for each kind
 * (folder, item, link), while home and work use fixed ids. Lookups and child listings scan the map
 * in insertion order, and getOrderedTracks reverses that order. init allocates the settings handle
 * only while its address is still 0.
 */
package cz.obrirel.stubs;

import cz.obrirel.mapapp.common.GenericResult;
import cz.obrirel.mapapp.favourite.Favourite;
import cz.obrirel.mapapp.favourite.FavouriteDataResult;
import cz.obrirel.mapapp.favourite.FavouriteProvider;
import cz.obrirel.mapapp.favourite.FavouriteResult;
import cz.obrirel.mapapp.favourite.FavouriteSummaryVectorResult;
import cz.obrirel.mapapp.favourite.FolderRouteStatsResult;
import cz.obrirel.mapapp.favourite.SummaryResult;
import cz.obrirel.mapapp.favourite.data.EntityData;
import cz.obrirel.mapapp.favourite.data.FavouriteData;
import cz.obrirel.mapapp.favourite.data.PointData;
import cz.obrirel.mapapp.favourite.data.RouteData;
import cz.obrirel.mapapp.favourite.data.SetData;
import cz.obrirel.mapapp.favourite.data.TrackData;
import cz.obrirel.mapapp.favourite.settings.FavouriteSettingsProvider;
import cz.obrirel.mapapp.location.NLocation;
import cz.obrirel.mapapp.route.MultiRoute;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the native map core's favourites store, which can't be had: each user's tree of favourites in memory,
 * under a root folder; places, sets of points and folders are created, renamed, moved, made public and deleted (a folder with what it holds); nothing is synced.
 * A folder's data is of the folder type; a track is linked into a folder (ShadowTrackLink), and the user's tracks
 * are listed newest first.
 */
@Implements(FavouriteProvider.class)
public class ShadowFavouriteProvider {

    private final Map<String, Favourite> favourites = new LinkedHashMap<>();
    private final FavouriteSettingsProvider settings = new FavouriteSettingsProvider();
    private int nextId;

    @Implementation
    protected GenericResult<?> init() {
        if (settings.address() == 0) NativeHandles.allocate(settings);
        return ShadowGenericResult.of(GenericResult.class, null);
    }

    @Implementation
    protected FavouriteSettingsProvider getSettingsProvider() {
        init();
        return settings;
    }

    private Favourite root(long userId) {
        return favourites.computeIfAbsent("root" + userId,
                id -> ShadowFavourites.Favourite.make(id, "", "", Favourite.FAVOURITE_TYPE_FOLDER, userId));
    }

    private FavouriteResult result(Favourite favourite) {
        return favourite == null ? ShadowGenericResult.failed(FavouriteResult.class) : ShadowGenericResult.of(FavouriteResult.class, favourite);
    }

    private Favourite add(String id, long userId, Favourite parent, String title, int type, FavouriteData data) {
        String parentId = parent == null || parent.getId().isEmpty() ? root(userId).getId() : parent.getId();
        Favourite favourite = ShadowFavourites.Favourite.make(id, parentId, title, type, userId);
        ShadowFavourites.Favourite.of(favourite).data = data;
        favourites.put(id, favourite);
        return favourite;
    }

    @Implementation
    protected FavouriteResult getRoot(long userId) {
        return result(root(userId));
    }

    @Implementation
    protected FavouriteResult getFavouriteById(long userId, String id) {
        return ShadowGenericResult.of(FavouriteResult.class, id.isEmpty() ? root(userId) : favourites.get(id));
    }

    @Implementation
    protected FavouriteSummaryVectorResult getFavourites(long userId, Favourite parent, int mask) {
        String parentId = parent.getId().isEmpty() ? root(userId).getId() : parent.getId();
        List<Favourite> children = new ArrayList<>();
        for (Favourite favourite : favourites.values()) {
            if (favourite.getParentId().equals(parentId) && (favourite.getType() & mask) != 0) children.add(favourite);
        }
        return ShadowGenericResult.of(FavouriteSummaryVectorResult.class, ShadowFavourites.Vector.of(children));
    }

    @Implementation
    protected FavouriteDataResult getFavouriteData(Favourite favourite) {
        return ShadowGenericResult.of(FavouriteDataResult.class, ShadowFavourites.Favourite.of(favourite).data);
    }

    @Implementation
    protected SummaryResult getFavouriteSummary(Favourite favourite) {
        return ShadowGenericResult.of(SummaryResult.class, ShadowFavourites.Item.make(favourite));
    }

    /** The totals of the routes the folder holds (ShadowRouteData). */
    @Implementation
    protected FolderRouteStatsResult getFolderMultirouteStats(Favourite folder) {
        List<MultiRoute> routes = new ArrayList<>();
        for (Favourite favourite : favourites.values()) {
            FavouriteData data = ShadowFavourites.Favourite.of(favourite).data;
            MultiRoute route = favourite.getParentId().equals(folder.getId()) && data != null ? ShadowRouteData.route(data) : null;
            if (route != null) routes.add(route);
        }
        return ShadowGenericResult.of(FolderRouteStatsResult.class, ShadowRouteData.stats(routes));
    }

    @Implementation
    protected FavouriteResult createFolder(long userId, String title) {
        FavouriteData folder = ReflectionHelpers.callConstructor(FavouriteData.class);
        ShadowFavouriteData.make(folder, Favourite.FAVOURITE_TYPE_FOLDER, null);
        return result(add("folder" + ++nextId, userId, null, title, Favourite.FAVOURITE_TYPE_FOLDER, folder));
    }

    @Implementation
    protected FavouriteResult setHome(long userId, String title, FavouriteData data) {
        return result(add(Favourite.ID_HOME, userId, null, title, Favourite.FAVOURITE_TYPE_HOME, data));
    }

    @Implementation
    protected FavouriteResult setWork(long userId, String title, FavouriteData data) {
        return result(add(Favourite.ID_WORK, userId, null, title, Favourite.FAVOURITE_TYPE_WORK, data));
    }

    @Implementation
    protected FavouriteResult createFavourite(long userId, Favourite parent, String title, FavouriteData data) {
        int type = data instanceof EntityData ? Favourite.FAVOURITE_TYPE_ENTITY
                : data instanceof PointData ? Favourite.FAVOURITE_TYPE_POINT
                : data instanceof SetData ? Favourite.FAVOURITE_TYPE_SET
                : data instanceof TrackData ? Favourite.FAVOURITE_TYPE_TRACK
                : data instanceof RouteData ? Favourite.FAVOURITE_TYPE_MULTIROUTE : Favourite.FAVOURITE_TYPE_NONE;
        return result(type == Favourite.FAVOURITE_TYPE_NONE ? null : add("item" + ++nextId, userId, parent, title, type, data));
    }

    @Implementation
    protected FavouriteResult createFavouriteCopy(long userId, Favourite parent, String title, Favourite src) {
        return result(add("item" + ++nextId, userId, parent, title, src.getType(), ShadowFavourites.Favourite.of(src).data));
    }

    /** A link of the track into the folder: its data names the track and gives its info (ShadowTrackData). */
    @Implementation
    protected FavouriteResult createTracklink(long userId, Favourite parent, Favourite track) {
        FavouriteData link = ReflectionHelpers.callConstructor(FavouriteData.class);
        FavouriteData trackData = ShadowFavourites.Favourite.of(track).data;
        NLocation mark = trackData == null || trackData.address() == 0 ? null : ShadowFavouriteData.of(trackData).mark;
        ShadowTrackLink.LINKS.put(ShadowFavouriteData.make(link, Favourite.FAVOURITE_TYPE_TRACKLINK, mark), track.getId());
        ShadowTrackData.link(link, trackData);
        return result(add("link" + ++nextId, userId, parent, track.getTitle(), Favourite.FAVOURITE_TYPE_TRACKLINK, link));
    }

    /** The user's tracks, the newest first. */
    @Implementation
    protected FavouriteSummaryVectorResult getOrderedTracks(long userId) {
        List<Favourite> tracks = new ArrayList<>();
        for (Favourite favourite : favourites.values()) {
            if (favourite.getUserId() == userId && favourite.getType() == Favourite.FAVOURITE_TYPE_TRACK) tracks.add(0, favourite);
        }
        return ShadowGenericResult.of(FavouriteSummaryVectorResult.class, ShadowFavourites.Vector.of(tracks));
    }

    @Implementation
    protected FavouriteResult deleteFavourite(Favourite item) {
        favourites.values().removeIf(favourite -> favourite.getParentId().equals(item.getId()));
        return result(favourites.remove(item.getId()));
    }

    @Implementation
    protected FavouriteResult setTitle(Favourite item, String title) {
        Favourite favourite = favourites.get(item.getId());
        if (favourite != null) ShadowFavourites.Favourite.of(favourite).title = title;
        return result(favourite);
    }

    @Implementation
    protected FavouriteResult setFavouritePublic(Favourite item, boolean isPublic) {
        Favourite favourite = favourites.get(item.getId());
        if (favourite != null) ShadowFavourites.Favourite.of(favourite).isPublic = isPublic;
        return result(favourite);
    }

    @Implementation
    protected FavouriteResult moveFavouriteToFolder(Favourite item, Favourite folder) {
        Favourite favourite = favourites.get(item.getId());
        if (favourite == null || !favourites.containsKey(folder.getId())) return result(null);
        ShadowFavourites.Favourite.of(favourite).parentId = folder.getId();
        return result(favourite);
    }
}
