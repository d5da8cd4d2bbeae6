/*
 * Typed view of a decoded review-request URL. The item is a single 64-bit integer, paired with map
 * info.
 */
package cz.obrirel.mapapp.sharing.data;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

/**
 * Native CPP class for shared review request url.
 */
@Platform(
        include = { "Sharing/Data/CSharedItem.h"},
        library = "mapcontrol_jni"
)
@Name("MapApp::Sharing::CSharedItem<int64_t>")
public class NSharedReviewRequest extends NSharedUrl {
    NSharedReviewRequest() {}

    // Called from NSharedUrl.asReviewRequest on a decoded result.
    NSharedReviewRequest(NSharedUrl base) {
        super(base);
    }

    // The native int64_t item maps directly to a Java long, with no narrowing.
    public native long getItem();

    public native @SharedPtr NMapInfo getMapInfo();
}
