/*
 * Formats a native location as text in one of several coordinate notations. Each int constant
 * below is passed to getGPSString and cast to the native enum named in LocationFormat.
 */
package cz.obrirel.mapapp.location;

import cz.obrirel.libmapy.core.NPointer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Location::CLocationManip")
@Platform(include = "MapApplication/Location/CLocationManip.h", library = "mapcontrol_jni")
public class NLocationParser extends NPointer {

    @Retention(RetentionPolicy.SOURCE)
    public @interface LocationFormat {
        String NATIVE_ENUM = "MapApp::Location::ELocationFormat";
    }

    public static final int WGS_DMS = 1; // degrees, minutes, seconds
    public static final int WGS_DM = 2; // degrees, minutes
    public static final int WGS_D = 3; // degrees

    public static final int WGS_DMS_P = 4; // degrees, minutes, seconds
    public static final int WGS_DM_P = 5; // degrees, minutes

    public static final int OLC = 6;
    public static final int MGRS = 7;
    public static final int UTM = 8;
    public static final int JTSK = 9;
    public static final int JTSK_POSITIVE = 10;

    /**
     * format should be one of the constants above; the int is cast straight to the native enum, so
     * each constant's value has to match that enum's numbering.
     */
    public static native @StdString String getGPSString(@ByVal NLocation location, @Cast(LocationFormat.NATIVE_ENUM) int format);
}
