/*
 * Native polyline map object whose whole styling, points and z-order are fixed at construction by
 * one native allocate call; no setters are exposed here.
 */
package cz.obrirel.libmapy.core.jni.mapobject;

import cz.obrirel.libmapy.core.jni.utils.Point;

import java.util.List;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(include = "Android/MapControl/MapObject/LineObject.h", library = "mapcontrol_jni", not = { "android/graphics/Bitmap" })
@Name("MapControl::Android::LineObject")
public class NLineObject extends NMapObject {

    public NLineObject(float lineWidth,
                       int lineColor,
                       String lineDash,
                       float outlineWidth,
                       int outlineColor,
                       String outlineDash,
                       int lineCap,
                       int lineJoin,
                       List<Point> points,
                       int zorder) {

        // Both dash strings are converted to std::string, and the points list is handed over as a
        // plain Object, so native code receives the Java List itself; unlike the circle and
        // textured objects, this constructor does not register itself for click callbacks.
        allocate(lineWidth, lineColor, lineDash, outlineWidth, outlineColor, outlineDash, lineCap, lineJoin, points, zorder);
    }

    private native void allocate(float lineWidth,
                                 int lineColor,
                                 @StdString String lineDash,
                                 float outlineWidth,
                                 int outlineColor,
                                 @StdString String outlineDash,
                                 int lineCap,
                                 int lineJoin,
                                 Object points,
                                 int zorder);
}
