/*
 * Read-only view of native user info: the name, the public id and an avatar URL object, which is
 * returned by value for per-size lookups.
 */
package cz.obrirel.mapapp.account;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Account::CUserInfo")
@Platform(library = "mapcontrol_jni", include = "MapApplication/Account/CUserInfo.h")
public class NUserInfo extends NPointer {

    public native @StdString String getName();

    public native @StdString String getUserPublicId();

    public native @ByVal UserAvatarUrl getAvatarUrl();
}
