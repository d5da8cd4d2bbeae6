/*
 * Java handle to a native search presenter that runs suggestion lookups and searches and reports
 * back through a SearchView it owns. The constructor creates that view first and passes it to
 * native allocation as the callback target. Listeners added here are stored in the view, which
 * calls each one for every notification. Queries carry an account, a Mercator bounding box and a
 * zoom, and optionally filters. release frees the view and then the presenter, and finalize frees
 * the presenter only if its address is still set.
 */
package cz.obrirel.mapapp.search;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.NBBoxD;
import cz.obrirel.libmapy.core.jni.poi.PoiIdVector;
import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapapp.account.NAccount;
import cz.obrirel.mapapp.search.action.SearchFilterVector;
import cz.obrirel.mapapp.search.suggestion.AddressSpecificationInfo;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Search::CSearchPresenter")
@Platform(
        library = "mapcontrol_jni",
        include = { "MapApplication/Search/CSearchPresenter.h" })
public class SearchPresenter extends NPointer {

    // Owns the notification fan-out; release sets it to null, so a second release call skips the
    // view and goes straight to deallocate.
    private SearchView mCallbacks;

    public SearchPresenter(NMapApplication application) {
        // The view has to exist before allocate runs, because allocate hands it to the native
        // presenter.
        mCallbacks = new SearchView();
        allocate(application, mCallbacks);
    }

    // The view keeps listeners in a list, so adding the same listener twice makes it receive every
    // notification twice.
    public void addCallbacks(ISearchPageCallbacks callbacks){
        mCallbacks.addCallbacks(callbacks);
    }

    // Removes only the first matching entry; a listener added twice stays registered once.
    public void removeCallbacks(ISearchPageCallbacks callbacks){
        mCallbacks.removeCallbacks(callbacks);
    }

    private native void allocate(@ByRef NMapApplication application, SearchView callbacks);

    public native void updateQuery(@ByVal NAccount authKey,
                                   @StdString String query,
                                   @ByRef NBBoxD merc,
                                   int zoom,
                                   @ByVal AddressSpecificationInfo addressSpecification);

    public native void setupSuggestionProvider(boolean useHistory,
                                        boolean useFavourites,
                                        boolean useCache,
                                        boolean useDirectory,
                                        boolean useVectran);

    public native void search(@ByVal NAccount authKey,
                              String query,
                              @ByRef NBBoxD boundingBox,
                              int zoom,
                              boolean retry,
                              boolean attachQueryToHistory,
                              @ByVal SearchFilterVector searchFilters);

    public native void searchForSpace(@ByVal NAccount authKey,
                                      String query,
                                      @ByRef NBBoxD boundingBox,
                                      int zoom,
                                      boolean attachQueryToHistory,
                                      @ByVal PoiIdVector historyToInsert,
                                      @ByVal SearchFilterVector SearchFilterVector);

    public native void cancel();

    public native void tryBetterSearch(@ByVal NAccount authKey,
                                       String query,
                                       @ByRef NBBoxD boundingBox,
                                       int zoom,
                                       boolean attachQueryToHistory,
                                       @ByVal SearchFilterVector SearchFilterVector);

    // The view is released first, so its native side is freed and its listener list emptied before
    // the presenter itself is deallocated.
    public void release(){
        if(mCallbacks != null){
            mCallbacks.release();
            mCallbacks = null;
        }
        deallocate();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // The non-zero check keeps a presenter already freed through release from being
        // deallocated a second time during finalization.
        if (address() != 0) deallocate();
    }
}
