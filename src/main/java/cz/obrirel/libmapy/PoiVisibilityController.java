/*
 * Keeps a set of hidden POI ids on the Java side and copies it into a native synced list whenever
 * apply runs.
 */
package cz.obrirel.libmapy;

import android.util.Log;

import cz.obrirel.libmapy.core.jni.poi.NSyncedPoiList;

import java.util.LinkedHashSet;
import java.util.Set;

public class PoiVisibilityController {
    private NSyncedPoiList mSyncedPoiList;
    /**
     * A LinkedHashSet ignores duplicate ids and keeps their insertion order for apply.
     */
    private Set<Long> mHiddenPois = new LinkedHashSet<>();

    public PoiVisibilityController() {
    }

    public synchronized void hidePoi(long poiId) {
        mHiddenPois.add(poiId);
    }

    public synchronized void showPoi(long poiId) {
        mHiddenPois.remove(poiId);
    }

    public synchronized void clear() {
        mHiddenPois.clear();
    }

    /**
     * Without a native list this only logs a warning; the ids stay stored and are pushed on the
     * next onResume.
     */
    public synchronized void apply() {
        if (mSyncedPoiList == null) {
            Log.w(this.getClass().getName(), "Apply called when native object is null!");
            Log.w(this.getClass().getName(), new Throwable("").toString());
            return;
        }

        // The native list is rebuilt from scratch each time so removed ids are dropped too.
        mSyncedPoiList.Clear();

        for (Long poiId : mHiddenPois) {
            mSyncedPoiList.Add(poiId);
        }

        mSyncedPoiList.Invoke();
    }

    /**
     * Not synchronized, unlike the other methods; it attaches the native list and pushes the
     * current ids at once.
     */
    public void onResume(NSyncedPoiList syncedPoiList) {
        mSyncedPoiList = syncedPoiList;
        apply();
    }

    /**
     * Requires a previous onResume, because the native list is used without a null check; it
     * pushes an empty list but keeps mHiddenPois for the next resume.
     */
    public synchronized void onPause() {
        mSyncedPoiList.Clear();
        mSyncedPoiList.Invoke();

        mSyncedPoiList = null;
    }
}
