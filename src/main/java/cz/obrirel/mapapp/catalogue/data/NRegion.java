/*
 * Wraps a native catalogue region record for Java callers. Each public getter forwards to a
 * private native getter marked @MemberGetter, which reads the C++ field directly instead of
 * calling a C++ method. String fields are converted from std::string by JavaCPP on each call, and
 * the bounding box is returned by value.
 */
package cz.obrirel.mapapp.catalogue.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.NBBoxD;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.MemberGetter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::MapData::CRegion")
@Platform(include = {"MapApplication/MapData/Catalogue/CCatalogue.h"}, library = "mapcontrol_jni")
public class NRegion extends NPointer {

    public String getName() {
        return Name();
    }

    public String getDescription() {
        return Description();
    }

    public String getCode() {
        return Code();
    }

    // A region counts as a group exactly when the native HasChildren field is true; this call
    // reads no child list.
    public boolean isGroup() {
        return HasChildren();
    }

    public String getIcon() {
        return Icon();
    }

    public long getSize() {
        return Size();
    }

    public NBBoxD getBoundingBox() {
        return BBox();
    }

    @MemberGetter
    @StdString
    private native String Name();

    @MemberGetter
    @StdString
    private native String Description();

    @MemberGetter
    @StdString
    private native String Code();

    @MemberGetter
    private native boolean HasChildren();

    @MemberGetter
    @StdString
    private native String Icon();

    @MemberGetter
    private native long Size();

    @MemberGetter
    @ByVal
    private native NBBoxD BBox();

}
