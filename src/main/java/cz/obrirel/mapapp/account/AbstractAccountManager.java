/*
 * Native callback binding for the account manager interface. Subclasses such as
 * WindyAccountManager and WrappedAccountManager allocate concrete native managers, and
 * NMapApplication receives them as shared pointers.
 */
package cz.obrirel.mapapp.account;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Account::IAccountManager")
@NativeCallbackClass
@Platform(library = "mapcontrol_jni", include = "MapApplication/Account/IAccountManager.h")
public class AbstractAccountManager extends NPointer {

    /**
     * Returns the active account by value.
     */
    public native @ByVal NAccount getActiveAccount();

    /**
     * Vrací access token pro daný účet.
     *
     * @param account required account
     * @return access token
     */
    public native @StdString String getAccessToken(@ByVal NAccount account);
}
