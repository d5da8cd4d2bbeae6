/*
 * Binds the native MapApp::CAppSetup class from the mapcontrol_jni library as a Java handle that
 * exposes no methods of its own.
 */
package cz.obrirel.mapapp;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::CAppSetup")
@Platform(include = "MapApplication/CAppSetup.h", library = "mapcontrol_jni")
public class NAppSetup extends NPointer {
}
