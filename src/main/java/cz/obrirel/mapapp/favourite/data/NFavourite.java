/*
 * Java handle for one native favourite of any type, read mostly through native getters for its
 * ids, titles, location, owner and typed payload. getType returns an int type code, and
 * getTypeName maps that code to a readable name. getData returns the payload as NFavouriteData,
 * which the typed subclasses' constructors can re-wrap. Identity in Java rests on the database id,
 * which both equals and hashCode use, so two wrappers over different native objects with the same
 * id count as equal.
 */
package cz.obrirel.mapapp.favourite.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.location.NLocation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Favourite::CFavouriteBase")
@Platform(include = "MapApplication/Favourite/Local/CFavouriteBase.h", library = "mapcontrol_jni")
public class NFavourite extends NPointer {

    public NFavourite() {
    }

    public NFavourite(NPointer other) {
        super(other);
    }

    /**
     * A source-only marker with no members, so it leaves nothing in the class file or at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FavouriteType {
    }

    /**
     * Each type code is a single bit, so codes can be ORed into a mask; MASK_ALL 0xff is the OR of
     * all eight, e.g. POINT | FOLDER = 0x41.
     */
    public static final int FAVOURITE_TYPE_NONE = 0x00000000;
    public static final int FAVOURITE_TYPE_POINT = 0x00000001;
    public static final int FAVOURITE_TYPE_ENTITY = 0x00000002;
    public static final int FAVOURITE_TYPE_MULTIROUTE = 0x00000004;
    public static final int FAVOURITE_TYPE_SET = 0x00000008;
    public static final int FAVOURITE_TYPE_MEASURE = 0x00000010;
    public static final int FAVOURITE_TYPE_TRACK = 0x00000020;
    public static final int FAVOURITE_TYPE_FOLDER = 0x00000040;
    public static final int FAVOURITE_TYPE_TRACKLINK = 0x00000080;
    public static final int FAVOURITE_TYPE_MASK_ALL = 0x000000ff;

    /**
     * The action flags are not independent bits: CHANGE 0x3 equals CREATE | DELETE, so compare
     * them with == rather than testing them with a mask.
     */
    public static final int ACTION_FLAG_NONE = 0;
    public static final int ACTION_FLAG_CREATE = 0x1;
    public static final int ACTION_FLAG_DELETE = 0x2;
    public static final int ACTION_FLAG_CHANGE = 0x3;

    public native @StdString String getLocalId();
    public native boolean isRemote();

    /**
     * The native enum is cast to int so that it can be compared with the FAVOURITE_TYPE_* codes.
     */
    public native @Cast("int")
    int getType();
    /**
     * @return
     * FavouriteType constant as human-readable String
     */
    public String getTypeName() {
        // Only an exact single-type code matches a case; a combined value such as 0x41, or any
        // unlisted code, yields "unknown".
        switch (getType()) {
            case FAVOURITE_TYPE_NONE:
                return "none";
            case FAVOURITE_TYPE_POINT:
                return "point";
            case FAVOURITE_TYPE_ENTITY:
                return "entity";
            case FAVOURITE_TYPE_MULTIROUTE:
                return "route";
            case FAVOURITE_TYPE_SET:
                return "set";
            case FAVOURITE_TYPE_MEASURE:
                return "measure";
            case FAVOURITE_TYPE_TRACK:
                return "track";
            case FAVOURITE_TYPE_FOLDER:
                return "folder";
            case FAVOURITE_TYPE_TRACKLINK:
                return "tracklink";
            default:
                return "unknown";
        }
    }

    public native boolean hasData();
    public native void resetData();

    public native @StdString
    String getTitle();
    public native @StdString
    String getUserTitle();
    public native @StdString
    String getSubtitle();
    /**
     * Prefers the user's title and falls back to the stored title when the user's title is empty,
     * e.g. user "" with title "Home" gives "Home"; both native getters are always called.
     */
    public String resolveTitle() {
        String title = getTitle();
        String userTitle = getUserTitle();
        return !userTitle.isEmpty() ? userTitle : title;
    }

    public native boolean isPublic();
    public native void setPublic(boolean isPublic);

    public native boolean isSingleLocation();
    public native @ByVal
    NLocation getLocation();

    public native int getActionFlag();

    public native long lastUpdated();
    public native long getDatabaseId();
    public native boolean isBuiltIn();
    public native @SharedPtr NFavouriteData getData();
    public native int getUserId();
    public native @StdString
    String getRemoteId();
    public native void setUserTitle(@StdString String title);
    public native
    long getParentId();
    public native void setParentId(long parentId);

    /**
     * Hashes only the database id, folding its high and low 32 bits together; a null wrapper
     * counts as id 0, e.g. id 0x100000001 gives 1 ^ 0x100000001 = 0x100000000, whose int value is
     * 0.
     */
    @Override
    public int hashCode() {
        long databaseId = isNull() ? 0 : getDatabaseId();
        return (int) (databaseId ^ (databaseId >>> 32));
    }
    /**
     * Equality uses the same id rule as hashCode, with a null wrapper treated as id 0, so a null
     * wrapper equals any favourite whose database id is 0.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof NFavourite))
            return false;

        NFavourite other = (NFavourite) object;
        // The identity check returns early, before any native call.
        if (this == other)
            return true;

        long databaseId = isNull() ? 0 : getDatabaseId();
        long otherDatabaseId = other.isNull() ? 0 : other.getDatabaseId();
        if (databaseId == otherDatabaseId)
            return true;

        return false;
    }
}
