/*
 * Declares a Java handle for the native TTS command generator class, with no members of its own
 * beyond NPointer.
 */
package cz.obrirel.mapapp.navigation;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Navigation::CTTSCommandGenerator")
@Platform(library = "mapcontrol_jni",
        include = "MapApplication/Navigation/TTS/CTTSCommandGenerator.h")
public class NTTSCommandGenerator extends NPointer {

}
