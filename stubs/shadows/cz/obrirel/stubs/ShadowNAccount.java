package cz.obrirel.stubs;

import cz.obrirel.mapapp.account.NAccount;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the native map core's account value, which can't be had: holds the name, user id and type it is made
 * from; the empty account has no type.
 */
@Implements(NAccount.class)
public class ShadowNAccount {

    @RealObject
    private NAccount real;
    private String name = "";
    private int userId;
    private int type = NAccount.ACCOUNT_TYPE_NONE;

    @Implementation
    protected void allocate() {
        NativeHandles.allocate(real);
    }

    @Implementation
    protected void allocate(String name, int uid, int type) {
        NativeHandles.allocate(real);
        this.name = name;
        this.userId = uid;
        this.type = type;
    }

    @Implementation
    protected int getAccountType() {
        return type;
    }

    @Implementation
    protected String getAccountName() {
        return name;
    }

    @Implementation
    protected int getUserId() {
        return userId;
    }

    @Implementation
    protected boolean isEmpty() {
        return type == NAccount.ACCOUNT_TYPE_NONE;
    }
}
