package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.NBBoxD;
import cz.obrirel.libmapy.core.jni.poi.PoiId;
import cz.obrirel.libmapy.core.jni.poi.PoiIdVector;
import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapapp.account.NAccount;
import cz.obrirel.mapapp.location.NLocation;
import cz.obrirel.mapapp.poi.Poi;
import cz.obrirel.mapapp.poi.PoiVector;
import cz.obrirel.mapapp.poi.data.PoiTitleVars;
import cz.obrirel.mapapp.search.SearchPresenter;
import cz.obrirel.mapapp.search.SearchResult;
import cz.obrirel.mapapp.search.action.SearchFilterVector;
import cz.obrirel.mapapp.search.suggestion.AddressSpecificationInfo;
import cz.obrirel.mapapp.search.suggestion.Suggestion;
import cz.obrirel.mapapp.search.suggestion.SuggestionResult;
import cz.obrirel.mapapp.search.suggestion.SuggestionVector;

import android.os.Handler;
import android.os.Looper;

import org.bytedeco.javacpp.Pointer;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the native map core's search presenter, which can't be had: its suggestion provider offers the
 * current location and the map pick for an empty query (as set up), the earlier searched queries that start with
 * the typed text and, for a query of coordinates ("latitude, longitude"), the place there, after clearing the view's
 * last results; a search keeps its query in
 * the history, clears the view's last results, then finds the place at the coordinates that it names and else tells
 * the view that nothing was found (the stand-in holds no other places; the places that the history's queries found are the places it knows, which the
 * reviews server's stand-in, ShadowReviews, offers near a visit). The values of the suggestion and result objects it hands out are kept here by their
 * handles.
 */
@Implements(SearchPresenter.class)
public class ShadowSearchPresenter {

    /** The values behind the handles: a Suggestion's {type, query}, a vector's list, a result's query and vector. */
    static final Map<Long, Object> VALUES = new HashMap<>();
    private static final LinkedHashSet<String> HISTORY = new LinkedHashSet<>();
    private static final Pattern COORDINATES = Pattern.compile("\\s*(-?\\d+(?:\\.\\d+)?)\\s*,\\s*(-?\\d+(?:\\.\\d+)?)\\s*");

    @RealObject
    private SearchPresenter real;
    private Object view;
    private boolean currentLocation, locationPick, historyQueries = true;

    @Implementation
    protected void allocate(NMapApplication application,
            @ClassName("cz.obrirel.mapapp.search.SearchView") Object callbacks) {
        NativeHandles.allocate(real);
        view = callbacks;
    }

    @Implementation
    protected void setupSuggestionProvider(boolean useHistory, boolean useFavourites, boolean useCache,
            boolean useDirectory, boolean useVectran) {
        currentLocation = useHistory;
        locationPick = useCache;
        historyQueries = useVectran;
    }

    @Implementation
    protected void updateQuery(NAccount authKey, String query, NBBoxD merc, int zoom,
            AddressSpecificationInfo addressSpecification) {
        List<Suggestion> suggestions = new ArrayList<>();
        if (query.isEmpty() && currentLocation) {
            suggestions.add(suggestion(Suggestion.SUGGESTION_CURRENT_LOCATION, ""));
        }
        if (query.isEmpty() && locationPick) {
            suggestions.add(suggestion(Suggestion.SUGGESTION_MAPLOCATIONPICK, ""));
        }
        for (String past : HISTORY) {
            if (historyQueries && past.toLowerCase().startsWith(query.toLowerCase())) {
                suggestions.add(suggestion(Suggestion.SUGGESTION_HISTORY_QUERY, past));
            }
        }
        Matcher coordinates = COORDINATES.matcher(query);
        if (coordinates.matches()) {
            double lat = Double.parseDouble(coordinates.group(1)), lon = Double.parseDouble(coordinates.group(2));
            Poi poi = new Poi(PoiId.CoorId(), query.trim(), "", "", "", NLocation.fromWgs(lon, lat, 0), 17,
                    new PoiTitleVars(query.trim(), "", "", "", "", "", ""), null, Poi.VISUAL_GROUP_OTHER, "", "", "", 0, 0,
                    false, false);
            suggestions.add(handle(new Suggestion(), new Object[] {Suggestion.SUGGESTION_ONLINE_SEARCH, query, poi}));
        }
        SuggestionVector vector = handle(new SuggestionVector(), suggestions);
        ReflectionHelpers.callInstanceMethod(view, "clearSearchResults");
        ShadowSearchView.result = handle(new SuggestionResult(), new Object[] {query, vector});
        ReflectionHelpers.callInstanceMethod(view, "showSuggestionResult");
    }

    @Implementation
    protected void search(NAccount authKey, String query, NBBoxD boundingBox, int zoom, boolean retry,
            boolean attachQueryToHistory, SearchFilterVector searchFilters) {
        found(query, attachQueryToHistory);
    }

    @Implementation
    protected void searchForSpace(NAccount authKey, String query, NBBoxD boundingBox, int zoom,
            boolean attachQueryToHistory, PoiIdVector historyToInsert, SearchFilterVector filters) {
        found(query, attachQueryToHistory);
    }

    private void found(String query, boolean attachQueryToHistory) {
        if (attachQueryToHistory && !query.isEmpty()) {
            HISTORY.add(query);
        }
        ReflectionHelpers.callInstanceMethod(view, "clearSearchResults");
        Poi place = place(query);
        // The answer comes after the clearing, as the core's from its own thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (place != null) {
                ShadowSearchView.searchResult = handle(new SearchResult(), new Object[] {query, handle(new PoiVector(), List.of(place))});
                ReflectionHelpers.callInstanceMethod(view, "resultAvailable");
                return;
            }
            ReflectionHelpers.callInstanceMethod(view, "showNoResult", ReflectionHelpers.ClassParameter.from(int.class, 0));
        });
    }

    /** The place at the coordinates that a query names, else null. */
    private static Poi place(String query) {
        Matcher coordinates = COORDINATES.matcher(query);
        if (!coordinates.matches() || Math.abs(Double.parseDouble(coordinates.group(1))) > 90) {
            return null;
        }
        return new Poi(PoiId.CoorId(), query.trim(), "", "", "", NLocation.fromWgs(
                Double.parseDouble(coordinates.group(2)), Double.parseDouble(coordinates.group(1)), 0), 17, null,
                null, "", "", "", "", Poi.MARKER_SIZE_NONE, Poi.MARKER_CONTENT_NONE, false, false);
    }

    /** The places that the searched queries of the history found. */
    static List<Poi> searchedPlaces() {
        List<Poi> places = new ArrayList<>();
        for (String query : new ArrayList<>(HISTORY)) {
            Poi place = place(query);
            if (place != null) places.add(place);
        }
        return places;
    }

    @Resetter
    public static void reset() {
        VALUES.clear();
        HISTORY.clear();
    }

    private static Suggestion suggestion(int type, String query) {
        return handle(new Suggestion(), new Object[] {type, query});
    }

    static <T extends Pointer> T handle(T pointer, Object values) {
        NativeHandles.allocate(pointer);
        VALUES.put(pointer.address(), values);
        return pointer;
    }

    static Object[] values(Pointer pointer) {
        return (Object[]) VALUES.get(pointer.address());
    }
}
