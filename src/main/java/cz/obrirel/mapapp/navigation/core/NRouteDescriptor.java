package cz.obrirel.mapapp.navigation.core;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * CRouteDescriptor objects hold a computed route. It identifies the
 * route so that it could be retrieved later. It also stores possible
 * additional information allowing the router to localize it on the
 * provider's servers.
 */
@Name("Navigation::CRouteDescriptor")
@Platform(include = { "Navigation/CRouteDescriptor.h"},
		library = "mapcontrol_jni") 
public class NRouteDescriptor extends Pointer {

	// routeType should be one of the NRouteType constants, because it is cast to the native route
	// type enum. path and destinationInfo go by reference, so both must be allocated and not yet
	// destroyed.
	public NRouteDescriptor(int routeType, NPath path, NRouteDestinationInfo destinationInfo) {
		allocate(routeType, path, destinationInfo);
	}

	// Frees the native descriptor early. The address check makes repeat calls and the finalizer's
	// call harmless.
	public void destroy() {
		if (this.address() != 0)
			deallocate();	
	}

	// Frees the descriptor only if destroy was not called before.
	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		destroy();
	}

	// Native constructor; the int type is cast to Navigation::ERouteType.
	private native void allocate(@Cast("Navigation::ERouteType") int type, @ByRef NPath path, @ByRef NRouteDestinationInfo destinationInfo);

	/**
	 * Assigns an a value to an attribute which will be then sent to the
	 * router when querying for the route. This is used for passing
	 * attributes not covered by the standard attribute set.
	 * @param attributeId level of attribute caring about its interpretation
	 * @param name maximally 4 ASCII chars
	 * @param value attribute value
	 */
	public native void setAttributeValue(int attributeId, @StdString String name, @StdString String value);

}
