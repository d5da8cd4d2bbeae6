/*
 * Wraps a native avatar URL; getUrl builds the URL for the requested size, and isEmpty reports
 * whether an avatar exists.
 */
package cz.obrirel.mapapp.account;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Account::CUserAvatarUrl")
@Platform(library = "mapcontrol_jni", include = "MapApplication/Account/CUserAvatarUrl.h")
public class UserAvatarUrl extends NPointer {

    public native @StdString String getUrl(int size);

    public native boolean isEmpty();
}
