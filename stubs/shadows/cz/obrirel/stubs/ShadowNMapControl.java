package cz.obrirel.stubs;

import cz.obrirel.libmapy.StyleSet;
import cz.obrirel.libmapy.core.jni.NMapControl;
import cz.obrirel.libmapy.core.jni.NMapControlCore;
import cz.obrirel.libmapy.core.jni.NMapRender;
import cz.obrirel.libmapy.core.jni.NStyleSetVector;
import cz.obrirel.libmapy.core.jni.StyleSetCfg;
import cz.obrirel.libmapy.core.jni.poi.NSyncedPoiList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the native map core's map control, which can't be had: a live handle whose parts
 * (renderer, core, hidden POI list) are live handles too; it offers the style sets of ShadowMapStyles,
 * starts with the tourist one, keeps the one it is set to and draws nothing.
 */
@Implements(NMapControl.class)
public class ShadowNMapControl {

    @RealObject
    private NMapControl real;
    private final NMapRender render = new NMapRender();
    private final NMapControlCore core = new NMapControlCore();
    private final NSyncedPoiList hiddenPois = new NSyncedPoiList();
    private StyleSetCfg current;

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
