/*
 * Wraps the native summary record shared by every favourite kind and converts it into a typed
 * view. getDataType reads the kind code from native code, and each as* method compares it with one
 * fixed code: on a match it wraps this object in the matching subclass, otherwise it throws
 * FavouriteTypeException with the expected code first and the actual one second. Calling the wrong
 * as* method therefore fails at runtime rather than returning a mismatched view, so callers check
 * getDataType or catch the exception before converting.
 */
package cz.obrirel.mapapp.favourite.summary;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.favourite.FavouriteTypeException;

import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(include ={"MapApplication/Favourite/CSummaryData.h"}, library = "mapcontrol_jni")
@Name("MapApp::Favourite::CSummaryData")
public class Summary extends NPointer {
    public PointSummary asPoint() {
        // The match is exact equality, so a type of 16 passes only asMeasure, while asPoint on it
        // throws FavouriteTypeException(1, 16); getDataType is called a second time when building
        // the exception.
        if (getDataType() != 1) {
            throw new FavouriteTypeException(1, getDataType());
        } else {
            return new PointSummary(this);
        }
    }

    public RouteSummary asRoute() {
        if (getDataType() != 4) {
            throw new FavouriteTypeException(4, getDataType());
        } else {
            return new RouteSummary(this);
        }
    }

    public EntitySummary asEntity() {
        if (getDataType() != 2) {
            throw new FavouriteTypeException(2, getDataType());
        } else {
            return new EntitySummary(this);
        }
    }

    public TrackSummary asTrack() {
        if (getDataType() != 32) {
            throw new FavouriteTypeException(32, getDataType());
        } else {
            return new TrackSummary(this);
        }

    }

    public SetSummary asSet() {
        if (getDataType() != 8) {
            throw new FavouriteTypeException(8, getDataType());
        } else {
            return new SetSummary(this);
        }
    }

    public MeasureSummary asMeasure() {
        if (getDataType() != 16) {
            throw new FavouriteTypeException(16, getDataType());
        } else {
            return new MeasureSummary(this);
        }
    }

    public FolderSummary asFolder() {
        if (getDataType() != 64) {
            throw new FavouriteTypeException(64, getDataType());
        } else {
            return new FolderSummary(this);
        }
    }

    public TrackLinkSummary asTrackLink() {
        if (getDataType() != 128) {
            throw new FavouriteTypeException(128, getDataType());
        } else {
            return new TrackLinkSummary(this);
        }
    }

    public PathSummary asPath() {
        if (getDataType() != 2048) {
            throw new FavouriteTypeException(2048, getDataType());
        } else {
            return new PathSummary(this);
        }
    }

    // Every typed subclass constructor passes its source summary through this constructor to the
    // base class.
    public Summary(Summary summary) {
        super(summary);
    }

    // Native value cast to int; the codes accepted by the as* methods are 1, 2, 4, 8, 16, 32, 64,
    // 128 and 2048.
    public native @Cast("int") int getDataType();

    public native long getUserId();

    public native @StdString String getLocalId();

    public native long getDataUpdateHash();
}
