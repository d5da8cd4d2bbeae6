/*
 * Native holder for the seven title and location strings of a Poi. It is filled once by the
 * constructor and read back through one getter per field. An instance is passed to Poi's
 * constructor by value and returned by Poi.getTitleVars.
 */
package cz.obrirel.mapapp.poi.data;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Poi::CPoiTitleVars")
@Platform(
        library = "mapcontrol_jni",
        include = "Poi/Data/CPoiTitleVars.h"
)
public class PoiTitleVars extends NPointer {

	/**
	 * Forwards all seven strings, in this order, to the native allocate, which builds the C++
	 * object behind this wrapper.
	 */
	public PoiTitleVars(
			String titleMain,
			String titleSub,
			String locationMain1,
			String locationMain3,
			String locationSub1,
			String locationSub3,
			String specification
	) {
		allocate(
				titleMain,
				titleSub,
				locationMain1,
				locationMain3,
				locationSub1,
				locationSub3,
				specification
		);
	}

	public native void allocate(
			@StdString String titleMain,
			@StdString String titleSub,
			@StdString String locationMain1,
			@StdString String locationMain3,
			@StdString String locationSub1,
			@StdString String locationSub3,
			@StdString String specification
	);

	/**
	 * Each getter returns one field as a new Java String converted from the native std::string.
	 */
	@StdString public native String getTitleMain();
	@StdString public native String getTitleSub();
	@StdString public native String getLocationMain1();
	@StdString public native String getLocationMain3();
	@StdString public native String getLocationSub1();
	@StdString public native String getLocationSub3();
	@StdString public native String getSpecification();

}
