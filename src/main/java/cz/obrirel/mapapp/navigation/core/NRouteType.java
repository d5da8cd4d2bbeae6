package cz.obrirel.mapapp.navigation.core;

/**
 * Types of routes. Route type affects some computed attributes of the route
 * (such as time to travel along it etc.)
 */
public class NRouteType {
	/**
	 * NRouteDescriptor casts these ints to this native enum, so each value must equal the native
	 * numbering. ROUTE_TYPE_UNKNOWN is 5, after all the known types.
	 */
	public static final String NATIVE_ENUM = "Navigation::ERouteType";

	/// Route type is appropriate for car navigation.
	public static final int ROUTE_TYPE_CAR = 0;

	/// Route type is appropriate for foot navigation.
	public static final int ROUTE_TYPE_FOOT = 1;

	/// Route type is appropriate for bike navigation.
	public static final int ROUTE_TYPE_BIKE = 2;

	/// Route type is appropriate for boat navigation.
	public static final int ROUTE_TYPE_BOAT = 3;

	/// Route type is appropriate for ski navigation.
	public static final int ROUTE_TYPE_SKI = 4;

	/// Route type is unknown.
	public static final int ROUTE_TYPE_UNKNOWN = 5;
}
