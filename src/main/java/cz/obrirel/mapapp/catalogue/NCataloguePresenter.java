package cz.obrirel.mapapp.catalogue;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapapp.catalogue.data.NRegion;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * Offline Catalogue presenter
 * <p/>
 * Presenter to offline catalogue. Implements all "business" logic to interact with
 * offline regions of interests.
 */
@Platform(include = "MapApplication/Catalogue/CCataloguePresenter.h", library = "mapcontrol_jni")
@Name("MapApp::Catalogue::CCataloguePresenter")
@NativeCallbackClass
public class NCataloguePresenter extends NPointer {
    /** States of parent region */
    public static final int PARENT_STATE_ALL_DOWNLOADABLE = 0;
    public static final int PARENT_STATE_ALL_DELETABLE = 1;
    public static final int PARENT_STATE_ALL_PAUSABLE = 2;
    public static final int PARENT_STATE_ALL_PAUSED = 3;
    public static final int PARENT_STATE_UNKNOWN = 4;

    /**
     * Possible actual states of parent region
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ParentState {}

    /**
     * The presenter creates and owns this view. The native presenter receives it in allocate and
     * sends every UI update through it.
     */
    private NCatalogueView mCatalogueView;

    /**
     * Create the presenter to control offline catalogue.
     *
     * @param app Application context
     */
    public NCataloguePresenter(NMapApplication app) {
        // The view must exist before allocate, because the native presenter is bound to this view
        // at allocation time and cannot be given another one later.
        mCatalogueView = new NCatalogueView();
        allocate(app, mCatalogueView);
    }

    /**
     * Set or unset callbacks.
     *
     * Must be called to activate view.
     * Set to null to stop notifications from view.
     *
     * @param callbacks ICatalogueViewCallbacks implementation or null.
     */
    public void setCallbacks(ICatalogueViewCallbacks callbacks) {
        // Callbacks always run on the main thread. Passing null stops delivery, but events already
        // posted still run and find no callbacks, so they are dropped.
        mCatalogueView.setCallbacks(callbacks);
    }

    /**
     * Enable or disable view events processing.
     *
     * If disabled, UI events are just buffered, not discarded.
     * Enabling the view again processes all buffered events.
     *
     * @param enable true for enable, false for disable
     */
    public void setViewEnabled(boolean enable) {
        if (mCatalogueView != null) {
            // While disabled, events keep being posted by native code and wait in the view's proxy
            // rather than reaching the callbacks.
            mCatalogueView.setViewEnabled(enable);
        }
    }

    /** Allocation */
    private native void allocate(@ByRef NMapApplication app, NCatalogueView view);

    /**
     * Update catalogue.
     */
    public native void updateCatalogue();

    /**
     * Search regions
     *
     * @param query    search query
     */
    public native void searchRegions(@StdString String query);

    /**
     * Load region
     *
     * @param regionId Region id
     */
    public native void loadRegion(@StdString String regionId);

    /**
     *  Load data for root region and go to root region
     */
    public native void loadRootRegion();

    /**
     * Retrieve path to icons used for rendering various kind of region info.
     *
     * @return Path to icon directory
     */
    public native
    @StdString
    String getIconDir();

    /**
     * Start update of regions
     *
     * @param regionIds regions to update
     */
    public native
    void updateRegion(@StdString String regionIds);

    /**
     * Get regions available updates
     *
     * @return Available updates total size
     */
    public native long getAvailableUpdatesSize();

    /**
     * Start download of regions by IDs
     *
     * @param regionIds regions to download
     */
    public native void downloadRegion(@StdString String regionIds);

    /**
     * Pause download of regions by IDs
     *
     * @param regionIds regions to pause download on
     */
    public native void pauseRegion(@StdString String regionIds);

    /**
     * Resume download of regions by IDs
     *
     * @param regionIds regions to resume download on
     */
    public native void resumeRegion(@StdString String regionIds);

    /**
     * Delete regions by IDs
     *
     * @param regionIds regions to delete
     */
    public native void deleteRegion(@StdString String regionIds);

    /**
     * Retrieve actual state of parent region
     *
     * @return Actual state of parent region
     */
    @ParentState
    @Cast("int")
    public native int getParentState();

    /**
     * Returns parent region of actually selected region
     *
     * @return Parent region
     */
    public native
    @ByVal
    NRegion getParentRegion();
}
