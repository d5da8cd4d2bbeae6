/*
 * Typed wrapper for the native result template instantiated for elevation; getData is overridden
 * so JavaCPP generates an accessor that returns the held NElevation through a shared_ptr.
 */
package cz.obrirel.mapapp.elevation;

import cz.obrirel.mapapp.common.GenericResult;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Platform(include = {"MapApplication/Common/TResult.h"}, library = "mapcontrol_jni")
@Name("MapApp::Common::TResult<MapApp::Elevation::CSElevation>")
public class ElevationResult extends GenericResult<NElevation> {
    @Override
    public native @SharedPtr NElevation getData();
}
