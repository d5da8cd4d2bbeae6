package cz.obrirel.mapapp.navigation.core;

/**
 * Specifies types of coordinates system.
 */
public class NGeoCoordType {
	/**
	 * Native enum name; the integer values below must match its numbering.
	 */
	public static final String NATIVE_ENUM = "Navigation::GeoCoordType";

	/// WGS-84 coordinate system.
	public static final int COORD_TYPE_WGS = 0;

	/// Mercator coordinate system.
	public static final int COORD_TYPE_MERCATOR = 1;

}
