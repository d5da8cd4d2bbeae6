/*
 * Connects Java to a native licence manager that fetches licences by identifier or by context
 * handle and type, and that reads, sets and synchronises an account's agreement state and time.
 * The int type arguments are UserLicence type codes cast to the native enum, and long handles
 * carry contexts or Java callbacks into native code.
 */
package cz.obrirel.mapapp.userlicence;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.NStringVector;
import cz.obrirel.mapapp.account.NAccount;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::UserLicence::CUserLicenceManager")
@Platform(include="MapApplication/UserLicence/CUserLicenceManager.h", library="mapcontrol_jni")
public class UserLicenceManager extends NPointer {

	public UserLicenceManager() {
		super();
	}

	/**
	 * The licence is returned by value, so the Java object wraps its own copy rather than the
	 * manager's stored instance.
	 */
	public native @ByVal
	UserLicence getLicence(@StdString String licenceId);

	public native @ByVal
	UserLicence getLicence(long ctxHandle, @Cast("MapApp::UserLicence::ELicenceType") int type);

	/**
	 * Both the account and the returned identifier vector are copied by value across the boundary.
	 */
	public native @ByVal NStringVector getRequiredLicenceIds(@ByVal NAccount account);

	/**
	 * Returns nothing, so any outcome of the sync can reach Java only through the callback handle.
	 */
	public native void syncUserLicencesState(@ByVal NAccount account, long java_callback_handle);

	public native long getLicenceAgreeTime(@ByVal NAccount account, @Cast("MapApp::UserLicence::ELicenceType") int type);

	public native void setLicenceAgreed(@ByVal NAccount account,
										@Cast("MapApp::UserLicence::ELicenceType") int type,
										@StdString String id,
										boolean agreed, long timeMs);

	public native boolean isLicenceAgreed(@ByVal NAccount account, @Cast("MapApp::UserLicence::ELicenceType") int type);

	// triggers checking of licence documents
	public native void checkLicenceDocuments(/*callback*/ long java_handle);

}
