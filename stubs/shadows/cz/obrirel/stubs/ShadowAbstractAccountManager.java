package cz.obrirel.stubs;

import cz.obrirel.mapapp.account.AbstractAccountManager;
import cz.obrirel.mapapp.account.NAccount;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native map core's account manager, which can't be had: the active account, else the empty one.
 */
@Implements(AbstractAccountManager.class)
public class ShadowAbstractAccountManager {

    NAccount active;

    @Implementation
    protected NAccount getActiveAccount() {
        return active != null ? active : new NAccount();
    }
}
