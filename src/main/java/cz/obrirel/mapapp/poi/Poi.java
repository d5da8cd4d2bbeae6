/*
 * Java view of a native point-of-interest record, bound through JavaCPP to the C++ class named in
 * the @Name annotation. The large constructor turns the optional icon into a native image source
 * and hands every field to the native allocate in that method's own order. The object is then read
 * back through native getters. The integer and string constants are plain values that pass
 * straight through to the native side.
 */
package cz.obrirel.mapapp.poi;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.image.NImageSource;
import cz.obrirel.libmapy.core.jni.poi.PoiId;
import cz.obrirel.mapapp.location.NLocation;
import cz.obrirel.mapapp.poi.data.BookingHint;
import cz.obrirel.mapapp.poi.data.PoiRating;
import cz.obrirel.mapapp.poi.data.PoiStatistics;
import cz.obrirel.mapapp.poi.data.PoiTitleVars;
import cz.obrirel.libmapy.poi.PoiIcon;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Poi::CPoi")
@Platform(
        include = "MapApplication/Poi/CPoi.h",
        library = "mapcontrol_jni"
)
public class Poi extends NPointer {

	public static final int MARKER_SIZE_BIG = 0;
	public static final int MARKER_SIZE_MIDDLE = 1;
	public static final int MARKER_SIZE_SMALL = 2;
	public static final int MARKER_SIZE_MICRO = 3;
	public static final int MARKER_SIZE_NONE = 4;

	/**
	 * Cast to the native EMarkerContent enum in the same way as the marker sizes.
	 */
	public static final int MARKER_CONTENT_NONE = 0;
	public static final int MARKER_CONTENT_ICON = 1;
	public static final int MARKER_CONTENT_PHOTO = 2;

	/**
	 * Source-only marker annotation placed on getMarkerSize's result; it is discarded at compile
	 * time and does no runtime check.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface MarkerSize {
	}

	@Retention(RetentionPolicy.SOURCE)
	public @interface MarkerContent {
	}

	/**
	 * Passed unchanged as the visualGroup string to the native constructor.
	 */
	public static final String VISUAL_GROUP_OTHER = "other";
	public static final String VISUAL_GROUP_FIRM = "firm";
	public static final String VISUAL_GROUP_FIRM_PAID = "firm_paid";
	public static final String VISUAL_GROUP_OTHER_FULL = "other_full";

	/**
	 * Allocates a default-constructed native object behind this wrapper.
	 */
	public Poi() { allocate(); }

	public Poi(
			PoiId poiId,
			String title,
			String subtitle,
			String subtitle2,
			String note,
			NLocation location,
			int zoom,
			PoiTitleVars poiTitleVars,
			PoiIcon poiIcon,
			String visualGroup,
			String pictureUrl,
			String webUrl,
			String typeName,
			int markerSize,
			int markerContent,
			boolean exactMatch,
			boolean isCorrectedResult
	) {
		// The native call takes an image source by value, so a null icon is swapped for a newly
		// built default NImageSource rather than passing null.
		NImageSource imgSource = poiIcon != null ? poiIcon.toNativeImageSource() : new NImageSource(0, 0L, "");
		// The argument order differs from the constructor's parameter list, for example location
		// comes second, and must match the native allocate signature exactly.
		allocate(
				poiId,
				location,
				title,
				subtitle,
				imgSource,
				subtitle2,
				note,
				pictureUrl,
				zoom,
				poiTitleVars,
				visualGroup,
				webUrl,
				typeName,
				markerSize,
				markerContent,
				exactMatch,
				isCorrectedResult
		);
	}

	public native void allocate();

	public native void allocate(
			@ByVal PoiId poiId,
			@ByVal NLocation location,
			@StdString String title,
			@StdString String subtitle,
			@ByVal NImageSource nIconSource,
			@StdString String subtitle2,
			@StdString String note,
			@StdString String pictureUrl,
			int zoom,
			@ByVal PoiTitleVars poiTitleVars,
			@StdString String visualGroup,
			@StdString String webUrl,
			@StdString String typeName,
			@Cast("MapApp::Poi::EMarkerSize") int markerSize,
			@Cast("MapApp::Poi::EMarkerContent") int markerContent,
			boolean exactMatch,
			boolean isCorrectedResult
	);

	@ByVal public native PoiId getPoiId();

	@ByVal public native NLocation getLocation();

	@StdString public native String getTitle();

	@StdString public native String getSubtitle();

	@StdString public native String getSubtitle2();

	@StdString public native String getNote();

	@StdString public native String getPictureUrl();

	@StdString public native String getVisualGroup();

	@StdString public native String getTypeName();

	@Cast("int") @MarkerSize
	public native int getMarkerSize();

	@Cast("int") @MarkerContent
	public native int getMarkerContent();

	public native boolean isActive();

	public native int getZoom();

	@StdString public native String getWebUrl();

	public native long getPoiTypeId();

	@ByVal public native PoiRating getPoiRating();

	@ByVal public native PoiTitleVars getTitleVars();

	@ByVal public native NImageSource getIconSource();

	@ByVal public native PoiId getFirmId();

	@ByVal public native PoiStatistics getPoiStatistics();

	public native boolean isExactMatch();

	public native boolean isCorrectedResult();

	@ByVal public native BookingHint getBooking();

}
