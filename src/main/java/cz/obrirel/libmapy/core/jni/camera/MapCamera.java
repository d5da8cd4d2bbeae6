/*
 * Exposes the native map camera to Java as a pointer-backed handle that other classes pass by
 * reference into native calls.
 */
package cz.obrirel.libmapy.core.jni.camera;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapControl::Camera::CMapCamera")
@Platform(library = "mapcontrol_jni", include = "MapControl/Camera/CMapCamera.h")
public class MapCamera extends NPointer {
}
