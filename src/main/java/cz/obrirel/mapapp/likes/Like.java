/*
 * Java view of a native like record, exposing its total and raw counts, whether likes exist,
 * whether the current user has voted, and its id, each read through a separate JNI call into the
 * library named in @Platform.
 */
package cz.obrirel.mapapp.likes;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Likes::CLike")
@Platform(include = "MapApplication/Likes/CLike.h", library = "mapcontrol_jni")
public class Like extends NPointer {
    public native boolean isEmpty();
    public native boolean hasLikes();
    public native boolean isVoted();

    public native int getCount();
    public native int getRawCount();

    public native @StdString String getId();

    @Override
    public String toString() {
        // Each value here is a separate native call, so the text reflects the native object when
        // toString runs; isEmpty is left out.
        return "Like{" +
                "count=" + getCount() +
                ", rawCount=" + getRawCount() +
                ", hasLikes=" + hasLikes() +
                ", isVoted=" + isVoted() +
                ", id=" + getId() +
                '}';
    }
}
