/*
 * Source-only annotation that lists the int values of the native EPublicProfileSection enum. These
 * match the cast used in NSharedUrlEncoder.encodePublicProfile.
 */
package cz.obrirel.mapapp.sharing.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * With SOURCE retention the compiler drops this annotation, so it exists only for source checks
 * and reading.
 */
@Retention(RetentionPolicy.SOURCE)
@Platform(
    include = "Sharing/Data/EPublicProfileSection.h",
    library = "mapcontrol_jni"
)
@Name(PublicProfileSection.NATIVE_ENUM)
public @interface PublicProfileSection {
    String NATIVE_ENUM = "MapApp::Sharing::EPublicProfileSection";

    int NONE = 0;
    int REVIEWS = 1;
}
