/*
 * Native statistics attached to a Poi, exposed only as a single string that the getter name marks
 * as JSON.
 */
package cz.obrirel.mapapp.poi.data;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Poi::CPoiStatistics")
@Platform(
        library = "mapcontrol_jni",
        include = "Poi/Data/CPoiStatistics.h"
)
public class PoiStatistics extends NPointer {
	@StdString public native String getStatisticsJson();
}
