/*
 * Wraps a native icon-source value that refers to an image either by numeric id or by uri string,
 * tagged with one of the SOURCE_TYPE constants; the constructor allocates the native object and
 * the getters read its fields back.
 */
package cz.obrirel.libmapy.core.jni.image;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(include = "MapApplication/submodules/Utils/CIconSource.h", library = "mapcontrol_jni")
@Name("Utils::CIconSource")
public class NImageSource extends NPointer {

    public static final int SOURCE_TYPE_NONE = 0;
    public static final int SOURCE_TYPE_POI_TYPE = 1;
    public static final int SOURCE_TYPE_ICON_ID = 2;
    public static final int SOURCE_TYPE_URI = 3;


    /**
     * The type int is passed unchanged as the native enum, so SOURCE_TYPE_URI arrives there as 3.
     */
    public NImageSource(int type, long id, String uri) {
        allocate(type, id, uri);
    }

    private native void allocate(@Cast("Utils::EIconSourceType") int type, long id, String uri);

    /**
     * Get the Id of the referenced item/icon/image.
     */
    public native long getId();

    /**
     * Get the type of the referenced resource.
     */
    public native @Cast("int") int getSourceType();

    /**
     * Get the string uri.
     */
    public native @StdString String getUri();
}
