/*
 * Listener interface for map data events: update availability, download progress, update
 * completion, catalogue state changes, region loading and readiness of essential map data.
 */
package cz.obrirel.mapapp.mapdatacontroller;

import cz.obrirel.mapapp.catalogue.data.NCatalogueState;

public interface IMapDataControllerCallbacks {
    void onUpdateAvailable(long completeUpdateSize);
    void onUpdateProgressChanged(long downloadedChunkSize, long pendingChunkSize);
    void onUpdateEnd(boolean isUpdateStopped, int code, String message);
    void onCatalogueStateChanged(NCatalogueState catalogueState);
    void onRegionsLoaded();
    void onMapEssentialsStateChanged(boolean mapEssentialsReady);
}
