/*
 * Base class for sources that load POIs for the visible map area. Subclasses implement
 * onMapSpaceChanged and cancel, and report results through notifyPoisLoaded to at most one
 * registered listener.
 */
package cz.obrirel.mapy.map.provider;

import cz.obrirel.libmapy.core.MapSpaceInfo;
import cz.obrirel.libmapy.poi.IPoi;
import cz.obrirel.mapy.search.provider.SearchResult;

import java.util.ArrayList;
import java.util.List;

public abstract class PoisForMapSpaceProvider {

    private OnPoisChangeListener mOnPoisChangeListener;

    public interface OnPoisChangeListener {
        void onPoisLoaded(List<? extends IPoi> poiList, SearchResult searchResult);
    }

    public abstract void onMapSpaceChanged(MapSpaceInfo mapSpaceInfo, int zoom, ArrayList<IPoi> currentPois);

    public abstract void cancel();

    public void setOnPoisChangeListener(OnPoisChangeListener onPoisChangeListener) {
        // A new listener replaces the previous one. Passing null removes it, and later results are
        // then dropped.
        mOnPoisChangeListener = onPoisChangeListener;
    }

    public final void notifyPoisLoaded(List<? extends IPoi> poiList, SearchResult searchResult) {
        // The field is read once, so a listener that is swapped or cleared concurrently is never
        // dereferenced after the null check.
        OnPoisChangeListener listener = mOnPoisChangeListener;
        if (listener != null) {
            listener.onPoisLoaded(poiList, searchResult);
        }
    }
}
