/*
 * Wraps a native packed request that carries an int source code and an extra-data string, and
 * gives it value semantics in Java. Equality and hashing use only those two fields, which are read
 * through native calls each time.
 */
package cz.obrirel.mapapp.net.requests;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.libmapy.core.NPointer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;

import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(include = "MapApplication/Net/Requests/CPackedRequest.h", library = "mapcontrol_jni")
@Name("MapApp::Net::CPackedRequest")
public class PackedRequest extends NPointer {
    /**
     * Sources a request can originate from
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RequestSource {
        /**
         * RequestSource is kept only in source, so these values are not enforced at runtime, and
         * getSource can return any int.
         */
        int EMPTY = 0;

        int REVIEW_PROVIDER_FIRM_RATING = 1;
    }


    /** Extra data attached to this request */
    @NonNull
    public native @StdString String getExtraData();

    /** The source that generated this request */
    @RequestSource
    public native @Cast("int") int getSource();

    @NonNull
    @Override
    public String toString() {
        // For source 1 and extra data "abc", this gives "PackedRequest {source: 1, extraData:
        // abc}".
        return "PackedRequest {" + "source: " + getSource() + ", extraData: " + getExtraData() + "}";
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PackedRequest that = (PackedRequest) o;
        // Source and extra data decide equality, and hashCode combines the same two fields, so
        // equal requests always hash alike.
        return that.getSource() == getSource() && that.getExtraData().equals(getExtraData());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getSource(), getExtraData());
    }
}
