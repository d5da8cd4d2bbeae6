/*
 * Binds the native traffic event stream, reached through DataCollector.getTrafficEventDataStream.
 * A session id tags the stream, navigation timing is refreshed through updateNavigationTime, and
 * each event carries a time, a level string, a position, a distance and a speed.
 */
package cz.obrirel.mapapp.datacollector;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.datatype.Vector2d;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(
        include = {"MapApplication/DataCollector/CTrafficEventDataStream.h"},
        library = "mapcontrol_jni"
)
@Name("MapApp::DataCollector::CTrafficEventDataStream")
public class TrafficEventDataStream extends NPointer {

    public native void setSessionId(@StdString String sessionId);

    // Both times are longs, and addEvent takes the same timeSinceAppStart value.
    public native void updateNavigationTime(long timeSinceAppStart, long timeSinceNavigationStart);

    // The position is copied into native code with @ByVal, and the level goes across as a
    // std::string.
    public native void addEvent(
            long timeSinceAppStart,
            @StdString String level,
            @ByVal Vector2d position,
            double distanceStartToLast,
            double speed
    );
}
