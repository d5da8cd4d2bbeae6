/*
 * Binds the generic result wrapper to the native result template for paths, so getData yields the
 * wrapped path as an NPath copy.
 */
package cz.obrirel.mapapp.utils.filesystem;

import cz.obrirel.mapapp.common.GenericResult;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Common::TResult<::Utils::FileSystem::CPath>")
@Platform(include = "MapApplication/Common/TResult.h", library = "mapcontrol_jni")
public class PathResult extends GenericResult<NPath> {

  @Override
  public native @ByVal NPath getData();
}
