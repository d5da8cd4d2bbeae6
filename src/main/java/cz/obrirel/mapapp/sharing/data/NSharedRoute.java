/*
 * Typed view of a decoded route URL. It gives the shared MultiRoute and the map state.
 */
package cz.obrirel.mapapp.sharing.data;

import cz.obrirel.mapapp.route.MultiRoute;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Platform(
        include = { "Sharing/Data/CSharedItem.h"},
        library = "mapcontrol_jni"
)
@Name("MapApp::Sharing::CSharedItem<MapApp::Route::CSMultiRoute>")
public class NSharedRoute extends NSharedUrl {

  NSharedRoute() {
  }

  // Called from NSharedUrl.asRoute once getSharedType has been read.
  NSharedRoute(NSharedUrl base) {
      super(base);
  }

  // The route is returned through a shared pointer, not copied.
  public native @SharedPtr MultiRoute getItem();

  public native @SharedPtr NMapInfo getMapInfo();
}
