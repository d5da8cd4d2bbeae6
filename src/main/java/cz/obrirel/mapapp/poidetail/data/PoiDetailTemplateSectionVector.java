/*
 * Adapts a native vector of template section ids to NImmutableStdVector of Section. size passes
 * straight through, and at converts each raw int with Section.fromNative. The constructor is
 * package-private, so only code in this package, such as PoiDetailTemplate.getTemplateSections,
 * can create one.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

public class PoiDetailTemplateSectionVector implements NImmutableStdVector<PoiDetailTemplate.Section> {

    private PoiDetailTemplateSectionVector.NativeVector mInnerVector;

    PoiDetailTemplateSectionVector(NativeVector innerVector) {
        mInnerVector = innerVector;
    }

    @Override
    public int size() {
        return mInnerVector.size();
    }

    @Override
    public PoiDetailTemplate.Section at(int i) {
        // For example, a native value of 2 becomes Description.
        return PoiDetailTemplate.Section.fromNative(mInnerVector.at(i));
    }

    /**
     * Binds to the C++ vector of ETemplateSection. at casts each element to int, so Java receives
     * the raw numeric value to convert.
     */
    @Name("std::vector<MapApp::PoiDetail::ETemplateSection>")
    @Platform(
            cinclude = {
                    "vector",
                    "utility",
                    "cstdint"
            },
            library = "mapcontrol_jni"
    )
    public static class NativeVector extends NPointer {

        @Cast("int")
        public native int at(int i);

        public native int size();
    }
}
