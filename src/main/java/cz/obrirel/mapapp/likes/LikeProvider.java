/*
 * Java binding for a native like provider that is built against the application object.
 * sendPhotoVote sends a like or dislike for a photo, and cancel stops work on that provider.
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
public class LikeProvider extends NPointer {

    public LikeProvider(NMapApplication app) {
        allocate(app);
    }
    /**
     * The application crosses to native code as a C++ reference rather than as a pointer.
     */
    private native void allocate(@ByRef NMapApplication app);

    /**
     * The vote URL is converted to a std::string. The outcome comes back as the return value, so
     * the call returns only once the native side has produced a LikeResult.
     */
    @ByVal
    public native LikeResult sendPhotoVote(@ByVal NAccount account, @StdString String photoVoteUrl, boolean like);

    public native void cancel();

}
