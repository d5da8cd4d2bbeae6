package cz.obrirel.libmapy.core.jni;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * Style set configuration backed by native object.
 */
@Name("MapControl::Styles::CStylSetCfg")
@Platform(include = "MapApplication/submodules/MapControl/Styles/CStyleSetCfg.h", library = "mapcontrol_jni")
public class NStyleSetCfg extends NPointer {

    /**
     * Constructor.
     *
     * @param styleSetId styleSetId
     * @param variantId variantId
     */
    public NStyleSetCfg(String styleSetId, String variantId) {
        // The native object is created here, so an instance is backed by native memory from
        // construction.
        super();
        allocate(styleSetId, variantId);
    }

    /**
     * Returns whether the configuration is empty.
     *
     * @return <code>true</code> or <code>false</code>.
     */
    public boolean isEmpty() {
        return IsEmpty();
    }

    /**
     * Gets styleSetId.
     *
     * @return styleSetId
     */
    public String getStyleSetId() {
        return GetStyleSetId();
    }

    /**
     * Gets variantId.
     *
     * @return variantId
     */
    public String getVariantId() {
        return GetVariantId();
    }

    private native void allocate(String styleSetId, String variantId);
    @StdString private native String GetStyleSetId();
    @StdString private native String GetVariantId();
    private native boolean IsEmpty();
}
