/*
 * Binds the native result template specialised for the user info struct that
 * WindyAccountManager.getUserInfo returns; getData returns that struct by value.
 */
package cz.obrirel.mapapp.account;

import cz.obrirel.mapapp.common.GenericResult;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Common::TResult<MapApp::Account::SWindyUserInfo>")
@Platform(library = "mapcontrol_jni", include = "MapApplication/Common/TResult.h")
public class WindyUserInfoResult extends GenericResult<WindyUserInfo> {

    @Override
    public native @ByVal WindyUserInfo getData();
}
