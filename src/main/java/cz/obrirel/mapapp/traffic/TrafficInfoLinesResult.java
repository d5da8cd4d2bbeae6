/*
 * Binds the native TResult that holds traffic info lines, the return type of
 * TrafficInfoProvider.getTrafficInfo; getData hands back the lines as a by-value TrafficInfoLines.
 */
package cz.obrirel.mapapp.traffic;

import cz.obrirel.mapapp.common.GenericResult;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(library = "mapcontrol_jni", include = "MapApplication/Common/TResult.h")
@Name(value = "MapApp::Common::TResult<MapApp::Traffic::CSTrafficInfoLines>")
public class TrafficInfoLinesResult extends GenericResult<TrafficInfoLines> {

    @ByVal
    public native TrafficInfoLines getData();
}
