/*
 * Wraps a native GPX provider built from an app setup, which takes favourites of several kinds and
 * returns text through getGpxString. Each add method hands one item to native code as a shared
 * pointer, with any name converted to std::string, and reports the outcome in a GenericResult
 * instead of throwing.
 */
package cz.obrirel.mapapp.gpx;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.NAppSetup;
import cz.obrirel.mapapp.common.GenericResult;
import cz.obrirel.mapapp.common.StringResult;
import cz.obrirel.mapapp.favourite.data.PathData;
import cz.obrirel.mapapp.favourite.data.SetData;
import cz.obrirel.mapapp.favourite.data.TrackData;
import cz.obrirel.mapapp.route.MultiRoute;
import cz.obrirel.mapapp.sharing.data.Measure;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(include = {"MapApplication/Gpx/CGpxProvider.h"}, library = "mapcontrol_jni")
@Name("MapApp::Gpx::CGpxProvider")
public class GpxProvider extends NPointer {
    // Creates the native object and binds it to this wrapper; the setup is passed by value.
    private native void allocate(@ByVal NAppSetup appSetup);

    public GpxProvider(NAppSetup appSetup) {
        allocate(appSetup);
    }

    // Unlike the other add methods, a point set is added without a separate name.
    public native @ByVal GenericResult<?> addPointSetData(
            @SharedPtr SetData setData);

    public native @ByVal
    GenericResult<?>
    addPathData(
            @StdString String name,
            @SharedPtr PathData pathData);

    public native @ByVal
    GenericResult<?>
    addMeasure(
            @StdString
                    String name,
            @SharedPtr
                    Measure measure);

    public native @ByVal
    GenericResult<?>
    addTrackData(
            @StdString
                    String name,
            @SharedPtr
                    TrackData trackData);

    public native @ByVal StringResult getGpxString();

    public native @ByVal
    GenericResult<?>
    addRoute(
            @StdString
                    String name,
            @SharedPtr
                    MultiRoute multiRoute);
}
