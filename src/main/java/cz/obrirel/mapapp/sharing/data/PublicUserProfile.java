/*
 * Gives read-only access to a native public user profile: the user's public id and the profile
 * section.
 */
package cz.obrirel.mapapp.sharing.data;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(
        include = { "Sharing/Data/CPublicUserProfile.h"},
        library = "mapcontrol_jni"
)
@Name("MapApp::Sharing::CPublicUserProfile")
public class PublicUserProfile extends NPointer {
    // The section comes back as an int, which can be compared with the PublicProfileSection
    // values.
    public native @Cast("int") int getSection();

    public native @StdString String getUserPublicId();
}
