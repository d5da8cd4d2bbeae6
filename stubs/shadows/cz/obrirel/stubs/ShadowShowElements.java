package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.camera.MapCamera;
import cz.obrirel.libmapy.core.jni.camera.MapViewSetup;
import cz.obrirel.libmapy.core.jni.datatype.Vector2f;
import cz.obrirel.libmapy.core.jni.datatype.Vector3d;
import cz.obrirel.libmapy.core.jni.datatype.Vector3dStdVector;
import cz.obrirel.libmapy.core.jni.helpers.IBoundingObject;
import cz.obrirel.libmapy.core.jni.helpers.IBoundingObjectStdVector;
import cz.obrirel.libmapy.core.jni.helpers.PointCloud;
import cz.obrirel.libmapy.core.jni.helpers.ShowElementsResult;
import cz.obrirel.libmapy.core.jni.helpers.VisibilityInfo;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for the native map core's showing of map elements (the view helper's ShowElements and
 * CreateVisibilityInfo, called from ShadowMapViewHelper), which can't be had: point clouds and the lists that hold
 * them keep their mercator points; the camera (ShadowNMapControlCore) that shows them all inside the host less the
 * margins is centred on their box and, unless the mode keeps the scale (Move), scaled to fit the box (a single
 * point keeps the scale; ZoomKeepWindowCenter keeps the centre); an element is visible, partly visible or invisible
 * as its points lie in that part of the host at the given camera.
 */
public final class ShadowShowElements {

    private ShadowShowElements() {
    }

    static ShowElementsResult show(int mode, MapCamera camera, IBoundingObjectStdVector elements, Vector2f leftTop,
                                   Vector2f rightBottom, boolean fillVisibilityInfo) {
        ShadowNMapControlCore core = ShadowNMapControlCore.of(camera);
        ShowElementsResult result = new ShowElementsResult();
        NativeHandles.allocate(result);
        Result shadow = Shadow.extract(result);
        shadow.visibility = visibility(camera, leftTop, rightBottom, elements);
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (Vector3d point : points(elements)) {
            minX = Math.min(minX, point.getX());
            maxX = Math.max(maxX, point.getX());
            minY = Math.min(minY, point.getY());
            maxY = Math.max(maxY, point.getY());
        }
        double x = core.getX(), y = core.getY(), mpp = core.getMercatorsPerPixelValue();
        double areaWidth = core.getWidth() - leftTop.getX() - rightBottom.getX();
        double areaHeight = core.getHeight() - leftTop.getY() - rightBottom.getY();
        if (minX <= maxX) {
            MapViewHelperMode kind = MapViewHelperMode.of(mode);
            if (kind == MapViewHelperMode.KEEP_CENTRE) {
                double dx = Math.max(maxX - x, x - minX), dy = Math.max(maxY - y, y - minY);
                if (areaWidth > 0 && areaHeight > 0 && (dx > 0 || dy > 0)) mpp = Math.max(2 * dx / areaWidth, 2 * dy / areaHeight);
            } else {
                if (kind == MapViewHelperMode.FIT && areaWidth > 0 && areaHeight > 0 && (maxX > minX || maxY > minY)) {
                    mpp = Math.max((maxX - minX) / areaWidth, (maxY - minY) / areaHeight);
                }
                mpp = Math.max(core.getMinMercatorsPerPixel(), Math.min(core.getMaxMercatorsPerPixel(), mpp));
                double centreX = leftTop.getX() + Math.max(areaWidth, 0) / 2, centreY = leftTop.getY() + Math.max(areaHeight, 0) / 2;
                x = (minX + maxX) / 2 - (centreX - core.getPivotX() * core.getWidth()) * mpp;
                y = (minY + maxY) / 2 + (centreY - core.getPivotY() * core.getHeight()) * mpp;
            }
        }
        mpp = Math.max(core.getMinMercatorsPerPixel(), Math.min(core.getMaxMercatorsPerPixel(), mpp));
        shadow.setup = ShadowMapViewSetup.of(x, y, mpp, core.getHeadingAngle(), core.getTiltAngle());
        return result;
    }

    private enum MapViewHelperMode {
        MOVE, KEEP_CENTRE, FIT;

        static MapViewHelperMode of(int mode) {
            return mode == 0 ? MOVE : mode == 1 ? KEEP_CENTRE : FIT;
        }
    }

    static VisibilityInfo visibility(MapCamera camera, Vector2f leftTop, Vector2f rightBottom, IBoundingObjectStdVector elements) {
        ShadowNMapControlCore core = ShadowNMapControlCore.of(camera);
        double left = core.mapX(leftTop.getX()), right = core.mapX(core.getWidth() - rightBottom.getX());
        double top = core.mapY(leftTop.getY()), bottom = core.mapY(core.getHeight() - rightBottom.getY());
        VisibilityInfo info = new VisibilityInfo();
        NativeHandles.allocate(info);
        Visibility counts = Shadow.extract(info);
        int size = elements.size();
        for (int i = 0; i < size; i++) {
            int inside = 0, all = 0;
            for (Vector3d point : Cloud.points(elements.at(i))) {
                all++;
                if (point.getX() >= left && point.getX() <= right && point.getY() >= bottom && point.getY() <= top) inside++;
            }
            if (inside == all) counts.visible++;
            else if (inside > 0) counts.partly++;
            else counts.invisible++;
        }
        return info;
    }

    private static List<Vector3d> points(IBoundingObjectStdVector elements) {
        List<Vector3d> points = new ArrayList<>();
        for (int i = 0; i < elements.size(); i++) points.addAll(Cloud.points(elements.at(i)));
        return points;
    }

    /** A pair of values (the margins). */
    @Implements(Vector2f.class)
    public static class Pair {
        @RealObject
        private Vector2f real;
        private float x;
        private float y;

        @Implementation
        protected void allocate(float x, float y) {
            NativeHandles.allocate(real);
            this.x = x;
            this.y = y;
        }

        @Implementation
        protected float getX() {
            return x;
        }

        @Implementation
        protected float getY() {
            return y;
        }
    }

    /** A list of points. */
    @Implements(Vector3dStdVector.class)
    public static class Points {
        @RealObject
        private Vector3dStdVector real;
        private final List<Vector3d> items = new ArrayList<>();

        @Implementation
        protected void allocate() {
            NativeHandles.allocate(real);
        }

        @Implementation
        protected Vector3d at(int index) {
            return items.get(index);
        }

        @Implementation
        protected void push_back(Vector3d item) {
            items.add(new Vector3d(item.getX(), item.getY(), item.getZ()));
        }

        @Implementation
        protected int size() {
            return items.size();
        }
    }

    /** A bounding object: the points it is made of. */
    @Implements(IBoundingObject.class)
    public static class Bounding {
        Vector3dStdVector points;

        @Implementation
        protected Vector3dStdVector getPoints() {
            return points != null ? points : new Vector3dStdVector();
        }
    }

    /** A point cloud, the bounding object of its points. */
    @Implements(PointCloud.class)
    public static class Cloud extends Bounding {
        @RealObject
        private PointCloud real;

        @Implementation
        protected void allocate(Vector3dStdVector points) {
            NativeHandles.allocate(real);
            this.points = points;
        }

        static List<Vector3d> points(IBoundingObject object) {
            Vector3dStdVector vector = object.getPoints();
            List<Vector3d> points = new ArrayList<>();
            for (int i = 0; i < vector.size(); i++) points.add(vector.at(i));
            return points;
        }
    }

    /** A list of bounding objects. */
    @Implements(IBoundingObjectStdVector.class)
    public static class Objects {
        @RealObject
        private IBoundingObjectStdVector real;
        private final List<IBoundingObject> items = new ArrayList<>();

        @Implementation
        protected void allocate() {
            NativeHandles.allocate(real);
        }

        @Implementation
        protected IBoundingObject at(int index) {
            return items.get(index);
        }

        @Implementation
        protected void push_back(IBoundingObject item) {
            items.add(item);
        }

        @Implementation
        protected int size() {
            return items.size();
        }
    }

    /** The camera that shows the elements and their visibility at the given camera. */
    @Implements(ShowElementsResult.class)
    public static class Result {
        MapViewSetup setup;
        VisibilityInfo visibility;

        @Implementation
        protected MapViewSetup getMapViewSetup() {
            return setup;
        }

        @Implementation
        protected VisibilityInfo getVisibilityInfo() {
            return visibility;
        }
    }

    /** How many elements are visible, partly visible and invisible. */
    @Implements(VisibilityInfo.class)
    public static class Visibility {
        int visible;
        int partly;
        int invisible;

        @Implementation
        protected boolean isEmpty() {
            return visible + partly + invisible == 0;
        }

        @Implementation
        protected int getVisibleCount() {
            return visible;
        }

        @Implementation
        protected int getPartialyVisibleCount() {
            return partly;
        }

        @Implementation
        protected int getInvisibleCount() {
            return invisible;
        }
    }
}
