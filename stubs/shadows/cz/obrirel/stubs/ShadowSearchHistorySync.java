package cz.obrirel.stubs;

import cz.obrirel.mapapp.account.NAccount;
import cz.obrirel.mapapp.common.GenericResult;
import cz.obrirel.mapapp.search.history.SearchHistoryProvider;

import java.net.HttpURLConnection;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native map core's search history provider and the history server behind it, which can't be had:
 * it starts, and its sync (upload and download) sends the account's access token from the account manager; the server
 * refuses one that it doesn't take (401), else the sync ends with nothing sent or taken (as the favourites sync,
 * {@link ShadowFavouriteSyncController}).
 */
@Implements(SearchHistoryProvider.class)
public class ShadowSearchHistorySync {

    @Implementation
    protected GenericResult<?> init() {
        return ShadowReviews.ok();
    }

    @Implementation
    protected GenericResult<?> uploadHistory(NAccount account) {
        return sync(account);
    }

    @Implementation
    protected GenericResult<?> downloadHistory(NAccount account, int maxItemCount) {
        return sync(account);
    }

    private static GenericResult<?> sync(NAccount account) {
        ShadowWindyAccountManager accounts = ShadowWindyAccountManager.current;
        if (accounts == null || !accounts.acceptsToken(accounts.getAccessToken(account))) {
            return ShadowGenericResult.failed(GenericResult.class, HttpURLConnection.HTTP_UNAUTHORIZED);
        }
        return ShadowReviews.ok();
    }
}
