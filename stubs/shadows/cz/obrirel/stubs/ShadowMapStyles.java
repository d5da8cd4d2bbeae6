package cz.obrirel.stubs;

import cz.obrirel.libmapy.StyleSet;
import cz.obrirel.libmapy.core.jni.NStyleSet;
import cz.obrirel.libmapy.core.jni.NStyleSetVector;
import cz.obrirel.libmapy.core.jni.StyleSetCfg;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-ins for the native map core's style sets (the core can't be had): the map control offers the base, tourist
 * (default), orthophoto, winter and traffic sets, each known by its id; a style set configuration holds the set and
 * variant it is made with. No map is drawn in any style.
 */
public final class ShadowMapStyles {

    private static final String[] IDS = {StyleSet.STYLE_DEFAULT, StyleSet.STYLE_WINTER, StyleSet.STYLE_PHOTO,
            StyleSet.STYLE_BASE, StyleSet.STYLE_TRAFFIC};

    private ShadowMapStyles() {
    }

    /** The style sets the map control offers. */
    static NStyleSetVector available() {
        NStyleSetVector vector = new NStyleSetVector();
        NativeHandles.allocate(vector);
        for (String id : IDS) {
            NStyleSet set = new NStyleSet();
            NativeHandles.allocate(set);
            Shadow.<Set>extract(set).id = id;
            Shadow.<Vector>extract(vector).sets.add(set);
        }
        return vector;
    }

    @Implements(NStyleSetVector.class)
    public static class Vector {
        private final List<NStyleSet> sets = new ArrayList<>();

        @Implementation
        protected NStyleSet at(int index) {
            return sets.get(index);
        }

        @Implementation
        protected int size() {
            return sets.size();
        }
    }

    @Implements(NStyleSet.class)
    public static class Set {
        private String id = "";

        @Implementation
        protected String Id() {
            return id;
        }

        @Implementation
        protected boolean IsAvailableOffline() {
            return true;
        }
    }

    @Implements(StyleSetCfg.class)
    public static class Cfg {
        @RealObject
        private StyleSetCfg real;
        private String styleSetId = "";
        private String variantId = "";

        @Implementation
        protected void allocate(String styleSetId, String variantId) {
            NativeHandles.allocate(real);
            this.styleSetId = styleSetId;
            this.variantId = variantId;
        }

        @Implementation
        protected String getStyleSetId() {
            return styleSetId;
        }

        @Implementation
        protected String getVariantId() {
            return variantId;
        }

        @Implementation
        protected boolean IsEmpty() {
            return styleSetId.isEmpty();
        }
    }
}
