/*
 * Wraps a native like provider tied to one application instance. The constructor creates the
 * native object from that instance. sendVote then sets or clears a vote for a place and returns
 * the resulting like wrapped in a LikeResult. cancel is forwarded unchanged to the native
 * provider.
 */
package cz.obrirel.mapapp.likes;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapapp.account.NAccount;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Likes::CLikeProvider")
@Platform(include = "MapApplication/Likes/CLikeProvider.h", library = "mapcontrol_jni")
public class NativeLikeProvider extends NPointer {
    public NativeLikeProvider(NMapApplication application) {
        allocate(application);
    }

    /**
     * status is the vote value to set for placeId on behalf of account; the like state afterwards
     * is read from the returned result's data.
     */
    public native @ByVal LikeResult sendVote(@ByVal NAccount account , @StdString String placeId, boolean status);

    public native void cancel();

    private native void allocate(@ByRef NMapApplication application);
}
