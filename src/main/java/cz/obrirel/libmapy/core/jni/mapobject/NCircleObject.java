/*
 * Native circle map object created with fixed default fill color, stroke color and stroke width,
 * plus a size mode chosen at construction; color, radius and position are then set through native
 * calls.
 */
package cz.obrirel.libmapy.core.jni.mapobject;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(include = "Android/MapControl/MapObject/CircleObject.h", library = "mapcontrol_jni")
@Name("MapControl::Android::CircleObject")
public class NCircleObject extends NMapObject {

    public native void setColor(int red,
                                int green,
                                int blue);

    public native void setSize(float radius);

    public native void setPosition(double x, double y);

    public native float getSize();

    private native void allocate(int fillColor,
            int strokeColor,
            int strokeWidth,
            int sizeMode);


    public static final int DEFAULT_FILL_COLOR  = 0x330F96FF;
    public static final int DEFAULT_STROKE_COLOR = 0x000F96FF;
    public static final int DEFAULT_STROKE_WIDTH = 1;

    public static final int SIZE_MOD_MAP    = 0;
    public static final int SIZE_MOD_PIXELS = 1;

    private NMapObject.OnNativeObjectClickListener mClickListener;



    /**
     * sizeMod should be SIZE_MOD_MAP (0) or SIZE_MOD_PIXELS (1); after allocation the object
     * registers itself for native click callbacks.
     */
    public NCircleObject(int sizeMod) {
        allocate(DEFAULT_FILL_COLOR, DEFAULT_STROKE_COLOR, DEFAULT_STROKE_WIDTH, sizeMod);
        setOnClickListener(this);
    }



}
