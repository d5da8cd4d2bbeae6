package cz.obrirel.stubs;

import cz.obrirel.mapapp.account.NAccount;
import cz.obrirel.mapapp.common.GenericResult;
import cz.obrirel.mapapp.search.history.SearchHistoryItem;
import cz.obrirel.mapapp.search.history.SearchHistoryItemVector;
import cz.obrirel.mapapp.search.history.SearchHistoryProvider;
import cz.obrirel.mapapp.search.history.SearchHistoryResult;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stand-in for the native map core's search history provider and the history server behind it, which can't be had:
 * it starts, keeps each account's saved queries (newest first, a query saved again moves to the front) and lists the
 * last of them as query items (none where only places or destinations are asked for), and its sync (upload and
 * download) sends the account's access token from the account manager; the server refuses one that it doesn't take
 * (401), else the sync ends with nothing sent or taken (as the favourites sync, {@link ShadowFavouriteSyncController}).
 */
@Implements(SearchHistoryProvider.class)
public class ShadowSearchHistorySync {

    /** Each account's saved queries by its user id, newest first. */
    private static final Map<Integer, LinkedList<String>> QUERIES = new HashMap<>();

    @Implementation
    protected GenericResult<?> init() {
        return ShadowReviews.ok();
    }

    @Implementation
    protected GenericResult<?> saveQuery(NAccount account, String query, String searchPlaceName) {
        synchronized (QUERIES) {
            LinkedList<String> queries = QUERIES.computeIfAbsent(account.getUserId(), id -> new LinkedList<>());
            queries.remove(query);
            queries.addFirst(query);
        }
        return ShadowReviews.ok();
    }

    @Implementation
    protected SearchHistoryResult getLastItems(NAccount account, int itemsMaxCount, int mask) {
        List<String> last;
        synchronized (QUERIES) {
            List<String> queries = mask == SearchHistoryProvider.HistoryItemsMask.DEFAULT
                    ? QUERIES.getOrDefault(account.getUserId(), new LinkedList<>()) : List.of();
            last = new ArrayList<>(queries.subList(0, Math.min(itemsMaxCount, queries.size())));
        }
        SearchHistoryItemVector items = new SearchHistoryItemVector() {
            @Override
            public int size() {
                return last.size();
            }

            @Override
            public SearchHistoryItem at(int i) {
                return new SearchHistoryItem() {
                    @Override
                    public String getTitle() {
                        return last.get(i);
                    }

                    @Override
                    public int getType() {
                        return HISTORY_TYPE_QUERY;
                    }
                };
            }
        };
        return new SearchHistoryResult() {
            @Override
            public boolean isOk() {
                return true;
            }

            @Override
            public SearchHistoryItemVector getData() {
                return items;
            }
        };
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

    @Resetter
    public static void reset() {
        synchronized (QUERIES) {
            QUERIES.clear();
        }
    }
}
