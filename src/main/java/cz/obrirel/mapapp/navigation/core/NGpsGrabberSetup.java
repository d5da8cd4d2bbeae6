package cz.obrirel.mapapp.navigation.core;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Setup of NavigationGpsGrabber.
 */
@Name("Navigation::CGpsGrabberSetup")
@Platform(include = { "Navigation/CGpsGrabberSetup.h"},
		library = "mapcontrol_jni") 
public class NGpsGrabberSetup extends Pointer {
	
	/**
	 * Constructor.
	 * @param logPath logging output path
	 * @param logPrefix log prefix
	 */
	public NGpsGrabberSetup(String logPath, String logPrefix) {
		// Both strings are handed straight to the native constructor.
		allocate(logPath, logPrefix);
	}
	
	/**
	 * Finalizer. Called by JVM.
	 */
	@Override
	protected void finalize() throws Throwable {
		// The native setup is released only when the JVM finalizes this object, because the class
		// has no explicit release method.
		super.finalize();
		// The address is 0 when allocation never happened or the object was already released.
		if (this.address() != 0) {
			this.deallocate();
		}
	}
	
	/**
	 * Native constructor. Creates new GPS grabber setup
	 * @param logPath logging output path
	 * @param logPrefix log prefix
	 */
	private native void allocate(String logPath, String logPrefix);
}
