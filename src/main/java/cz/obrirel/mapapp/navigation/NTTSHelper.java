package cz.obrirel.mapapp.navigation;

import cz.obrirel.libmapy.core.jni.NStringVector;

import java.util.ArrayList;
import java.util.List;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Extends Pointer directly. Both methods are static, so no instance is needed.
 */
@Name("MapApp::Navigation::CTTSHelper")
@Platform(library = "mapcontrol_jni",
        include = "MapApplication/Navigation/TTS/CTTSHelper.h")
public class NTTSHelper extends Pointer {

    /**
     * Returns the names of the TTS languages available in the native code as a Java list.
     * @see NNavigationPresenter#setTTSVoice(String)
     */
    public static List<String> getTTSLanguages() {
        // Copies the native vector into a Java list sized up front. An empty native vector gives
        // an empty list.
        NStringVector nativeLanguages = getAvailableLanguages();
        int size = nativeLanguages.size();
        List<String> languages = new ArrayList<>(nativeLanguages.size());
        for(int i = 0; i < size; i++) {
            languages.add(nativeLanguages.at(i));
        }

        return languages;
    }

    /**
     * Returns the names of the TTS languages available in the native code.
     * @see NNavigationPresenter#setTTSVoice(String)
     */
    @ByVal
    public static native NStringVector getAvailableLanguages();

}
