/*
 * Binds the native GPS stream, and in the shown code an instance comes from
 * DataCollector.getGpsStream rather than from its own constructor. Callers set a session id and
 * then push locations one at a time with movement figures, a motion activity and a data source.
 * The data source constants are cast straight to the native enum.
 */
package cz.obrirel.mapapp.datacollector;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.location.NLocation;
import cz.obrirel.mapapp.tracker.NMotionActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(
        include = {"MapApplication/DataCollector/CGpsStream.h"},
        library = "mapcontrol_jni"
)
@Name("MapApp::DataCollector::CGpsStream")
public class GpsStream extends NPointer {

    // The four data source values 0 to 3 are cast directly to the native EDataSource, so each must
    // equal the matching native enumerator's value.
    @DataSource
    public static final int NAVIGATION = 0;

    @DataSource
    public static final int APP_IN_FOREGROUND = 1;

    @DataSource
    public static final int APP_IN_BACKGROUND = 2;

    @DataSource
    public static final int COVID = 3;

    public native void setSessionId(@StdString String sessionId);

    // @ByRef passes the location and activity as references to existing native objects rather than
    // copies, and dataSource is cast from int to the native enum.
    public native void addLocation(
            @ByRef NLocation currentLocation,
            double speed,
            double distanceTravelled,
            double distanceStartToLast,
            long durationTravelling,
            @ByRef NMotionActivity nMotionActivity,
            @Cast("MapApp::DataCollector::EDataSource") @DataSource int dataSource
    );

    // Source retention drops the annotation from class files, so it only marks, at compile time,
    // ints meant as data sources; NATIVE_ENUM holds the same enum name used in the @Cast.
    @Retention(RetentionPolicy.SOURCE)
    public @interface DataSource {
        String NATIVE_ENUM = "MapApp::DataCollector::EDataSource";
    }
}
