/*
 * Hosts a MapView in a fragment, forwards map clicks to a popup and holds back work until the map
 * can render. It observes the map context's viewport LiveData and, once that context's lifecycle
 * is RESUMED, runs and clears the actions queued by whenRenderReadyRun; onPause drops any still
 * queued. The map context is republished through a LiveData set in onCreateView and reset to null
 * in onDestroyView, and getPopup builds its popup from that value.
 */
package cz.obrirel.libmapy;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cz.obrirel.libmapy.core.jni.poi.MapPoi;
import cz.obrirel.libmapy.location.AnuLocation;
import cz.obrirel.libmapy.mapmodule.PopupDescription;
import cz.obrirel.libmapy.popup.Popup;
import cz.obrirel.libmapy.popup.PopupBuilder;
import cz.obrirel.maps.R;

import java.util.LinkedList;
import java.util.List;

public class MapFragmentV4 extends Fragment implements MapContext.OnMapClickListener {
    
    private MapView mMapView;
    /**
     * Copied into each new MapView in onCreateView, so a later setSaveMapState affects only the
     * next view.
     */
    private boolean mSaveMapState = true;

    private Popup mPopup;

    /**
     * Guarded by the fragment's monitor: inside the observer lambda, this is the fragment, the
     * same lock that the synchronized whenRenderReadyRun takes.
     */
    private final LinkedList<Runnable> mGuardedActions = new LinkedList<>();
    private final MutableLiveData<MapContext> mMapContext = new MutableLiveData<>(null);

    private final Observer<MapViewportState> mViewportStateObserver = (mapViewportState) -> {
        // Runs the queue only once the context's lifecycle is RESUMED, which its own viewport
        // observer sets for an initialized viewport; any other update leaves the queue alone.
        if (mMapView.getMapContext().getLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            synchronized (this) {
                for (Runnable r : mGuardedActions) {
                    r.run();
                }
                // Cleared after the loop so each queued action runs once.
                mGuardedActions.clear();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mGuardedActions.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mMapView = new MapView(getActivity());
        mMapView.setSaveState(mSaveMapState);
        mMapView.getMapContext().setOnMapClickListener(this);
        // Observed forever, so onDestroyView removes it before destroying the view.
        mMapView.getMapContext().getMapViewportState().observeForever(mViewportStateObserver);
        mMapContext.setValue(mMapView.getMapContext());
        return mMapView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.startMap();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Queued actions are discarded on pause, not carried over to the next resume.
        mMapView.stopMap();
        synchronized (this) {
            mGuardedActions.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Set to null first so observers and getPopup stop seeing the context before the view is
        // torn down.
        mMapContext.setValue(null);
        mMapView.getMapContext().setOnMapClickListener(null);
        mMapView.getMapContext().getMapViewportState().removeObserver(mViewportStateObserver);
        mMapView.destroy();
        mMapView = null;
        mPopup = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected void onMapComponentInitError() {
        new AlertDialog.Builder(getActivity())
        .setTitle(R.string.title_map_component_error)
        .setMessage(R.string.notify_map_component_init_error)
        .show();
    }

    public MapView getMapView() {
        return mMapView;
    }

    public LiveData<MapContext> getMapContext() {
        return mMapContext;
    }

    /**
     * Lazily creates the popup once a map context is available.
     */
    public Popup getPopup() {
        final MapContext mapContext = mMapContext.getValue();
        // Returns null while no context exists and no popup was built; once built, the popup is
        // kept until onDestroyView clears it.
        if (mapContext != null && mPopup == null) {
            mPopup = new Popup(getContext(), mapContext);
        }
        return mPopup;
    }

    @Override
    public void onPoisClick(List<MapPoi> poi, AnuLocation location) {
        final MapContext mapContext = mMapContext.getValue();
        if(mapContext == null){
            Log.w("MapFragment", "Map context is null in onPoisClick");
        }

        final PopupDescription description;

        // More than one POI is shown as a group at the first POI's Mercator position with the
        // whole list attached; a single POI shows its own title and two subtitles.
        if (poi.size() > 1) {
            MapPoi cluster = poi.get(0);

            description = new PopupDescription(
                    AnuLocation.createLocationFromMercator(cluster.getLocationX(), cluster.getLocationY(), 0),
                    0,
                    getString(R.string.caption_poi_group),
                    "",
                    "",
                    poi);
        } else {
            MapPoi reference =  poi.get(0);
            description = new PopupDescription(
                    AnuLocation.createLocationFromMercator(reference.getLocationX(), reference.getLocationY(), 0),
                    0,
                    reference.getTitle(), reference.getSubtitle(), reference.getSubtitle2(), reference);
        }

        // A null map context is only logged above and is still passed to the builder.
        getPopup().showPopup(new PopupBuilder(mapContext, getContext(), description));
    }

    @Override
    public void onVoidClick(AnuLocation anuLocation) {
        getPopup().hidePopup();
    }

    @Override
    public void onMapLongClick(double latitude, double longitude) {
        final MapContext mapContext = mMapContext.getValue();
        if(mapContext == null){
            Log.w("MapFragment", "MapContext is null in onMapLongClick");
        }

        // The long press arrives as WGS latitude and longitude; the same location is also passed
        // as the description's last argument.
        final AnuLocation anuLocation = AnuLocation.createLocationFromWGS(latitude, longitude, 0);
        final PopupDescription description = new PopupDescription(anuLocation, 0, getString(R.string.poi_location), "", "", anuLocation);

        getPopup().showPopup(new PopupBuilder(mapContext, getContext(), description));
    }

    /**
     * Runs the action at once on the calling thread and returns true when the view exists and its
     * context is RESUMED; otherwise queues it for the viewport observer and returns false.
     */
    public synchronized boolean whenRenderReadyRun(Runnable action) {
        if (mMapView != null && mMapView.getMapContext().getLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            action.run();
            return true;
        } else {
            mGuardedActions.add(action);
            return false;
        }
    }

    /**
     * Sets whether the map view created by this fragment saves its map state.
     *
     * @param saveMapState true if the map state should be saved, false otherwise
     */
    public void setSaveMapState(boolean saveMapState) {
        this.mSaveMapState = saveMapState;
    }
}
