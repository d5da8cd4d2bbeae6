package cz.obrirel.mapapp.account;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Account::CAccount")
@Platform(library = "mapcontrol_jni", include = "MapApplication/Account/CAccount.h")
public class NAccount extends NPointer {

    /**
     * Numeric values of the native EAccountType. allocate() casts the int to that enum, so these
     * values must keep matching it.
     */
    public static final int ACCOUNT_TYPE_MAPY = 0;
    public static final int ACCOUNT_TYPE_WINDY = 1;
    public static final int ACCOUNT_TYPE_NONE = 2;
    /**
     * Empty account for initial state.
     */
    public NAccount() {
        allocate();
    }

    /**
     * Create account
     * @param name account name
     * @param uid unique account id
     * @param type account type
     */
    public NAccount(String name, int uid, int type) {
        allocate(name, uid, type);
    }

    /**
     * Returned as a plain int that can be compared with the ACCOUNT_TYPE constants above.
     */
    @Cast("int")
    public native int getAccountType();

    /**
     * @return name of an account
     */
    public native @StdString String getAccountName();

    /**
     * @return unique id of an account
     */
    public native int getUserId();

    private native void allocate();

    private native void allocate(String name, int uid, @Cast("MapApp::Account::EAccountType") int type);

    public native boolean isEmpty();
}
