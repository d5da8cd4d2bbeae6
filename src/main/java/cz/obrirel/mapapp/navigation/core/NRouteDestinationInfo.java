package cz.obrirel.mapapp.navigation.core;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * Contains information about current route's destination.
 */
@Name("Navigation::CRouteDestinationInfo")
@Platform(include = { "Navigation/CRouteDestinationInfo.h"},
		library = "mapcontrol_jni") 
public class NRouteDestinationInfo extends Pointer {
	
	/**
	 * Constructor. Creates new destination information
	 * @param strName destination name
	 */
	public NRouteDestinationInfo(String strName) {
		// The name becomes a native std::string.
		allocate(strName);
	}
	
	// Frees the native info early. Repeat calls do nothing because of the address check.
	public void destroy() {
		if (this.address() != 0)
			deallocate();	
	}

	// Frees the info only if destroy was not called before.
	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		destroy();
	}
	
	/**
	 * Creates new destination information
	 * @param strName destination name
	 */
	private native void allocate(@StdString String strName);
}
