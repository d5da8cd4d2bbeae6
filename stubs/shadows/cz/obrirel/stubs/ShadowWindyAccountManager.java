package cz.obrirel.stubs;

import cz.obrirel.mapapp.account.AccountResult;
import cz.obrirel.mapapp.account.NAccount;
import cz.obrirel.mapapp.account.WindyAccountManager;

import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the native map core's account manager and the account server behind it, which can't be had: a live
 * handle; an OAuth code signs in one account (user 1) with an access token, which can be made active and removed.
 */
@Implements(WindyAccountManager.class)
public class ShadowWindyAccountManager extends ShadowAbstractAccountManager {

    @RealObject
    private WindyAccountManager real;
    private final Map<Integer, NAccount> accounts = new LinkedHashMap<>();

    @Implementation
    protected void allocate(String hostName, String dataMount) {
        NativeHandles.allocate(real);
    }

    @Implementation
    protected AccountResult addAccountByOAuthCode(String authCode) {
        if (authCode == null || authCode.isEmpty()) return ShadowGenericResult.failed(AccountResult.class);
        NAccount account = new NAccount("user", 1, NAccount.ACCOUNT_TYPE_WINDY);
        accounts.put(account.getUserId(), account);
        return ShadowGenericResult.of(AccountResult.class, account);
    }

    @Implementation
    protected void saveActiveAccount(long accountId) {
        active = accounts.get((int) accountId);
    }

    @Implementation
    protected String getAccessToken(NAccount account) {
        return accounts.containsKey(account.getUserId()) ? "token" + account.getUserId() : "";
    }

    @Implementation
    protected void removeAccount(String accountName) {
        accounts.values().removeIf(account -> account.getAccountName().equals(accountName));
        if (active != null && !accounts.containsValue(active)) active = null;
    }
}
