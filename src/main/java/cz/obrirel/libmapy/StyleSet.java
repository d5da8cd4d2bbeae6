package cz.obrirel.libmapy;

import cz.obrirel.libmapy.core.jni.NStringVector;
import cz.obrirel.libmapy.core.jni.NStyleSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Extended representation of native class NStyleSet
 */
public class StyleSet {

    /**
     * Name of the default variant.
     */
    public static final String DEFAULT_VARIANT = "";

    /**
     * Name of the style used to display the night map.
     */
    public static final String NIGHT_VARIANT = "night";

    /**
     * Name of the base style.
     */
    public static final String STYLE_BASE = "d_base";

    /**
     * Name of the style used to display the default vector map.
     */
    public static final String STYLE_DEFAULT = "a_default";

    /**
     * Name of the style used to display the map with the tourist features.
     * Currently it's the same as {@link #STYLE_DEFAULT}.
     */
    public static final String STYLE_TOURIST = STYLE_DEFAULT;

    /**
     * Name of the style used to display photo map.
     */
    public static final String STYLE_PHOTO = "c_ophoto";

    /**
     * Name of the style used to display traffic restrictions.
     */
    public static final String STYLE_TRAFFIC = "e_traffic";

    /**
     * Name of the style used to display map in winter conditions.
     */
    public static final String STYLE_WINTER = "b_winter";

    /**
     * Internal reference to native object
     */
    final NStyleSet mNativeStyleSet;

    /**
     * The handle is stored as given and never checked for null; every getter calls into it.
     */
    public StyleSet(NStyleSet nativeStyleSet) {
        mNativeStyleSet = nativeStyleSet;
    }

    /**
     * @return style id
     */
    public String getId() {
        return mNativeStyleSet.Id();
    }

    /**
     * @return true if the style set is available offline
     */
    public boolean isAvailableOffline() {
        return mNativeStyleSet.IsAvailableOffline();
    }

    /**
     * @return true if Night map variant is available
     * @see #NIGHT_VARIANT
     */
    public boolean isNightVariantAvailable() {
        // Fetches the whole variant list again on each call.
        return getVariants().contains(NIGHT_VARIANT);
    }

    /**
     * @return list of variant names, empty if no variant found
     */
    public List<String> getVariants() {
        // A new list is built from the native vector on every call, so changing the result does
        // not affect this style set.
        NStringVector variants = mNativeStyleSet.GetVariantIds();
        int size = variants.size();
        // The size is only the initial capacity; an empty native vector gives an empty list.
        ArrayList<String> variantsList = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            variantsList.add(variants.at(i));
        }
        return variantsList;
    }
}
