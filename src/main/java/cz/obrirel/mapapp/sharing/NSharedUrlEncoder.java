/*
 * Binds a native encoder that turns app objects into shareable URL strings. The constructor
 * allocates the native instance from a copy of an NAppSetup. Each encode method then returns a
 * StringResult by value. The POI, route, points and measure encoders also take an NMapInfo
 * describing the map view. The gallery, favourite and public-profile encoders take only their own
 * item.
 */
package cz.obrirel.mapapp.sharing;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.NAppSetup;
import cz.obrirel.mapapp.common.StringResult;
import cz.obrirel.mapapp.favourite.Favourite;
import cz.obrirel.mapapp.poi.Poi;
import cz.obrirel.mapapp.poi.PoiVector;
import cz.obrirel.mapapp.route.MultiRoute;
import cz.obrirel.mapapp.sharing.data.Measure;
import cz.obrirel.mapapp.sharing.data.NMapInfo;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(
		include = "Sharing/CSharedUrlEncoder.h",
		library = "mapcontrol_jni"
)
@Name("MapApp::Sharing::CSharedUrlEncoder")
public class NSharedUrlEncoder extends NPointer {

	/**
	 * The native encoder is allocated here, so the encode methods can be used as soon as
	 * construction returns.
	 */
	public NSharedUrlEncoder(final NAppSetup setup) {
		allocate(setup);
	}

	public native void allocate(@ByVal NAppSetup setup);

	/**
	 * Both arguments cross as shared pointers, not as native copies.
	 */
	@ByVal
  public native StringResult encodePoi(@SharedPtr NMapInfo mapInfo,
                        @SharedPtr Poi poi);

	@ByVal
  public native StringResult encodeRoute(@SharedPtr NMapInfo mapInfo,
                        @SharedPtr MultiRoute route);

	/**
	 * Unlike the other item encoders, the POI list is passed by value, so native code works on a
	 * copy of the vector.
	 */
	@ByVal
  public native StringResult encodePoints(@SharedPtr NMapInfo mapInfo,
                         @ByVal PoiVector pointsOfInterest);

	@ByVal
  public native StringResult encodeMeasure(@SharedPtr NMapInfo mapInfo,
                                          @SharedPtr Measure measure);

	/**
	 * Gallery encoding takes only an id string and no map info.
	 */
	@ByVal
  public native StringResult encodeGallery(@StdString String galleryId);

	@ByVal
  public native StringResult encodeFavourite(@SharedPtr Favourite favourite);

	/**
	 * section is cast to the native EPublicProfileSection enum. Its values are listed in
	 * PublicProfileSection, for example NONE is 0 and REVIEWS is 1.
	 */
	@ByVal
  public native StringResult encodePublicProfile(@StdString String publicUserId, @Cast("MapApp::Sharing::EPublicProfileSection") int section);
	
}
