/*
 * Wraps a native measurement built from a source geometry string. It exposes that source, a total
 * length, a read-only flag and a visual geometry held as a string vector.
 */
package cz.obrirel.mapapp.sharing.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.NStringVector;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(
		include = "Measure/CMeasure.h",
		library = "mapcontrol_jni"
)
@Name("MapApp::Measure::CMeasure")
public class Measure extends NPointer {

  /**
   * The native measure is allocated at once, so every getter works as soon as the constructor
   * returns. isReadOnly reports the readOnly value given here.
   */
  public Measure(String sourceGeometry, boolean readOnly) {
    allocate(sourceGeometry, readOnly);
  }

  private native void allocate(@StdString String sourceGeometry, boolean readOnly);

  public native @StdString String getSourceGeometry();

  public native double getTotalLength();

  public native boolean isReadOnly();

  /**
   * The visual geometry comes back by value as a separate native string vector, not as the source
   * string.
   */
  public native @ByVal NStringVector getVisualGeometry();
}
