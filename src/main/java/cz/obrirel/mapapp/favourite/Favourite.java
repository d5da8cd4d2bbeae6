/*
 * Java view of the native favourite base record, exposing its id, parent, titles, type, owner,
 * visibility, state and update time. State and type are single-bit flags, so they can be combined
 * into masks. getTypeName turns an exact type value into a label, and resolveTitle picks the title
 * to show, preferring the user's own title.
 */
package cz.obrirel.mapapp.favourite;

import cz.obrirel.libmapy.core.NPointer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Favourite::CFavouriteBase")
@Platform(
        include = { "MapApplication/Favourite/CFavouriteBase.h" },
        library = "mapcontrol_jni"
)
public class Favourite extends NPointer {

    // Each state is its own bit (1, 2, 4); test a state with a bitwise AND against getStateAsLong,
    // for example (getStateAsLong() & STATE_TRASH) != 0.
    public static final long STATE_NO_DATA = 0b0001L;
    public static final long STATE_TRASH =   0b0010L;
    public static final long STATE_DELETED = 0b0100L;

    // Every type apart from NONE is a single bit, so types can be OR-ed into masks; bit 256
    // (0b000100000000) is not assigned.
    public static final int FAVOURITE_TYPE_NONE        = 0b000000000000;
    public static final int FAVOURITE_TYPE_POINT       = 0b000000000001;
    public static final int FAVOURITE_TYPE_ENTITY      = 0b000000000010;
    public static final int FAVOURITE_TYPE_MULTIROUTE  = 0b000000000100;
    public static final int FAVOURITE_TYPE_SET         = 0b000000001000;
    public static final int FAVOURITE_TYPE_MEASURE     = 0b000000010000;
    public static final int FAVOURITE_TYPE_TRACK       = 0b000000100000;
    public static final int FAVOURITE_TYPE_FOLDER      = 0b000001000000;
    public static final int FAVOURITE_TYPE_TRACKLINK   = 0b000010000000;
    public static final int FAVOURITE_TYPE_HOME        = 0b001000000000;
    public static final int FAVOURITE_TYPE_WORK        = 0b010000000000;
    public static final int FAVOURITE_TYPE_PATH        = 0b100000000000;
    // Equals 3839, which is 4095 with bit 256 cleared, so it covers every defined type bit.
    public static final int FAVOURITE_TYPE_MASK_ALL    = 0b111011111111;

    // These strings also serve as getTypeName's labels for HOME and WORK.
    public static final String ID_HOME = "home";
    public static final String ID_WORK = "work";

    // Source-only marker for ints holding FAVOURITE_TYPE_* values.
    @Retention(RetentionPolicy.SOURCE)
    public @interface FavouriteType {}

    // Does not allocate a native object.
    public Favourite() {
    }

    public Favourite(NPointer p) {
        super(p);
    }

    // Mapped to the native getSerializedId.
    public native @Name("getSerializedId") @StdString
    String getId();

    public native @StdString
    String getParentId();

    public native
    @StdString
    String getTitle();

    public native @StdString
    String getUserTitle();

    // The native type value is cast to int before it reaches Java.
    public native @Cast("int")
    @FavouriteType
    int getType();

    public native long getUserId();

    public native boolean isPublic();

    public native long getStateAsLong();

    public native boolean isHome();

    public native boolean isWork();

    public native boolean isRoot();

    // Both isIdEqual overloads call the native idEquals: this one compares against an id string,
    // the next against another favourite passed by reference.
    public native @Name("idEquals")
    boolean isIdEqual(@StdString String id);

    public native @Name("idEquals")
    boolean isIdEqual(@ByRef Favourite favourite);

    public native long getHeaderUpdateTime();

    /**
     * Returns a human-readable name of the type.
     */
    public String getTypeName() {
        // The switch matches exact values only, so a combined value such as POINT | HOME (513)
        // hits no case and returns "unknown".
        switch (this.getType()) {
            case FAVOURITE_TYPE_NONE: return "none";
            case FAVOURITE_TYPE_POINT: return "point";
            case FAVOURITE_TYPE_ENTITY: return "entity";
            case FAVOURITE_TYPE_MULTIROUTE: return "route";
            case FAVOURITE_TYPE_SET: return "set";
            case FAVOURITE_TYPE_MEASURE: return "measure";
            case FAVOURITE_TYPE_TRACK: return "track";
            case FAVOURITE_TYPE_FOLDER: return "folder";
            case FAVOURITE_TYPE_TRACKLINK: return "tracklink";
            case FAVOURITE_TYPE_HOME: return ID_HOME;
            case FAVOURITE_TYPE_WORK: return ID_WORK;
            case FAVOURITE_TYPE_PATH: return "path";
            default:
                return "unknown";
        }
    }

    public String resolveTitle(){
        String title = getTitle();
        String userTitle = getUserTitle();

        // An empty user title keeps the base title: with title "Cafe" and user title "", the
        // result is "Cafe"; with user title "My cafe", it is "My cafe".
        if (!userTitle.isEmpty()){
            title = userTitle;
        }

        return title;
    }
}
