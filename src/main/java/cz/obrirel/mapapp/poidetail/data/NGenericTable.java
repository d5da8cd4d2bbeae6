/*
 * Models a native generic table whose rows can differ in length. Callers loop over getRowSize()
 * rows and over getColumnSize(row) columns in each row. For each cell they read getCellType and
 * then call the matching typed getter.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@NativeCallbackClass
@Name({"MapApp::PoiDetail::CGenericExtra"})
@Platform(include = "MapApplication/PoiDetail/Data/CGenericExtra.h", library = "mapcontrol_jni")
public class NGenericTable extends NPointer {

    // These constants are the values getCellType returns. For example, "url" selects getUrl, "poi"
    // selects getPoi and "text" selects getText. Compare them with equals, because the native
    // string arrives as a new Java String.
    public static final String TYPE_LINK = "url";
    public static final String TYPE_POI = "poi";
    public static final String TYPE_TEXT = "text";

    @StdString
    public native String getTitle();

    public native int getRowSize();

    // Column count is asked per row, so a row of 3 cells and a row of 1 cell can sit in the same
    // table.
    public native int getColumnSize(int row);

    @StdString
    public native String getCellType(int row, int col);

    // The typed getters do no Java-side check that the cell's type matches, so call only the one
    // that getCellType selected.
    public native @ByVal
    NCellUrl getUrl(int row, int col);

    public native @ByVal
    NCellPoi getPoi(int row, int col);

    public native @ByVal
    NCellText getText(int row, int col);

}
