package cz.obrirel.stubs;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for Firebase's start under Robolectric: on a device FirebaseInitProvider (manifest) starts the default
 * app before MapAndroidApplication.onCreate, but Robolectric installs no content providers. The default app is
 * started here on first use, from the same options (res/values/firebase.xml, which point nowhere).
 */
@Implements(FirebaseApp.class)
public class ShadowFirebaseApp {

    @Implementation
    protected static FirebaseApp getInstance() {
        Context context = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context);
        return FirebaseApp.getInstance(FirebaseApp.DEFAULT_APP_NAME);
    }
}
