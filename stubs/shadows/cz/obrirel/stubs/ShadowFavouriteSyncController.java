package cz.obrirel.stubs;

import cz.obrirel.mapapp.account.NAccount;
import cz.obrirel.mapapp.favourite.FavouriteProvider;
import cz.obrirel.mapapp.favourite.FavouriteSyncController;
import cz.obrirel.mapapp.favourite.FavouriteSyncResult;
import cz.obrirel.mapapp.favourite.SyncResult;

import java.net.HttpURLConnection;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the native map core's favourites sync and the server behind it, which can't be had: the sync sends the
 * account's access token from the account manager; the server refuses one that it doesn't take (401), else the sync
 * ends with nothing created, changed or deleted (the store is only on the device).
 */
@Implements(FavouriteSyncController.class)
public class ShadowFavouriteSyncController {

    @RealObject
    private FavouriteSyncController real;

    @Implementation
    protected void allocate(Object callbackObject) {
        NativeHandles.allocate(real);
    }

    @Implementation
    protected FavouriteSyncResult syncFavourites(NAccount account, FavouriteProvider provider) {
        ShadowWindyAccountManager accounts = ShadowWindyAccountManager.current;
        if (accounts == null || !accounts.acceptsToken(accounts.getAccessToken(account))) {
            return ShadowGenericResult.failed(FavouriteSyncResult.class, HttpURLConnection.HTTP_UNAUTHORIZED);
        }
        SyncResult result = new SyncResult();
        NativeHandles.allocate(result);
        return ShadowGenericResult.of(FavouriteSyncResult.class, result);
    }

    /** A sync's result. */
    @Implements(FavouriteSyncResult.class)
    public static class Result extends ShadowGenericResult {
        @Implementation
        protected SyncResult getData() {
            return (SyncResult) data;
        }
    }
}
