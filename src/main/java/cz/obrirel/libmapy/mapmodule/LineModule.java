/*
 * Holds the settings of one line (widths, colours, dash strings, cap, joint, points and layer) and
 * builds a single native line object from them in onCreateNativeObjects. Apart from draw order,
 * nothing can change after construction, so a different line needs a new module.
 */
package cz.obrirel.libmapy.mapmodule;

import cz.obrirel.libmapy.core.jni.NMapControl;
import cz.obrirel.libmapy.core.jni.mapobject.NLineObject;
import cz.obrirel.libmapy.core.jni.mapobject.NMapObject;
import cz.obrirel.libmapy.core.jni.utils.Point;

import java.util.ArrayList;
import java.util.List;

public class LineModule extends MapModule{
    private float mLineWidth;
    private float mOutlineWidth;
    private String mLineDash;
    private String mOutlineDash;
    /**
     * The caller's list is kept as given, not copied, and is read when the native object is built.
     */
    private List<Point> mPoints;

    private int mOutlineColor;
    private int mLineColor;
    /**
     * Enums are stored and sent as ordinals, so the order of the constants in LineJoint, LineCap
     * and Layer fixes the integers the native side receives.
     */
    private int mLineJoint = LineJoint.Miter.ordinal();
    private int mLineCap = LineCap.Round.ordinal();

    private Layer mLayer;

    private NLineObject mLineObject;
    private short mOrder;

    public LineModule(float lineWidth, int lineColor, float outlineWidth, int outlineColor, List<Point> points, Layer layer) {
        mLineWidth = lineWidth;
        mLineColor = lineColor;
        mOutlineWidth = outlineWidth;
        mOutlineColor = outlineColor;
        mPoints = points;
        mLayer = layer;
        // This constructor uses empty dash strings and the default Miter joint and Round cap.
        mLineDash = "";
        mOutlineDash = "";
    }
    public LineModule(float lineWidth, int lineColor, String lineDash, float outlineWidth, int outlineColor, String outlineDash, LineCap cap, LineJoint joint, List<Point> points, Layer layer) {
        mLineWidth = lineWidth;
        mLineColor = lineColor;
        mOutlineWidth = outlineWidth;
        mOutlineColor = outlineColor;
        mPoints = points;
        mLayer = layer;
        mLineDash = lineDash;
        mOutlineDash = outlineDash;

        // cap and joint must be non-null, because ordinal() is called on them here.
        mLineCap = cap.ordinal();
        mLineJoint = joint.ordinal();
    }

    /**
     * Set order of objects. Greater first.
     *
     * @param order
     */
    @Override
    public void setOrder(short order) {
        mOrder = order;

        if (mLineObject != null) {
            mLineObject.setOrder(order);
        }
    }

    @Override
    public List<? extends NMapObject> onCreateNativeObjects(NMapControl nativeMapControl) {
        // mLayer is dereferenced here, so a null layer fails only when the native object is
        // created.
        mLineObject = new NLineObject(mLineWidth, mLineColor, mLineDash, mOutlineWidth, mOutlineColor, mOutlineDash, mLineCap, mLineJoint, mPoints, mLayer.ordinal());
        mLineObject.setOrder(mOrder);

        List<NMapObject> objects = new ArrayList<>(1);
        objects.add(mLineObject);
        return objects;
    }

    @Override
    public void onDestroyNativeObject(NMapControl nativeMapControl) {
        if (mLineObject != null) {
            mLineObject.destroy();
            mLineObject = null;
        }
    }

    @Override
    public List<? extends NMapObject> getNativeObjects() {
        // Returns null, not an empty list, while no native object exists.
        if (mLineObject != null) {
            List<NMapObject> objects = new ArrayList<>(1);
            objects.add(mLineObject);
            return objects;
        }

        return null;
    }

    @Override
    public void setOnMapModuleClickListener(OnMapModuleClickListener registerCallback) {
        // Always throws, so callers must not register a click listener on a line.
        throw new RuntimeException("LineObject currently doesn't support onMapObjectClickListener.");
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    public enum LineJoint {
        Miter,
        Round,
        Bevel;
    }

    public enum LineCap {
        Butt,
        Round,
        Square;
    }

    public enum Layer {
        Map,
        Pois,
        UserObject;
    }
}
