package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.NMapControl;
import cz.obrirel.libmapy.core.jni.NMapControlCore;
import cz.obrirel.libmapy.core.jni.NMapRender;
import cz.obrirel.libmapy.core.jni.NStyleSetVector;
import cz.obrirel.libmapy.core.jni.poi.NSyncedPoiList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the native map core's map control, which can't be had: a live handle whose parts
 * (renderer, core, hidden POI list) are live handles too; it offers the style sets that the app
 * names (ShadowNStyleSet) and draws nothing.
 */
@Implements(NMapControl.class)
public class ShadowNMapControl {

    @RealObject
    private NMapControl real;
    private final NMapRender render = new NMapRender();
    private final NMapControlCore core = new NMapControlCore();
    private final NSyncedPoiList hiddenPois = new NSyncedPoiList();

    @Implementation
    protected void allocate(String dataPath, String rcfUrl, String version, float displayDensity,
                            int neededTileOffset, String mapLang, String assetsPath) {
        NativeHandles.allocate(real);
        NativeHandles.allocate(render);
        NativeHandles.allocate(core);
        NativeHandles.allocate(hiddenPois);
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
        return ShadowNStyleSet.offered();
    }
}
