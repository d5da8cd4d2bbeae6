package cz.obrirel.mapapp.favourite.settings;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.common.BooleanResult;
import cz.obrirel.mapapp.common.GenericResult;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Binds the native favourite settings provider. Each user has two separate flags, review
 * notifications and review notifications UI, read and written independently. Getters return a
 * BooleanResult that holds the flag only on success. Setters return a GenericResult carrying no
 * value, used only to detect failure.
 */
@Platform(include = {"MapApplication/Favourite/Settings/CFavouriteSettingsProvider.h"}, library = "mapcontrol_jni")
@Name("MapApp::Favourite::CFavouriteSettingsProvider")
public class FavouriteSettingsProvider extends NPointer {
    /**
     * Gets flag if review notifications for this user are enabled.
     * @param userid
     * @return On success contains flag value.
     */
    public native @ByVal BooleanResult getReviewNotificationsEnabled(long userid);

    /**
     * Gets flag if review notifications UI for this user is enabled.
     * @param userid
     * @return On success contains flag value.
     */
    public native @ByVal BooleanResult getReviewNotificationsUIEnabled(long userid);

    /**
     * Sets flag if review notifications for this user are enabled.
     * @param userid
     * @param enabled
     */
    public native @ByVal
    GenericResult<?> setReviewNotificationsEnabled(long userid,
                                         boolean enabled);

    /**
     * Sets flag if review notifications UI for this user is enabled.
     * @param userId
     * @param enabled
     */
    public native @ByVal
    GenericResult<?> setReviewNotificationsUIEnabled(long userId,
                                         boolean enabled);
}
