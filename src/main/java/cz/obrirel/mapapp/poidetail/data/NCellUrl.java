/*
 * Holds a table cell that pairs display text with a link target. Callers reach it through
 * NGenericTable.getUrl when getCellType equals TYPE_LINK, whose value is "url".
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@NativeCallbackClass
@Name({"MapApp::PoiDetail::CCellUrl"})
@Platform(include = "MapApplication/PoiDetail/Data/CGenericExtra.h", library = "mapcontrol_jni")
public class NCellUrl extends NPointer {

    @StdString
    public native String getText();

    @StdString
    public native String getLink();

}
