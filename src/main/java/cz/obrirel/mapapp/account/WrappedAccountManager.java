package cz.obrirel.mapapp.account;

import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.Raw;

/**
 * Account manager whose native side delegates token work to Java. The public methods below forward
 * each call to the IAccountTokenManager supplied at construction.
 */
@Name("MapApp::Account::CAndroidAccountManager")
@NativeCallbackClass
@Platform(library = "mapcontrol_jni", include = "Android/MapApplication/CAndroidAccountManager.h")
public class WrappedAccountManager extends AbstractAccountManager {

    public interface IAccountTokenManager {

        /**
         * Return an account authorization token. It should not be
         * confused with an API token obtained using {@link #getAccessToken(long)}.
         *
         * @param accountName The name of an account.
         * @return Authorization token
         */
        String getAuthToken(String accountName);

        /**
         * Return an API token used to perform authorized request to Mapy.cz service.
         *
         * @param userId ID of an account with which this token is associated.
         * @return API access token
         */
        String getAccessToken(long userId);

        /**
         * Acquire a new account token and update the existing token.
         * Implementors are expected to call {@link WrappedAccountManager#setAccountToken(String, String)}
         * with newly acquired token.
         *
         * @param accountName The name fo an account.
         * @return A newly acquired account token not yet set in the account manager.
         */
        String refreshAuthToken(String accountName);

        /**
         * Set a new authorization token for account.
         *
         * @param accountName The name of an account.
         * @param token A new authorization token to set.
         */
        void setAuthToken(String accountName, String token);

        /**
         * Counterpart of getAccessToken(long), keyed by the same user ID.
         */
        void invalidateAccessToken(long userId);
    }

    private IAccountTokenManager mTokenManager;
    private NAccount mAccount;

    /**
     * The token manager is stored before allocate(this), so it is already set if the native side
     * calls back during allocation.
     */
    public WrappedAccountManager(IAccountTokenManager tokenManager) {
        mTokenManager = tokenManager;
        allocate(this);
    }

    /**
     * Hands this Java object to native code as a raw holder rather than as a converted value.
     */
    private native void allocate(@Raw Object holder);

    private native void clearAccount();

    private native void setActiveAccount(@ByVal NAccount account);

    public native void setSid(String sid);

    public native void setUserAgent(String userAgent);

    /**
     * A null account clears the native active account instead of setting one. mAccount keeps a
     * Java reference to whatever was passed.
     */
    public void setAccount(NAccount account) {
        mAccount = account;

        if (account != null) {
            setActiveAccount(account);
        } else {
            clearAccount();
        }
    }

    /**
     * Despite its name, this returns the authorization token from getAuthToken(), not the API
     * access token.
     */
    public String getAccountToken(String accountName) {
        return mTokenManager.getAuthToken(accountName);
    }

    public String getAccessToken(long userId) {
        return mTokenManager.getAccessToken(userId);
    }

    public String refreshAccountToken(String accountName) {
        return mTokenManager.refreshAuthToken(accountName);
    }

    public void setAccountToken(String accountName, String token) {
        mTokenManager.setAuthToken(accountName, token);
    }

    public void invalidateAccessToken(long userId) {
        mTokenManager.invalidateAccessToken(userId);
    }

    /**
     * Deallocates only when a native instance exists, so an object with a zero address is skipped.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (address() != 0) {
            deallocate();
        }
    }
}
