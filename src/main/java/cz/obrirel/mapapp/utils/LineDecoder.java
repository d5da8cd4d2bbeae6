/*
 * Turns an encoded line string into Java points through native code. decodeLine starts a fresh
 * list and runs the native decode, which reports points back through onPointDecoded. That method
 * appends each one to the current list, and decodeLine then returns the list.
 */
package cz.obrirel.mapapp.utils;

import cz.obrirel.libmapy.core.jni.utils.Point;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import java.util.ArrayList;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@NativeCallbackClass
@Name("MapApp::Android::CLineDecoder")
@Platform(include = "Android/MapApplication/Utils/CLineDecoder.h", library = "mapcontrol_jni")
public class LineDecoder extends Pointer {

    /**
     * Replaced at the start of every decodeLine, so a list returned earlier keeps its points while
     * getDecodedLine sees only the latest decode.
     */
    private ArrayList<Point> mLine = new ArrayList<>();

    public LineDecoder() {
        // Passes this object so the native side can hold it and call onPointDecoded on it.
        allocate(this);
    }

    public ArrayList<Point> decodeLine(String line) {
        mLine = new ArrayList<>();
        decode(line);
        return mLine;
    }

    public ArrayList<Point> getDecodedLine() {
        return mLine;
    }

    public void onPointDecoded(double lat, double lon) {
        mLine.add(new Point(lat, lon));
    }

    private native void allocate(Object _this);

    private native void decode(String line);

}
