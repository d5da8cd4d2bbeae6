/*
 * Binds the native result template specialised for an account; getData overrides the generic
 * accessor and returns the account by value.
 */
package cz.obrirel.mapapp.account;

import cz.obrirel.mapapp.common.GenericResult;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Common::TResult<MapApp::Account::CAccount>")
@Platform(library = "mapcontrol_jni", include = "MapApplication/Common/TResult.h")
public class AccountResult extends GenericResult<NAccount> {

    @Override public native @ByVal NAccount getData();
}
