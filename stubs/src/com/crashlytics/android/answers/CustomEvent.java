// Stand-in for Fabric Answers' CustomEvent (com.crashlytics.android:answers), which no registry serves here.
// Only the members the app calls: a named event with string attributes.
package com.crashlytics.android.answers;

import android.os.Bundle;

public class CustomEvent {

    private final String name;
    private final Bundle attributes = new Bundle();

    public CustomEvent(String name) {
        this.name = name;
    }

    public CustomEvent putCustomAttribute(String key, String value) {
        attributes.putString(key, value);
        return this;
    }

    public String getName() {
        return name;
    }

    public Bundle getAttributes() {
        return attributes;
    }
}
