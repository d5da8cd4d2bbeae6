package cz.obrirel.mapapp.navigation;

import cz.obrirel.libmapy.core.NPointer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * One word of a command sentence: its text plus an optional image id from the COMMAND_WORD_IMAGE_*
 * values below.
 */
@Name("MapApp::Navigation::CCommandWord")
@Platform(library = "mapcontrol_jni", include = "MapApplication/Navigation/Command/CCommandWord.h")
public class NCommandWord extends NPointer {

    /**
     * No image assigned to the command
     */
    public static final int COMMAND_WORD_IMAGE_NOIMAGE = 0;
    /**
     *  European road red number frame
     */
    public static final int COMMAND_WORD_IMAGE_REDNUMBERFRAME = 1;
    /**
     * European road green number frame
     */
    public static final int COMMAND_WORD_IMAGE_GREENNUMBERFRAME = 2;
    /**
     * European road blue number frame
     */
    public static final int COMMAND_WORD_IMAGE_BLUENUMBERFRAME = 3;
    /**
     * Tourist road black color
     */
    public static final int COMMAND_WORD_IMAGE_TOURISTBLACK = 4;
    /**
     * Tourist road blue color
     */
    public static final int COMMAND_WORD_IMAGE_TOURISTBLUE = 5;
    /**
     * Tourist road brown color
     */
    public static final int COMMAND_WORD_IMAGE_TOURISTBROWN = 6;
    /**
     * Tourist road green color
     */
    public static final int COMMAND_WORD_IMAGE_TOURISTGREEN = 7;
    /**
     * Tourist road orange color
     */
    public static final int COMMAND_WORD_IMAGE_TOURISTORANGE = 8;
    /**
     * Tourist road purple color
     */
    public static final int COMMAND_WORD_IMAGE_TOURISTPURPLE = 9;
    /**
     * Tourist road red color
     */
    public static final int COMMAND_WORD_IMAGE_TOURISTRED = 10;
    /**
     * Tourist road yellow color
     */
    public static final int COMMAND_WORD_IMAGE_TOURISTYELLOW = 11;
    /**
     * Tourist road educational
     */
    public static final int COMMAND_WORD_IMAGE_TOURISTEDUCATION = 12;
    /**
     * Tourist road guide post
     */
    public static final int COMMAND_WORD_IMAGE_TOURISTSIGNPOST = 13;
    /**
     * Bicycle road
     */
    public static final int COMMAND_WORD_IMAGE_CYKLO = 14;
    /**
     * National bicycle road black
     */
    public static final int COMMAND_WORD_IMAGE_CYKLOTBLACK = 15;
    /**
     * National bicycle road blue
     */
    public static final int COMMAND_WORD_IMAGE_CYKLOTBLUE = 16;
    /**
     * National bicycle road brown
     */
    public static final int COMMAND_WORD_IMAGE_CYKLOTBROWN = 17;
    /**
     * National bicycle road green
     */
    public static final int COMMAND_WORD_IMAGE_CYKLOTGREEN = 18;
    /**
     * National bicycle road orange
     */
    public static final int COMMAND_WORD_IMAGE_CYKLOTORANGE = 19;
    /**
     * National bicycle road purple
     */
    public static final int COMMAND_WORD_IMAGE_CYKLOTPURPLE = 20;
    /**
     * National bicycle road red
     */
    public static final int COMMAND_WORD_IMAGE_CYKLOTRED = 21;
    /**
     * National bicycle road yellow
     */
    public static final int COMMAND_WORD_IMAGE_CYKLOTYELLOW = 22;
    /**
     * Local tourist road black
     */
    public static final int COMMAND_WORD_IMAGE_TOURISTBLACK_LOCAL = 23;
    /**
     * Local tourist road blue
     */
    public static final int COMMAND_WORD_IMAGE_TOURISTBLUE_LOCAL = 24;
    /**
     * Local tourist road brown
     */
    public static final int COMMAND_WORD_IMAGE_TOURISTBROWN_LOCAL = 25;
    /**
     * Local tourist road green
     */
    public static final int COMMAND_WORD_IMAGE_TOURISTGREEN_LOCAL = 26;
    /**
     * Local tourist road orange
     */
    public static final int COMMAND_WORD_IMAGE_TOURISTORANGE_LOCAL = 27;
    /**
     * Local tourist road purple
     */
    public static final int COMMAND_WORD_IMAGE_TOURISTPURPLE_LOCAL = 28;
    /**
     * Local tourist road red
     */
    public static final int COMMAND_WORD_IMAGE_TOURISTRED_LOCAL = 29;
    /**
     * Local tourist road yellow
     */
    public static final int COMMAND_WORD_IMAGE_TOURISTYELLOW_LOCAL = 30;
    /**
     * Local tourist road white
     */
    public static final int COMMAND_WORD_IMAGE_TOURISTWHITE = 31;
    /**
     * Local bicycle road white
     */
    public static final int COMMAND_WORD_IMAGE_CYKLOWHITE = 32;
    /**
     * Green motorway exit frame
     */
    public static final int COMMAND_WORD_IMAGE_GREENEXITFRAME = 33;

    /**
     * Marks ints that hold a COMMAND_WORD_IMAGE_* value. It has source retention only, so nothing
     * checks the value at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CommandWordImage {}

    @StdString public native String getText();

    /**
     * The native image enum is cast straight to int. The constants above, 0 to 33, must stay in
     * step with the native numbering, or words get the wrong picture.
     */
    @Cast("int") public native int getImage();
}
