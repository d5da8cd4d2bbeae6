package cz.obrirel.mapapp.account;

import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * Native account manager for Windy accounts. It can be used wherever an AbstractAccountManager is
 * expected, including as a shared pointer.
 */
@Name("MapApp::Account::CWindyAccountManager")
@Platform(library = "mapcontrol_jni", include = "MapApplication/Account/Windy/CWindyAccountManager.h")
@NativeCallbackClass
public class WindyAccountManager extends AbstractAccountManager {

    /**
     * Both strings reach native code as std::string through the private allocate().
     */
    public WindyAccountManager(@StdString String hostName, String dataMount) {
        allocate(hostName, dataMount);
    }

    private native void allocate(@StdString String hostName, @StdString String dataMount);

    @Override
    public native @StdString String getAccessToken(@ByVal NAccount account);

    /**
     * Adds a user account using the given OAuth code.
     *
     * @param authCode OAuth code obtained from login
     * @return result of adding windy account
     */
    public native @ByVal AccountResult addAccountByOAuthCode(@StdString String authCode);


    /**
     * Takes a numeric account id, unlike removeAccount() and getUserInfo(), which take the account
     * name.
     */
    public native void saveActiveAccount(long accountId);

    /**
     * Removes the account.
     *
     * @param accountName name of account
     */
    public native void removeAccount(@StdString String accountName);

    /**
     * Invalidates the stored access token.
     *
     * @param token windy token
     */
    public native void invalidateAccessToken(@StdString String token);

    public native
    @ByVal
    WindyUserInfoResult getUserInfo(@StdString String accountName);

}
