package cz.obrirel.libmapy.core.jni.mapobject;

import cz.obrirel.libmapy.core.jni.datatype.Vector2f;
import cz.obrirel.libmapy.core.jni.resource.TexturePointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Wrapper object for location arrow
 */
@Platform(include = "Android/MapControl/MapObject/LocationArrowObject.h", library = "mapcontrol_jni")
@Name("MapControl::Android::LocationArrowObject")
public class LocationArrowObject extends NMapObject {

    /**
     * Only a no-argument native constructor is bound. The constructor supplies the texture
     * afterwards.
     */
    private native void allocate();

    /**
     * Create arrow instance for provided arrow texture
     */
    public LocationArrowObject(TexturePointer arrowTexture) {
        // The native object must exist before setTexture and setOnClickListener, since both act on
        // it.
        allocate();
        setTexture(arrowTexture);

        // Registers this object as the native click target. Clicks then reach NMapObject.onClick
        // and onLongClick, which forward to any listener set later and return false without one.
        setOnClickListener(this);
    }

    /**
     * Update texture
     *
     * @param texture New texture instance
     */
    public native void setTexture(TexturePointer texture);

    /**
     * Set up custom arrow icon
     *
     * @param textureRootPx  Texture root [px].
     * @param textureHotPointPx  Texture hot point [px].
     */
    public native void setupArrowIcon(@ByVal Vector2f textureRootPx,
                                               @ByVal Vector2f textureHotPointPx,
                                               int arrowColor, int outlineWidth, int outlineColor, int outlineAlpha);

    /**
     * Setup default arrow
     *
     * @param textureRootPx  Texture root [px].
     */
    public native void setupArrow(@ByVal Vector2f textureRootPx, int arrowColor, int outlineWidth, int outlineColor,
                                  int outlineAlpha);


    /**
     * Update position of this object
     * @param x X position in map coordinates
     * @param y Y position in map coordinates
     */
    public native void setPosition(double x, double y);

    /**
     * Add obstacle to internal collection
     * @param width Obstacle width
     * @param height Obstacle height
     */
    public native void addObstacle(float width, float height);

    /**
     * Clear obstacles from internal collection
     */
    public native void clearObstacles();

    /**
     * Apply added obstacles to arrow dodging algorithm
     */
    public native void applyObstacles();
}
