/*
 * Binds a native command-data struct whose fields are read directly as members.
 * NNavigationView.showCurrentCommand fetches one by value and passes it to each callback's
 * onCurrentCommandChanged.
 */
package cz.obrirel.mapapp.navigation;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.MemberGetter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Navigation::SCommandData")
@Platform(library = "mapcontrol_jni", include = "MapApplication/Navigation/Command/SCommandData.h")
public class NCommandData extends NPointer {


    /**
     * Values returned by CommandDirectionType, telling whether CommandDirection holds a city or a
     * street.
     */
    public static final int DIRECTION_TYPE_CITY = 0;
    public static final int DIRECTION_TYPE_STREET = 1;

    @MemberGetter
    @StdString public native String CommandDirection();

    @MemberGetter
    @Cast("int") public native int CommandDirectionType();

    /**
     * The sentence is copied by value, and its words are read through NCommandSentence.getWord and
     * getWordCount.
     */
    @MemberGetter @ByVal public native NCommandSentence CommandSentence();

    @MemberGetter @StdString public native String CommandTextDescription();

    @MemberGetter public native int DistanceInMeters();

    @MemberGetter @Cast("int") public native int Icon();

    @MemberGetter @StdString public native String IconText();

    @MemberGetter public native float Progress();
}
