/*
 * JavaCPP peer of the native navigation class, with no members of its own.
 */
package cz.obrirel.mapapp.navigation.core;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("Navigation::CNavigation")
@Platform(include = { "Navigation/CNavigation.h"},
		library = "mapcontrol_jni") 
public class NNavigation extends Pointer {
	

	private NNavigation () {};
	
	// Returns an instance at address zero, since the private constructor allocates nothing.
	static public NNavigation nullPointer() {
		return new NNavigation();
	}
}
