/*
 * Binds the native result template specialised for user info, the same native type as
 * UserInfoResult; getData returns the user info by value.
 */
package cz.obrirel.mapapp.account;

import cz.obrirel.mapapp.common.GenericResult;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Common::TResult<MapApp::Account::CUserInfo>")
@Platform(library = "mapcontrol_jni", include = "MapApplication/Common/TResult.h")
public class NUserInfoResult extends GenericResult<NUserInfo> {

    @Override public native @ByVal NUserInfo getData();
}
