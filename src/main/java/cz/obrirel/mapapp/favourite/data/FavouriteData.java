/*
 * Gives Java access to a native favourite record and converts it into one of nine typed views.
 * Each as* method reads getDataType and compares it with the single code its target class accepts.
 * On a match it wraps this object in that subclass; otherwise it throws FavouriteTypeException
 * carrying the required and the actual code.
 */
package cz.obrirel.mapapp.favourite.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.favourite.FavouriteTypeException;

import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Favourite::CFavouriteData")
@Platform(include = {"MapApplication/Favourite/CFavouriteData.h"}, library = "mapcontrol_jni")
public class FavouriteData extends NPointer {

    // Package-private, so typed views are built by code in this package. The source instance is
    // handed to NPointer's constructor instead of calling allocate.
    FavouriteData(FavouriteData data) {
        super(data);
    }

    // The no-argument form lets subclasses call their own native allocate instead of wrapping an
    // existing record.
    FavouriteData() {
    }

    // Example: for a record whose getDataType returns 4, asRoute returns a RouteData, while this
    // method throws FavouriteTypeException(2, 4). On that failure path getDataType is read a
    // second time to fill the message.
    public EntityData asEntity() {
        if (getDataType() != 2) {
            throw new FavouriteTypeException(2, getDataType());
        } else {
            return new EntityData(this);
        }
    }

    public FolderData asFolder() {
        if (getDataType() != 64) {
            throw new FavouriteTypeException(64, getDataType());
        } else {
            return new FolderData(this);
        }
    }

    public MeasureData asMeasure() {
        if (getDataType() != 16) {
            throw new FavouriteTypeException(16, getDataType());
        } else {
            return new MeasureData(this);
        }
    }

    public PointData asPoint() {
        if (getDataType() != 1) {
            throw new FavouriteTypeException(1, getDataType());
        } else {
            return new PointData(this);
        }
    }

    public RouteData asRoute() {
        if (getDataType() != 4) {
            throw new FavouriteTypeException(4, getDataType());
        } else {
            return new RouteData(this);
        }
    }

    public SetData asSet() {
        if (getDataType() != 8) {
            throw new FavouriteTypeException(8, getDataType());
        } else {
            return new SetData(this);
        }
    }

    public TrackData asTrack() {
        if (getDataType() != 32) {
            throw new FavouriteTypeException(32, getDataType());
        } else {
            return new TrackData(this);
        }
    }

    public TrackLinkData asTrackLink() {
        if (getDataType() != 128) {
            throw new FavouriteTypeException(128, getDataType());
        } else {
            return new TrackLinkData(this);
        }
    }

    public PathData asPath() {
        if (getDataType() != 2048) {
            throw new FavouriteTypeException(2048, getDataType());
        } else {
            return new PathData(this);
        }
    }

    /**
     * @return Favourite data base type
     */
    @Cast("int")
    public native int getDataType();
}
