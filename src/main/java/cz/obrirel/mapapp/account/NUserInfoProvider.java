package cz.obrirel.mapapp.account;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.common.StringResult;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Account::CUserInfoProvider")
@Platform(library = "mapcontrol_jni", include = "MapApplication/Account/CUserInfoProvider.h")
public class NUserInfoProvider extends NPointer {

    /**
     * Method for obtaining user ID based on {@code accountData}
     * @param accountData account data based on which is id generated
     * @return user ID
     */
    public native @ByVal StringResult getUserPublicId(@ByVal NAccount accountData);

    /**
     * Returns a result wrapper rather than the user info itself. Read the info with getData() on
     * the returned NUserInfoResult.
     */
    public native @ByVal NUserInfoResult getUserInfo(@ByVal NAccount account);
}
