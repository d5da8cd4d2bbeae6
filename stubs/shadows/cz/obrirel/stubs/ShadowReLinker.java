package cz.obrirel.stubs;

import android.content.Context;

import com.getkeepsafe.relinker.ReLinker;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for loading the native map core (libraries sznmap and mapcontrol_jni), which can't be
 * had: the shadows in this package take the library's place, so there is nothing to load.
 */
@Implements(ReLinker.class)
public class ShadowReLinker {

    @Implementation
    protected static void loadLibrary(Context context, String library) {
    }
}
