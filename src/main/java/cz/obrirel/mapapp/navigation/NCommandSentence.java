/*
 * Binds a native command sentence whose words are read by index through getWord, with getWordCount
 * giving their number; each word comes back as a by-value copy.
 */
package cz.obrirel.mapapp.navigation;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Navigation::CCommandSentence")
@Platform(library = "mapcontrol_jni", include = "MapApplication/Navigation/Command/CCommandSentence.h")
public class NCommandSentence extends NPointer {
    @ByVal
    public native NCommandWord getWord(int index);

    public native int getWordCount();
}
