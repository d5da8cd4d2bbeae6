/*
 * Read-only mirror of a native struct. Each getter uses @MemberGetter to read the member named in
 * its @Name annotation directly instead of calling a method, and the strings are converted from
 * native std::string.
 */
package cz.obrirel.mapapp.account;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.MemberGetter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Account::SWindyUserInfo")
@Platform(library = "mapcontrol_jni", include = "MapApplication/Account/Windy/CWindyMigrationProvider.h")
public class WindyUserInfo extends NPointer {

    /**
     * Reads the native Id member as a long.
     */
    @MemberGetter
    @Name("Id")
    public native long getInt();

    @MemberGetter
    @Name("UserName")
    public native @StdString String getUserName();

    @MemberGetter
    @Name("FullName")
    public native @StdString String getFullName();

    @MemberGetter
    @Name("Email")
    public native @StdString String getEmail();

    @MemberGetter
    @Name("Avatar")
    public native @StdString String getAvatar();
}
