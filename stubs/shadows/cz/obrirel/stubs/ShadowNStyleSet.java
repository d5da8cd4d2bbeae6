package cz.obrirel.stubs;

import cz.obrirel.libmapy.StyleSet;
import cz.obrirel.libmapy.core.jni.NStyleSet;
import cz.obrirel.libmapy.core.jni.NStyleSetVector;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the native map core's style sets, which can't be had: the map offers the style sets that the app names
 * (StyleSet's ids), none of them held offline; a style set holds its id.
 */
@Implements(NStyleSet.class)
public class ShadowNStyleSet {

    private String id = "";

    @Implementation
    protected String Id() {
        return id;
    }

    static NStyleSetVector offered() {
        NStyleSetVector vector = new NStyleSetVector();
        NativeHandles.allocate(vector);
        for (String id : new String[] {StyleSet.STYLE_DEFAULT, StyleSet.STYLE_WINTER, StyleSet.STYLE_PHOTO,
                StyleSet.STYLE_BASE, StyleSet.STYLE_TRAFFIC}) {
            NStyleSet set = new NStyleSet();
            NativeHandles.allocate(set);
            Shadow.<ShadowNStyleSet>extract(set).id = id;
            Shadow.<Vector>extract(vector).sets.add(set);
        }
        return vector;
    }

    @Implements(NStyleSetVector.class)
    public static class Vector {
        private final List<NStyleSet> sets = new ArrayList<>();

        @Implementation
        protected int size() {
            return sets.size();
        }

        @Implementation
        protected NStyleSet at(int index) {
            return sets.get(index);
        }
    }
}
