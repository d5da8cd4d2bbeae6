/*
 * Checks on the native side whether an account has been migrated. The answer comes back as a
 * BooleanResult rather than a plain boolean, so failures can be reported along with it.
 */
package cz.obrirel.mapapp.account;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.NAppSetup;
import cz.obrirel.mapapp.common.BooleanResult;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Name("MapApp::Account::CWindyMigrationProvider")
@Platform(library = "mapcontrol_jni", include = "MapApplication/Account/Windy/CWindyMigrationProvider.h")
public class WindyMigrationProvider extends NPointer {

    /**
     * The account manager is shared with the native provider as a shared pointer, and the app
     * setup is passed by reference.
     */
    public WindyMigrationProvider(AbstractAccountManager accountManager, NAppSetup appSetup) {
        allocate(accountManager, appSetup);
    }

    public native void allocate(@SharedPtr AbstractAccountManager accountManager, @ByRef NAppSetup appSetup);

    public native
    @ByVal
    BooleanResult isWindyMigrated(@ByVal NAccount account);
}
