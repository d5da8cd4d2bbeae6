/*
 * Exposes the native favourites store to Java. Queries list favourites by user and parent folder,
 * insert methods create typed favourites, and edit methods change, move, publish, order, migrate
 * or delete them. Favourites cross the boundary as shared_ptr-held NFavourite handles, and their
 * typed payloads as NFavouriteData subclasses. List queries return native vectors by value, copied
 * into NFavouriteVector or LongStdVector wrappers. JavaCPP converts each @StdString argument to
 * std::string and casts the mood and track-type ints straight to their native enums.
 */
package cz.obrirel.mapapp.favourite;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.datatype.LongStdVector;
import cz.obrirel.mapapp.account.NAccount;
import cz.obrirel.mapapp.favourite.data.NEntityData;
import cz.obrirel.mapapp.favourite.data.NFavourite;
import cz.obrirel.mapapp.favourite.data.NFavouriteData;
import cz.obrirel.mapapp.favourite.data.NFavouriteVector;
import cz.obrirel.mapapp.favourite.data.NFolderMultirouteStats;
import cz.obrirel.mapapp.favourite.data.NPointData;
import cz.obrirel.mapapp.favourite.data.NSetPointVector;
import cz.obrirel.mapapp.location.NLocation;
import cz.obrirel.mapapp.poi.Poi;
import cz.obrirel.mapapp.route.MultiRoute;
import cz.obrirel.mapapp.sharing.data.NMeasure;
import cz.obrirel.mapapp.tracker.NTrackExport;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Favourite::CFavouriteProvider")
@Platform(include = "MapApplication/Favourite/CFavouriteProvider.h", library = "mapcontrol_jni")
public class NFavouriteProvider extends NPointer {
    /*----------------------------------------------------------------------------------------------------*/
    /* FAVOURITE MODELING components                                                                      */
    /*----------------------------------------------------------------------------------------------------*/
    @SharedPtr
    public native NFavourite getRoot(
            int userId);

    @SharedPtr
    public native NFavourite getFavouriteById(
            long favouriteId);

    /**
     * The mask is a plain int; the NFavourite FAVOURITE_TYPE_* codes are single bits that can be
     * ORed for it, e.g. POINT | FOLDER = 0x41, and MASK_ALL 0xff covers all eight types.
     */
    @ByVal
    public native NFavouriteVector getFavourites(
            int userId,
            long parentId,
            int favouriteTypeMask);

    /**
     * Same mask rule as getFavourites, but it takes no parent id.
     */
    @ByVal
    public native NFavouriteVector getFavouritesFromRoot(
            int userId,
            int favouriteTypeMask);

    @ByVal
    public native NFavouriteVector getOrderedTracks(
            int userId);

    /**
     * The returned id list is a by-value copy of a native vector of longs, so it stays readable
     * after the store changes.
     */
    @ByVal
    public native LongStdVector getFolderIdsForPoiId(
            int userId,
            long poiId);

    @ByVal
    public native LongStdVector getFolderIdsForTrackId(
            int userId,
            long trackId);

    /**
     * Returns the route totals for one folder, looked up by its parent id alone, with no user id.
     */
    @ByVal
    public native NFolderMultirouteStats getFolderMultirouteStats(
            long parentId);

    /**
     * The native std::string path is copied into a new Java String.
     */
    @StdString
    public native String getDbFilePath();

    /**
     * mood and trackType are cast to ETrackMood and ETrackType with no range check on the Java
     * side, e.g. NTrackInfo.TRACK_TYPE_WALK passes 3. trackSnapshot is passed by reference, so the
     * track export is not copied for the call.
     */
    @SharedPtr
    public native NFavourite insertFavouriteTrack(
            int userId,
            long parentId,
            @StdString String remoteId,
            @Cast("MapApp::Favourite::ETrackMood") int mood,
            @StdString String description,
            @ByRef NTrackExport trackSnapshot,
            @Cast("MapApp::Favourite::ETrackType") int trackType,
            boolean isAnonymous);

    /*----------------------------------------------------------------------------------------------------*/
    /* HOME methods                                                                      */
    /*----------------------------------------------------------------------------------------------------*/
    @SharedPtr
    public native NFavourite setHome(
            int userId,
            @SharedPtr NPointData data);

    /**
     * Each of setHome and setWork has two overloads, one taking point data and one taking entity
     * data, both passed as shared_ptr.
     */
    @SharedPtr
    public native NFavourite setHome(
            int userId,
            @SharedPtr NEntityData data);

    /*----------------------------------------------------------------------------------------------------*/
    /* WORK methods                                                                      */
    /*----------------------------------------------------------------------------------------------------*/
    @SharedPtr
    public native NFavourite setWork(
            int userId,
            @SharedPtr NPointData data);

    @SharedPtr
    public native NFavourite setWork(
            int userId,
            @SharedPtr NEntityData data);

    /*----------------------------------------------------------------------------------------------------*/
    /* GENERIC methods                                                                      */
    /*----------------------------------------------------------------------------------------------------*/
    @SharedPtr
    public native NFavourite insertFavouritePoint(
            int userId,
            long parentId,
            @StdString String distinction,
            @ByVal NLocation location);

    /**
     * The POI is passed by reference, while insertFavouritePoint receives its NLocation by value,
     * as a copy.
     */
    @SharedPtr
    public native NFavourite insertFavouriteEntity(
            int userId,
            long parentId,
            @StdString String distinction,
            @ByRef Poi poi);

    /**
     * The route goes across as a shared_ptr, so the native side shares ownership of the same
     * MultiRoute instead of copying it.
     */
    @SharedPtr
    public native NFavourite insertFavouriteMultiroute(
            int userId,
            long parentId,
            @StdString String distinction,
            @SharedPtr MultiRoute route);

    /**
     * The point vector is copied by value into the call; build it first with
     * NSetPointVector.push_back.
     */
    @SharedPtr
    public native NFavourite insertFavouriteSet(
            int userId,
            long parentId,
            @StdString String distinction,
            @ByVal NSetPointVector favouriteSet);

    @SharedPtr
    public native NFavourite insertFavouriteMeasure(
            int userId,
            long parentId,
            @StdString String distinction,
            @SharedPtr NMeasure measure);

    /**
     * Unlike the other insert methods, a folder takes no parent id.
     */
    @SharedPtr
    public native NFavourite insertFavouriteFolder(
            int userId,
            @StdString String distinction);

    @SharedPtr
    public native NFavourite duplicateFavourite(
            long parentId,
            @StdString String distinction,
            @SharedPtr NFavourite favourite);

    /**
     * This overload takes a parent id together with replacement data.
     */
    @SharedPtr
    public native NFavourite changeFavourite(
            long parentId,
            @SharedPtr NFavouriteData data);

    /**
     * This overload takes only the favourite handle and applies the state it already holds, such
     * as a title set through setUserTitle.
     */
    @SharedPtr
    public native NFavourite changeFavourite(
            @SharedPtr NFavourite favourite);

    @SharedPtr
    public native void deleteFavourite(
            @SharedPtr NFavourite favourite);

    @SharedPtr
    public native NFavourite copyFavouriteFolder(
            int userId,
            @StdString String distinction,
            @StdString String nearParentPosition);

    @SharedPtr
    public native NFavourite moveFavouriteToFolder(
            @SharedPtr NFavourite favourite,
            long dstParentId);

    @SharedPtr
    public native NFavourite setFavouritePublic(
            @SharedPtr NFavourite favourite,
            boolean isPublic);

    /**
     * Returns a TResult by value; its payload comes back through NFavouriteResult.getData.
     */
    @ByVal
    public native NFavouriteResult extendFavourite(
            @SharedPtr NFavourite favourite);

    @SharedPtr
    public native NFavouriteData getFavouriteData(
            long favouriteId);

    @SharedPtr
    public native NFavouriteData getFavouriteDataSummary(
            @SharedPtr NFavourite favourite);

    /**
     * Returns a std::string built from the favourite and the requested width and height, converted
     * to a Java String.
     */
    @StdString
    public native String obtainPictureUrl(
            @SharedPtr NFavourite favourite,
            int width,
            int height);

    /**
     * The ids are copied by value; their order in the vector carries the requested order inside
     * dstParentId.
     */
    public native void setFavouritesOrder(
            int userId,
            long dstParentId,
            @ByVal LongStdVector favouriteIds);

    public native void migrateFavourite(
            long dstParentId,
            @StdString String srcParentId,
            int userId,
            long sourceFavouriteId);

    @SharedPtr
    public native NFavourite linkFavouriteTrackToFolder(
            int userId,
            long folderId,
            @SharedPtr NFavourite trackFavourite);

    /*----------------------------------------------------------------------------------------------------*/
    /* SYNC methods                                                                      */
    /*----------------------------------------------------------------------------------------------------*/

    @SharedPtr
    public native NFavourite saveTrackAsMeasure(
            int userId,
            long parentId,
            @StdString String distinction,
            @SharedPtr NFavourite trackFavourite);

    /**
     * The account is copied by value into the call. The result holds a status code and message,
     * plus the created, deleted and updated favourites as separate lists.
     */
    @SharedPtr
    public native NFavouriteSyncResult syncFavourites(@ByVal NAccount account);

}
