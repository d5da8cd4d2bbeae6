/*
 * Wraps a native file-system path. fromUtf8 builds one from a Java string, and the getters convert
 * the whole path, or its directory and file-name parts, back into Java strings.
 */
package cz.obrirel.mapapp.utils.filesystem;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("::Utils::FileSystem::CPath")
@Platform(include = "MapApplication/submodules/Utils/FileSystem/CPath.h", library = "mapcontrol_jni")
public class NPath extends NPointer {

  @Name("FromUtf8")
  public native static @ByVal NPath fromUtf8(@StdString String path);

  /**
   * Overriding toString lets string concatenation and logging show the native path text.
   */
  @Override
  @Name("ToUtf8")
  public native @StdString String toString();

  @Name("GetDirectoryName")
  public native @StdString String getDirectoryName();

  @Name("GetFileName")
  public native @StdString String getFileName();

}
