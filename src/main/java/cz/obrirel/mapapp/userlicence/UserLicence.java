/*
 * Read-only Java view of a native licence record. Each getter reads the named native field
 * directly through a JavaCPP member getter instead of calling a native method. Strings arrive as
 * converted copies of std::string values.
 */
package cz.obrirel.mapapp.userlicence;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.MemberGetter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::UserLicence::CUserLicence")
@Platform(include="MapApplication/UserLicence/CUserLicence.h", library="mapcontrol_jni")
public class UserLicence extends NPointer {

	/**
	 * Type codes that getType returns and that UserLicenceManager casts to the native licence type
	 * enum; the cast passes the number through unchanged, so these values have to equal the native
	 * enumerator values.
	 */
	public static final int LICENCE_TYPE_GENERAL = 0;
	public static final int LICENCE_TYPE_CONTENT = 1;
	public static final int LICENCE_TYPE_PRIVACY = 2;

    @MemberGetter
    @Name("Type")
    public native @Cast("int") int getType();

    @MemberGetter
    @Name("Title")
    public native @StdString String getTitle();

    @MemberGetter
    @Name("DocumentId")
    public native @StdString String getDocumentId();

    @MemberGetter
    @Name("Content")
    public native @StdString String getContent();
}
