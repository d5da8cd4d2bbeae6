package cz.obrirel.stubs;

import cz.obrirel.mapapp.account.NAccount;
import cz.obrirel.mapapp.favourite.FavouriteProvider;
import cz.obrirel.mapapp.favourite.FavouriteSyncController;
import cz.obrirel.mapapp.favourite.FavouriteSyncResult;
import cz.obrirel.mapapp.favourite.SyncResult;
import cz.obrirel.mapapp.favourite.data.FavouriteVector;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native map core's favourites sync, whose server can't be had: a sync succeeds and creates, updates
 * and deletes no record (the favourites stay as the store holds them).
 */
@Implements(FavouriteSyncController.class)
public class ShadowFavouriteSync {

    @Implementation
    protected FavouriteSyncResult syncFavourites(NAccount account, FavouriteProvider provider) {
        SyncResult nothing = new SyncResult() {
            @Override
            public FavouriteVector getCreatedRecords() {
                return new FavouriteVector();
            }

            @Override
            public FavouriteVector getDeletedRecords() {
                return new FavouriteVector();
            }

            @Override
            public FavouriteVector getUpdatedRecords() {
                return new FavouriteVector();
            }
        };
        return new FavouriteSyncResult() {
            @Override
            public boolean isOk() {
                return true;
            }

            @Override
            public SyncResult getData() {
                return nothing;
            }
        };
    }
}
