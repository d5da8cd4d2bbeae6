package cz.obrirel.mapapp.catalogue;

import cz.obrirel.mapapp.catalogue.data.NRegion;
import cz.obrirel.mapapp.catalogue.data.NRegionState;
import cz.obrirel.mapapp.catalogue.data.NRegionStatePairVector;

/**
 * Callbacks for catalogue view.
 * <p>
 * Methods are called on UI thread.
 */
public interface ICatalogueViewCallbacks {
    /**
     * Show regions list.
     *
     * @param data list of all regions
     */
    void showRegions(NRegionStatePairVector data);

    /**
     * Show set of regions at current location.
     *
     * @param data list of nearby regions
     */
    void showRegionsAtCurrentLocation(NRegionStatePairVector data);

    /**
     * Update region view when info state for region changes.
     *
     * @param data Region information
     */
    void updateRegionState(NRegionState data);

    /**
     * Call when should show "Download all" button
     */
    void showDownloadAll();

    /**
     * Call when should show "Pause all" button
     */
    void showPauseAll();

    /**
     * Call when should show "Delete all" button
     */
    void showDeleteAll();

    /**
     * Call when should show "Continue all" button
     */
    void showContinueAll();

    /**
     * Call when should show header with parent regions
     *
     * @param data Region information
     */
    void showParentRegionHeader(NRegion data);

    /**
     * Call when should update header with parent region
     *
     * @param data Region information
     */
    void updateParentRegionHeader(NRegionState data);

    /**
     * Call when should hide header with parent region
     */
    void hideParentRegionHeader();

    /**
     * Call when should show popup message informing about update of catalogue
     */
    void showCatalogueUpdateAvailable();

    /**
     * Call when existing update of catalogue should be changed to state that update is in progress
     */
    void showCatalogueUpdateInProgress();

    /**
     * Call when popup message informing about update of catalogue should be hidden
     */
    void hideCatalogueUpdate();

    /**
     * Call when should show error popup
     *
     * @param errorCode The error code
     * @param errorMessage The error message
     */
    void showError(int errorCode, String errorMessage);

    /**
     * Update offline data size info
     *
     * @param offlineDataSize The size of all offline data
     */
    void updateSpaceIndicator(long offlineDataSize);

    /**
     * Show download overall progress
     *
     * @param downloadedSize The size of downloaded data to date
     * @param completeSize The size of data to download in total
     */
    void showOverallProgress(long downloadedSize, long completeSize);

    /**
     * Hide download overall progress
     */
    void hideOverallProgress();
}
