/*
 * Binds the same native user info result type as NUserInfoResult; getData overrides the generic
 * accessor and returns the user info by value.
 */
package cz.obrirel.mapapp.account;

import cz.obrirel.mapapp.common.GenericResult;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Common::TResult<MapApp::Account::CUserInfo>")
@Platform(include = "MapApplication/Common/TResult.h", library = "mapcontrol_jni")
public class UserInfoResult extends GenericResult<NUserInfo> {

    @Override
    public native @ByVal NUserInfo getData();
}
