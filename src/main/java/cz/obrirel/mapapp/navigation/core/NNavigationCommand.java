/*
 * JavaCPP peer of the native navigation command, which exposes no native members here.
 */
package cz.obrirel.mapapp.navigation.core;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Contains prediction data computed by navigation engine. 
 */
@Name("Navigation::CNavigationCommand")
@Platform(include = { "Navigation/CNavigationCommand.h"},
		library = "mapcontrol_jni") 
public class NNavigationCommand extends Pointer {
	
	private NNavigationCommand () {};
	
	// The private constructor allocates nothing, so this returns a wrapper with address zero, a
	// null native pointer.
	static public NNavigationCommand nullPointer() {
		return new NNavigationCommand();
	}
}
