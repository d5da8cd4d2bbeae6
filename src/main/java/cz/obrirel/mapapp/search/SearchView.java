/*
 * Receives notifications from the native search view and relays each one to every registered
 * ISearchPageCallbacks, in the order the listeners were added. Allocation passes this Java object
 * raw to native code as its callback target. Delivery methods that carry data check the native
 * pointer first, then read the current result, better result or suggestions from native code and
 * pass it on. Those methods and release are synchronized, so a delivery cannot overlap with
 * release freeing the native side and clearing the listeners.
 */
package cz.obrirel.mapapp.search;

import cz.obrirel.mapapp.search.suggestion.SuggestionResult;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import java.util.LinkedList;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.Raw;

@NativeCallbackClass
@Name("MapApp::Search::CAndroidSearchView")
@Platform(
        library = "mapcontrol_jni",
        include = {"Android/MapApplication/Search/CAndroidSearchView.h"}
)
class SearchView extends Pointer {

    // Listeners in the order they were added; duplicates are allowed, and remove drops only the
    // first equal entry.
    private LinkedList<ISearchPageCallbacks> mSearchPageCallbacks;

    public SearchView(){
        mSearchPageCallbacks = new LinkedList<>();
        // Passes the object itself to native code so that native notifications are dispatched to
        // the methods below.
        allocate(this);
    }

    public void addCallbacks(ISearchPageCallbacks callbacks){
        mSearchPageCallbacks.add(callbacks);
    }

    public void removeCallbacks(ISearchPageCallbacks callbacks) {
        mSearchPageCallbacks.remove(callbacks);
    }

    private native void allocate(@Raw Object searchView);

    // After deallocate the address is 0, so any later synchronized delivery returns early instead
    // of reading freed native data.
    public synchronized void release() {
        if (address() != 0) {
            deallocate();
        }
        mSearchPageCallbacks.clear();
    }

    // Plain notifications like this one are not synchronized and skip the null check, because they
    // read nothing from native memory.
    public void clearSearchResults(){
        for(ISearchPageCallbacks callbacks : mSearchPageCallbacks){
            callbacks.onClearSearchResults();
        }
    }

    public void showSearchProgress(){
        for(ISearchPageCallbacks callbacks : mSearchPageCallbacks){
            callbacks.onShowSearchProgress();
        }
    }

    public void hideSearchProgress(){
        for(ISearchPageCallbacks callbacks : mSearchPageCallbacks){
            callbacks.onHideSearchProgress();
        }
    }

    public synchronized void resultAvailable(){
        // Once released, the address is 0 and the native result can no longer be read, so the
        // notification is dropped.
        if (this.isNull()) {
            return;
        }
        // The result is fetched once, and that same instance is passed to every listener.
        SearchResult result = getResult();
        for(ISearchPageCallbacks callbacks : mSearchPageCallbacks){
            callbacks.onResultAvailable(result);
        }
    }

    public void showSearchError(final int do_source, final int error_code, final String message){
        for(ISearchPageCallbacks callbacks : mSearchPageCallbacks){
            callbacks.onShowSearchError(do_source, error_code, message);
        }
    }

    public void showNoResult(final int do_source){
        for(ISearchPageCallbacks callbacks : mSearchPageCallbacks){
            callbacks.onShowNoResult(do_source);
        }
    }

    public void showBetterSearchInProgress(){
        for(ISearchPageCallbacks callbacks : mSearchPageCallbacks){
            callbacks.onShowBetterSearchInProgress();
        }
    }

    public void showBetterSearchFailed(){
        for(ISearchPageCallbacks callbacks : mSearchPageCallbacks){
            callbacks.onShowBetterSearchFailed();
        }
    }

    public synchronized void betterResultAvailable(){
        if (this.isNull()) {
            return;
        }
        // Reads the separate better-result slot rather than the regular result.
        SearchResult result = getBetterResult();
        for(ISearchPageCallbacks callbacks : mSearchPageCallbacks){
            callbacks.onBetterResultAvailable(result);
        }
    }

    public void showNoInternetConnection(){
        for(ISearchPageCallbacks callbacks : mSearchPageCallbacks){
            callbacks.onShowNoInternetConnection();
        }
    }

    public synchronized void showSearchResultForSpace(){
        if (this.isNull()) {
            return;
        }
        // Uses the same result slot as resultAvailable; only the listener method that receives it
        // differs.
        SearchResult result = getResult();
        for(ISearchPageCallbacks callbacks : mSearchPageCallbacks){
            callbacks.onResultForSpaceAvailable(result);
        }
    }

    public synchronized void showSuggestionResult(){
        if (this.isNull()) {
            return;
        }
        SuggestionResult suggestions = getSuggestionResult();
        for(ISearchPageCallbacks callbacks : mSearchPageCallbacks){
            callbacks.onSuggestionsAvailable(suggestions);
        }
    }

    public native @ByRef SearchResult getResult();

    public native @ByRef SearchResult getBetterResult();

    public native @ByRef SuggestionResult getSuggestionResult();
}
