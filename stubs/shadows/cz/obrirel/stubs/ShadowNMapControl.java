package cz.obrirel.stubs;

import cz.obrirel.libmapy.StyleSet;
import cz.obrirel.libmapy.core.jni.NMapControl;
import cz.obrirel.libmapy.core.jni.NMapControlCore;
import cz.obrirel.libmapy.core.jni.NMapRender;
import cz.obrirel.libmapy.core.jni.NStyleSetVector;
import cz.obrirel.libmapy.core.jni.StyleSetCfg;
import cz.obrirel.libmapy.core.jni.datatype.Vector2d;
import cz.obrirel.libmapy.core.jni.mapobject.NMapObject;
import cz.obrirel.libmapy.core.jni.poi.NSyncedPoiList;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the native map core's map control, which can't be had: a live handle whose parts
 * (renderer, core, hidden POI list) are live handles too; it offers the style sets of ShadowMapStyles,
 * starts with the tourist one, keeps the one it is set to and draws nothing. It keeps the map objects added to
 * it; a tap or long press (host pixels) goes to the newest object that holds its position (ShadowNTexturedObject,
 * ShadowNCircleObject) within a finger's reach (24 dp) of it and takes it, else it is the map's at the WGS
 * position the camera shows there (a void click; the core's own places are not drawn, so none is clicked):
 * the callbacks get latitude then longitude, as MapContext reads them.
 */
@Implements(NMapControl.class)
public class ShadowNMapControl {

    @RealObject
    private NMapControl real;
    private final NMapRender render = new NMapRender();
    private final NMapControlCore core = new NMapControlCore();
    private final NSyncedPoiList hiddenPois = new NSyncedPoiList();
    private StyleSetCfg current;
    private float density = 1;
    private final List<NMapObject> objects = new ArrayList<>();
    private static final double REACH_DP = 24;

    @Implementation
    protected void allocate(String dataPath, String rcfUrl, String version, float displayDensity,
                            int neededTileOffset, String mapLang, String assetsPath) {
        NativeHandles.allocate(real);
        NativeHandles.allocate(render);
        NativeHandles.allocate(core);
        NativeHandles.allocate(hiddenPois);
        density = displayDensity > 0 ? displayDensity : 1;
        Shadow.<ShadowNMapRender>extract(render).attach(Shadow.extract(core), density);
    }

    @Implementation
    protected synchronized void addMapObject(NMapObject mapObject) {
        objects.add(mapObject);
    }

    @Implementation
    protected synchronized void removeMapObject(NMapObject mapObject) {
        objects.remove(mapObject);
    }

    @Implementation
    protected void onClick(float x, float y) {
        click(x, y, "onClick", "onVoidClick");
    }

    @Implementation
    protected void onLongClick(float x, float y) {
        click(x, y, "onLongClick", "onMapLongClick");
    }

    private void click(float x, float y, String objectCallback, String mapCallback) {
        ShadowNMapControlCore camera = Shadow.extract(core);
        double hostX = x / density;
        double hostY = y / density;
        Vector2d wgs = ShadowGeoMath.toWgs(camera.mapX(hostX), camera.mapY(hostY));
        List<NMapObject> shown;
        synchronized (this) {
            shown = new ArrayList<>(objects);
        }
        for (int i = shown.size() - 1; i >= 0; i--) {
            NMapObject object = shown.get(i);
            Object shadow = Shadow.extract(object);
            double lat;
            double lon;
            if (shadow instanceof ShadowNTexturedObject) {
                lat = ((ShadowNTexturedObject) shadow).getPositionX();
                lon = ((ShadowNTexturedObject) shadow).getPositionY();
            } else if (shadow instanceof ShadowNCircleObject) {
                lat = ((ShadowNCircleObject) shadow).getPositionX();
                lon = ((ShadowNCircleObject) shadow).getPositionY();
            } else {
                continue;
            }
            if (object.isNull()) continue;
            Vector2d mercator = ShadowGeoMath.toMercator(lon, lat);
            double dx = (mercator.getX() - camera.mapX(hostX)) / camera.getMercatorsPerPixelValue();
            double dy = (mercator.getY() - camera.mapY(hostY)) / camera.getMercatorsPerPixelValue();
            if (Math.hypot(dx, dy) > REACH_DP) continue;
            try {
                Method callback = NMapObject.class.getDeclaredMethod(objectCallback, double.class, double.class);
                callback.setAccessible(true);
                if ((Boolean) callback.invoke(object, wgs.getX(), wgs.getY())) return;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        ReflectionHelpers.callInstanceMethod(NMapControl.class, real, mapCallback,
                ReflectionHelpers.ClassParameter.from(double.class, wgs.getY()),
                ReflectionHelpers.ClassParameter.from(double.class, wgs.getX()));
    }

    @Implementation
    protected NMapRender getMapRender() {
        return render;
    }

    @Implementation
    protected NMapControlCore getMapControl() {
        return core;
    }

    @Implementation
    protected NSyncedPoiList getHiddenPoiList() {
        return hiddenPois;
    }

    @Implementation
    protected NStyleSetVector getAvailableStyleSets() {
        return ShadowMapStyles.available();
    }

    @Implementation
    protected StyleSetCfg getDefaultStyleSet() {
        return new StyleSetCfg(StyleSet.STYLE_DEFAULT, new StyleSetCfg.Attributes());
    }

    @Implementation
    protected StyleSetCfg getCurrentStyleSet() {
        return current != null ? current : getDefaultStyleSet();
    }

    @Implementation
    protected void setStyleSet(StyleSetCfg style) {
        current = style;
    }
}
