package cz.obrirel.stubs;

import cz.obrirel.mapapp.account.AccountResult;
import cz.obrirel.mapapp.account.NAccount;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native map core's account result, which can't be had: the account it holds.
 */
@Implements(AccountResult.class)
public class ShadowAccountResult extends ShadowGenericResult {

    @Implementation
    protected NAccount getData() {
        return (NAccount) data;
    }
}
