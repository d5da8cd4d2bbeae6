// Stand-in for Fabric Answers (com.crashlytics.android:answers), which no registry serves here.
// Only the members the app calls; a custom event is handed on to Firebase Analytics, the app's served analytics.
package com.crashlytics.android.answers;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

public class Answers {

    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logCustom(CustomEvent event) {
        FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext())
                .logEvent(event.getName(), event.getAttributes());
    }
}
