/*
 * Exposes the fields of a native folder item. Each accessor is a JavaCPP member getter that reads
 * a native field directly instead of calling a native method. An item carries a type, data and
 * image URLs, title texts, a read-only flag and a map mark.
 */
package cz.obrirel.mapapp.sharing.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.location.NLocation;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.MemberGetter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(
        include = "Sharing/Data/CFolder.h",
        library = "mapcontrol_jni"
)
@Name("MapApp::Sharing::CFolderItem")
public class NFolderItem extends NPointer {
    
    /**
     * The native item type is cast to a plain int.
     */
    @MemberGetter public native @Cast("int") int itemType();

    /**
     * Like the other string fields, this one is converted from a native std::string on every call.
     */
    @MemberGetter public native @StdString String dataUrl();

    @MemberGetter public native @StdString String imageUrl();

    @MemberGetter public native @StdString String title();

    @MemberGetter public native @StdString String userTitle();

    @MemberGetter public native @StdString String subtitle();

    /**
     * A plain native boolean field, read on every call.
     */
    @MemberGetter public native boolean readOnly();

    /**
     * The mark is copied out by value, so changing the returned NLocation does not change the
     * item.
     */
    @MemberGetter public native @ByVal NLocation mark();


}
