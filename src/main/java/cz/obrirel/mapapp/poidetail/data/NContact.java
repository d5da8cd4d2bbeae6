/*
 * Exposes a native contact block. It has three indexed lists (web links, phones and emails), each
 * read through a count getter and an index getter, plus an anonymized flag and two URL strings.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * Proxy class for native CPoiDetailContact
 */
@NativeCallbackClass
@Name({"MapApp::PoiDetail::CPoiDetailContact"})
@Platform(include = "MapApplication/PoiDetail/Data/CPoiDetailContact.h", library = "mapcontrol_jni")
public class NContact extends NPointer {

    // Each list follows a count-then-index pattern: read getLinksSize(), then call getLinkAt(i)
    // for i from 0 to count - 1. Phones and emails use their own size and at pairs in the same
    // way.
    public native int getLinksSize();

    // Returns an NWebLink by value through @ByVal. Nothing on the Java side checks the index
    // against getLinksSize().
    public native @ByVal
    NWebLink getLinkAt(int index);

    public native int getPhonesSize();

    @StdString
    public native String getPhoneAt(int index);

    public native int getEmailsSize();

    @StdString
    public native String getEmailAt(int index);

    public native boolean isAnonymized();

    @StdString
    public native String getFirmAdminUrl();

    @StdString
    public native String getAdoptionUrl();

}
