/*
 * Java side of the native search presenter. The constructor wraps the page callbacks in an
 * NSearchView and gives it to native code, so native code reports results back through that view.
 * Search, history and suggestion calls go straight to native methods. release tears down the view
 * first and then frees the native presenter. finalize frees the native presenter only if it has
 * not been freed already.
 */
package cz.obrirel.mapapp.search;

import cz.obrirel.mapapp.NPresenter;
import cz.obrirel.mapapp.location.NLocation;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Search::CSearchPresenter")
@Platform(include = "MapApplication/Search/CSearchPresenter.h", library = "mapcontrol_jni")
public class NSearchPresenter extends NPresenter {

    private NSearchView mCallbacks;

    public NSearchPresenter(ISearchPageCallbacks callbacks){
        // The view must exist before allocate, because the native presenter is built around it.
        mCallbacks = new NSearchView(callbacks);
        allocate(mCallbacks);
    }

    private native void allocate(NSearchView view);

    /**
     * Only valid before release. After release, mCallbacks is null and this call would throw.
     */
    public void addCallbacks(ISearchPageCallbacks callbacks)
    {
        mCallbacks.addCallbacks(callbacks);
    }

    /**
     * Remove presenter callbacks and native class
     */
    @Override
    public void release() {
        // Nulling the field after releasing the view stops a second release from freeing the view
        // twice.
        if (mCallbacks != null) {
            mCallbacks.release();
            mCallbacks = null;
        }
        deallocate();
    }

    /**
     * Call native class deallocation
     */
    @Override
    protected void finalize() throws Throwable{
        super.finalize();
        // A zero address means the native object was already freed, for example through release,
        // so deallocate is skipped.
        if(address() != 0){
            deallocate();
        }
    }

    public native void search(String query, boolean showCitiesSearchOption,
                              boolean showCategorySearchOption);

    public native void updateQuery(@StdString String text);

    public native
    @ByVal
    NSearchHistoryItemVector getHistoryItems(int minItems, boolean sorted);

    public native
    void deleteHistoryItem(@ByVal NSearchHistoryItem item);

    public native void clearHistory();

    public native void sendPoiIntoHistory(String query, long spaceId,
                                          String title, String categoryName, @ByVal NLocation location);


    public native
    void setupSuggestionProvider(boolean useOffline, boolean useBbox, boolean useCity,
                                 boolean useSeznam, boolean useGoogle);

    public native void tryBetterSearch(String query, boolean suggest);

    /**
     * The number of ids is passed separately as size, next to the array itself.
     */
    public native void searchForSpace(String query, long[] spaceIds, int size, boolean bbox);
}
