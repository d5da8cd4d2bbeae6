package cz.obrirel.stubs;

import cz.obrirel.mapapp.account.AccountResult;
import cz.obrirel.mapapp.account.NAccount;
import cz.obrirel.mapapp.account.WindyAccountManager;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the native map core's account manager and the account server behind it, which can't be had: a live
 * handle; an OAuth code, which the sign-in page issues for the user who logged in there, signs in that user's account
 * (user N for a code that ends in N, else user 1; user 1 is named user, user N userN) with an access token, which
 * can be made active and removed. The manager keeps a signed-in account's token until it is invalidated, then gets a
 * new one; the server takes a token for an hour after it is issued.
 */
@Implements(WindyAccountManager.class)
public class ShadowWindyAccountManager extends ShadowAbstractAccountManager {

    @RealObject
    private WindyAccountManager real;
    private final Map<Integer, NAccount> accounts = new LinkedHashMap<>();
    private final Map<Integer, String> tokens = new HashMap<>();
    private final Map<String, Long> issued = new HashMap<>();
    /** The account manager that the core's services (sync) ask for tokens. */
    static ShadowWindyAccountManager current;

    @Implementation
    protected void allocate(String hostName, String dataMount) {
        NativeHandles.allocate(real);
        current = this;
    }

    /** Whether the account server takes the token: one it issued less than an hour ago. */
    boolean acceptsToken(String token) {
        Long time = issued.get(token);
        return time != null && SystemClock.elapsedRealtime() - time < 60 * 60 * 1000L;
    }

    /** The signed-in account whose access token this is, or null. */
    NAccount accountOf(String token) {
        for (Map.Entry<Integer, String> entry : tokens.entrySet()) {
            if (entry.getValue().equals(token)) return accounts.get(entry.getKey());
        }
        return null;
    }

    @Implementation
    protected void invalidateAccessToken(String token) {
        tokens.entrySet().removeIf(entry -> entry.getValue().equals(token) || accounts.get(entry.getKey()).getAccountName().equals(token));
    }

    @Implementation
    protected AccountResult addAccountByOAuthCode(String authCode) {
        if (authCode == null || authCode.isEmpty()) return ShadowGenericResult.failed(AccountResult.class);
        String number = authCode.replaceAll("^.*?(\\d*)$", "$1");
        int user = number.isEmpty() ? 1 : Integer.parseInt(number);
        NAccount account = new NAccount(user == 1 ? "user" : "user" + user, user, NAccount.ACCOUNT_TYPE_WINDY);
        accounts.put(account.getUserId(), account);
        return ShadowGenericResult.of(AccountResult.class, account);
    }

    @Implementation
    protected void saveActiveAccount(long accountId) {
        active = accounts.get((int) accountId);
    }

    @Implementation
    protected String getAccessToken(NAccount account) {
        if (!accounts.containsKey(account.getUserId())) return "";
        return tokens.computeIfAbsent(account.getUserId(), id -> {
            String token = "token" + id + "." + (issued.size() + 1);
            issued.put(token, SystemClock.elapsedRealtime());
            return token;
        });
    }

    @Implementation
    protected void removeAccount(String accountName) {
        accounts.values().removeIf(account -> account.getAccountName().equals(accountName));
        tokens.keySet().retainAll(accounts.keySet());
        if (active != null && !accounts.containsValue(active)) active = null;
    }
}
