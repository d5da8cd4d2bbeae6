/*
 * Asks native code for a URI string describing an image source. The source is copied by value, and
 * x and y are passed through unchanged as ints to the native getImageUri.
 */
package cz.obrirel.mapapp.utils;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.image.NImageSource;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Uri::CImageUriProvider")
@Platform(include="MapApplication/Uri/CImageUriProvider.h", library="mapcontrol_jni")
public class NImageUriProvider extends NPointer {

  public NImageUriProvider() {
    super();
  }

  public native @StdString
  String getImageUri(@ByVal NImageSource src, int x, int y);
}
