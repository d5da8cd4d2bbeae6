/*
 * Runs favourite sync in native code and reports progress back to Java. The constructor stores an
 * observer and then registers this object with native code as the callback target. During
 * syncFavourites the native side calls onSyncInfoChanged, which reads the current progress through
 * getInfo and passes it to the observer.
 */
package cz.obrirel.mapapp.favourite;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.account.NAccount;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.Raw;

@Name("MapApp::Android::CFavouriteSyncController")
@Platform(
        include = { "Android/MapApplication/Favourite/CFavouriteSyncController.h" },
        library = "mapcontrol_jni"
)
public class FavouriteSyncController extends NPointer {

    //region inner classes

    public interface ISyncProgressInfoObserver {
        /**
         * Receives a FavouriteSyncProgressInfo that is a copy taken when the change was reported.
         */
        void onSyncProgressInfoChanged(FavouriteSyncProgressInfo info);
    }

    //endregion

    //region fields

    private ISyncProgressInfoObserver mSyncProgressInfoObserver;

    //endregion

    //region constructor

    public FavouriteSyncController(ISyncProgressInfoObserver observer) {
        // Stored before allocate, so it is in place before native code holds a reference that can
        // invoke onSyncInfoChanged; a null observer would throw there.
        mSyncProgressInfoObserver = observer;
        // @Raw passes this Java object itself to native code as the callback target.
        allocate(this);
    }

    //endregion

    //region methods

    private native void allocate(@Raw Object callbackObject);

    // The account is copied in, while the provider is passed by reference to the existing native
    // object.
    public native @ByVal FavouriteSyncResult syncFavourites(
            @ByVal NAccount account,
            @ByRef FavouriteProvider provider
    );

    public native @ByVal FavouriteSyncProgressInfo getInfo();


    /**
     * Called from native code when the sync progress changes; passes the current info to the observer.
     */
    @SuppressWarnings("unused")
    private void onSyncInfoChanged() {
        // getInfo returns a by-value copy, so the observer gets a snapshot that later native
        // changes do not alter.
        FavouriteSyncProgressInfo info = getInfo();
        mSyncProgressInfoObserver.onSyncProgressInfoChanged(info);
    }

    //endregion
}
