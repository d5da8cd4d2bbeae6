/*
 * Wraps a native style-set configuration made from a style-set id, a variant and string
 * attributes. The Attributes holder decides the variant and two boolean attributes at
 * construction. Further attributes can be set later as key/value strings.
 */
package cz.obrirel.libmapy.core.jni;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(include = "MapApplication/submodules/MapControl/Styles/CStyleSetCfg.h", library = "mapcontrol_jni")
@Name("MapControl::Styles::CStylSetCfg")
public class StyleSetCfg extends NPointer {

    /**
     * Attributes must be non-null, because its nightMode is read before native allocation. Night
     * mode selects the "night" variant and otherwise the variant is empty. Hill shade and hill
     * slope are then stored as the strings "true" or "false".
     */
    public StyleSetCfg(String styleSetId, Attributes attributes) {
        allocate(styleSetId, attributes.nightMode ? "night" : "");

        setAttributeValue("hillshade", attributes.hillShade ? "true" : "false");
        setAttributeValue("hillslope", attributes.hillSlope ? "true" : "false");
    }

    public boolean isEmpty() {
        return IsEmpty();
    }

    private native void allocate(String styleSetId, String variantId);

    @Name("GetStyleSetId")
    public native @StdString
    String getStyleSetId();

    @Name("GetVariantId")
    public native @StdString
    String getVariantId();

    @Name("SetAttributeValue")
    public native void setAttributeValue(@StdString String key, @StdString String value);

    private native boolean IsEmpty();

    /**
     * All three flags default to false, so a fresh Attributes gives the default variant with both
     * hill attributes set to "false".
     */
    public static class Attributes {
        public boolean nightMode;
        public boolean hillShade;
        public boolean hillSlope;
    }
}
