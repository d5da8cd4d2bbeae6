/*
 * Wraps a native shared-URL decoder through JavaCPP. The constructor creates the native instance
 * from an app setup and a POI description provider. getDecodedUrl then turns a URL string into an
 * NSharedUrl handle. The caller reads getSharedType on that handle to choose which as… view to
 * use.
 */
package cz.obrirel.mapapp.sharing;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.NAppSetup;
import cz.obrirel.mapapp.poi.PoiDescriptionProvider;
import cz.obrirel.mapapp.sharing.data.NSharedUrl;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(
		include = "Sharing/CSharedUrlDecoder.h",
		library = "mapcontrol_jni"
)
@Name("MapApp::Sharing::CSharedUrlDecoder")
public class NSharedUrlDecoder extends NPointer {

	/**
	 * allocate runs inside the constructor, so the native decoder exists before getDecodedUrl can
	 * be called.
	 */
	public NSharedUrlDecoder(final NAppSetup setup, final PoiDescriptionProvider descriptionProvider) {
		allocate(setup, descriptionProvider);
	}

	/**
	 * The setup is copied by value, while the provider is handed over as a shared pointer.
	 */
	public native void allocate(@ByVal NAppSetup setup, @SharedPtr PoiDescriptionProvider provider);

	/**
	 * The URL string and the four ints go straight to native code. The result is a shared pointer
	 * to the base type.
	 */
	@SharedPtr
	public native NSharedUrl getDecodedUrl(@StdString String sharedUrl, int screenWidth, int screenHeight, int possibleReviewLabelHeight, int sharingFlags);
}
