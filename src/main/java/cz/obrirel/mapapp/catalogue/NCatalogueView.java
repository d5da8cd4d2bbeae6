/*
 * Relays notifications from the native catalogue view to Java UI callbacks on the main thread.
 * Each private notifier first reads its payload, if it has one, through a native member getter on
 * the calling thread. It then posts a Runnable to a MainThreadProxy, and that Runnable forwards to
 * the current ICatalogueViewCallbacks under mCallbacksLock, skipping the call when no callbacks
 * are set. The callbacks field and the proxy are the only shared state, and setViewEnabled decides
 * whether the proxy holds posted events.
 */
package cz.obrirel.mapapp.catalogue;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.catalogue.data.NRegion;
import cz.obrirel.mapapp.catalogue.data.NRegionState;
import cz.obrirel.mapapp.catalogue.data.NRegionStatePairVector;
import cz.obrirel.mapapp.utils.MainThreadProxy;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.MemberGetter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Offline Catalogue interface.<p/>
 * This interface is used for displaying all catalogue regions. To handle all interactions
 * between user and catalogue regions please use NCataloguePresenter.
 */
@Platform(include = "Android/MapApplication/Catalogue/CAndroidCatalogueView.h",
        library = "mapcontrol_jni")
@Name("MapApp::Catalogue::CAndroidCatalogueView")
@NativeCallbackClass
class NCatalogueView extends NPointer {
    /**
     * Receiver of every forwarded notification; setCallbacks writes it and the runnables read it
     * while holding mCallbacksLock, and when it is null a notification is dropped at the moment it
     * runs.
     */
    private ICatalogueViewCallbacks mCallbacks;
    /**
     * Guards mCallbacks, so a callback swap cannot interleave with a forwarded call.
     */
    private final Object mCallbacksLock = new Object();

    /**
     * Queue that carries every notification to the main thread; release cancels it and
     * setViewEnabled toggles whether it holds events.
     */
    private MainThreadProxy mMainThreadProxy;

    public NCatalogueView() {
        // The proxy is built before allocate, so it already exists when the native side receives
        // this object.
        mMainThreadProxy = new MainThreadProxy();
        // Passes this object itself to the native allocation, which is how the native view reaches
        // the private notifier methods below.
        allocate(this);
    }

    private native void allocate(Object self);

    /**
     * Runnables read mCallbacks when they run, not when they are posted, so events already queued
     * are delivered to the new callbacks, or dropped if cb is null.
     */
    public void setCallbacks(ICatalogueViewCallbacks cb) {
        synchronized (mCallbacksLock) {
            mCallbacks = cb;
        }
    }

    /**
     * Frees the native object first, then cancels the proxy and clears the callbacks, so queued
     * runnables that still run find null and do nothing.
     */
    public void release() {
        deallocate();
        mMainThreadProxy.cancel();
        mCallbacks = null;
    }

    public MainThreadProxy getMainThreadProxy() {
        return mMainThreadProxy;
    }

    /**
     * By-value getter for the native member that holds the full region list for the next
     * showRegions notification.
     */
    @SuppressWarnings("unused")
    @ByVal
    @MemberGetter
    private native NRegionStatePairVector regions();

    @SuppressWarnings("unused")
    private void showRegions() {
        // The list is read here on the calling thread and captured by the Runnable, so the main
        // thread gets the value as it stood when the notification fired.
        final NRegionStatePairVector regions = regions();

        mMainThreadProxy.post(new Runnable() {
            @Override
            public void run() {
                synchronized (mCallbacksLock) {
                    // The null check sits inside the lock, so callbacks cleared through
                    // setCallbacks between the check and the call cannot be used.
                    if (mCallbacks != null) mCallbacks.showRegions(regions);
                }
            }
        });
    }

    @SuppressWarnings("unused")
    @ByVal
    @MemberGetter
    private native NRegionStatePairVector regionsAtCurrentLocation();

    @SuppressWarnings("unused")
    private void showRegionsAtCurrentLocation() {
        // Same capture-then-post pattern as showRegions, but for the nearby-region list.
        final NRegionStatePairVector regions = regionsAtCurrentLocation();

        mMainThreadProxy.post(new Runnable() {
            @Override
            public void run() {
                synchronized (mCallbacksLock) {
                    if (mCallbacks != null) mCallbacks.showRegionsAtCurrentLocation(regions);
                }
            }
        });
    }

    @SuppressWarnings("unused")
    @ByVal
    @MemberGetter
    private native NRegionState info();

    @SuppressWarnings("unused")
    private void updateRegionState() {
        // The state of a single region is snapshotted here before posting.
        final NRegionState info = info();

        mMainThreadProxy.post(new Runnable() {
            @Override
            public void run() {
                synchronized (mCallbacksLock) {
                    if (mCallbacks != null) mCallbacks.updateRegionState(info);
                }
            }
        });
    }

    @SuppressWarnings("unused")
    private void showDownloadAll() {
        // Notifiers without a payload need no native read and only post the forwarding Runnable.
        mMainThreadProxy.post(new Runnable() {
            @Override
            public void run() {
                synchronized (mCallbacksLock) {
                    if (mCallbacks != null) mCallbacks.showDownloadAll();
                }
            }
        });
    }

    @SuppressWarnings("unused")
    private void showPauseAll() {
        mMainThreadProxy.post(new Runnable() {
            @Override
            public void run() {
                synchronized (mCallbacksLock) {
                    if (mCallbacks != null) mCallbacks.showPauseAll();
                }
            }
        });
    }

    @SuppressWarnings("unused")
    private void showDeleteAll() {
        mMainThreadProxy.post(new Runnable() {
            @Override
            public void run() {
                synchronized (mCallbacksLock) {
                    if (mCallbacks != null) mCallbacks.showDeleteAll();
                }
            }
        });
    }

    @SuppressWarnings("unused")
    private void showContinueAll() {
        mMainThreadProxy.post(new Runnable() {
            @Override
            public void run() {
                synchronized (mCallbacksLock) {
                    if (mCallbacks != null) mCallbacks.showContinueAll();
                }
            }
        });
    }

    @SuppressWarnings("unused")
    @ByVal
    @MemberGetter
    private native NRegion parentRegion();

    @SuppressWarnings("unused")
    private void showParentRegionHeader() {
        // The parent region is fetched before posting, and the header callback receives that
        // captured object.
        final NRegion parentRegion = parentRegion();

        mMainThreadProxy.post(new Runnable() {
            @Override
            public void run() {
                synchronized (mCallbacksLock) {
                    if (mCallbacks != null) mCallbacks.showParentRegionHeader(parentRegion);
                }
            }
        });
    }

    @SuppressWarnings("unused")
    private void hideParentRegionHeader() {
        mMainThreadProxy.post(new Runnable() {
            @Override
            public void run() {
                synchronized (mCallbacksLock) {
                    if (mCallbacks != null) mCallbacks.hideParentRegionHeader();
                }
            }
        });
    }

    @SuppressWarnings("unused")
    @ByVal
    @MemberGetter
    private native NRegionState parentState();

    @SuppressWarnings("unused")
    private void updateParentRegionHeader() {
        // Reads the parent region's state, which updateParentRegionHeader delivers in place of the
        // region itself.
        final NRegionState parentState = parentState();

        mMainThreadProxy.post(new Runnable() {
            @Override
            public void run() {
                synchronized (mCallbacksLock) {
                    if (mCallbacks != null) mCallbacks.updateParentRegionHeader(parentState);
                }
            }
        });
    }

    @SuppressWarnings("unused")
    private void showCatalogueUpdateAvailable() {
        mMainThreadProxy.post(new Runnable() {
            @Override
            public void run() {
                synchronized (mCallbacksLock) {
                    if (mCallbacks != null) mCallbacks.showCatalogueUpdateAvailable();
                }
            }
        });
    }

    @SuppressWarnings("unused")
    private void showCatalogueUpdateInProgress() {
        mMainThreadProxy.post(new Runnable() {
            @Override
            public void run() {
                synchronized (mCallbacksLock) {
                    if (mCallbacks != null) mCallbacks.showCatalogueUpdateInProgress();
                }
            }
        });
    }

    @SuppressWarnings("unused")
    private void hideCatalogueUpdate() {
        mMainThreadProxy.post(new Runnable() {
            @Override
            public void run() {
                synchronized (mCallbacksLock) {
                    if (mCallbacks != null) mCallbacks.hideCatalogueUpdate();
                }
            }
        });
    }

    /**
     * Parameters are final so the anonymous Runnable can capture the error code and message passed
     * by the caller.
     */
    @SuppressWarnings("unused")
    private void showError(final int errorCode, final String errorMessage) {
        mMainThreadProxy.post(new Runnable() {
            @Override
            public void run() {
                synchronized (mCallbacksLock) {
                    if (mCallbacks != null) mCallbacks.showError(errorCode, errorMessage);
                }
            }
        });
    }

    @SuppressWarnings("unused")
    private void updateSpaceIndicator(final long offlineDataSize) {
        mMainThreadProxy.post(new Runnable() {
            @Override
            public void run() {
                synchronized (mCallbacksLock) {
                    if (mCallbacks != null) mCallbacks.updateSpaceIndicator(offlineDataSize);
                }
            }
        });
    }

    /**
     * Both sizes are passed through unchanged, and the callbacks receive the pair, for example 300
     * downloaded of 1200 total.
     */
    @SuppressWarnings("unused")
    private void showOverallProgress(final long downloadedSize, final long completeSize) {
        mMainThreadProxy.post(new Runnable() {
            @Override
            public void run() {
                synchronized (mCallbacksLock) {
                    if (mCallbacks != null) {
                        mCallbacks.showOverallProgress(downloadedSize, completeSize);
                    }
                }
            }
        });
    }

    @SuppressWarnings("unused")
    private void hideOverallProgress() {
        mMainThreadProxy.post(new Runnable() {
            @Override
            public void run() {
                synchronized (mCallbacksLock) {
                    if (mCallbacks != null) {
                        mCallbacks.hideOverallProgress();
                    }
                }
            }
        });
    }

    /**
     * Enable or disable view events processing.
     *
     * If disabled, UI events are just held, not dropped.
     *
     * @param enable true for enable, false for disable
     */
    public void setViewEnabled(boolean enable) {
        // The flag is inverted, so setViewEnabled(false) calls setHoldEvents(true) and
        // setViewEnabled(true) calls setHoldEvents(false).
        mMainThreadProxy.setHoldEvents(!enable);
    }
}
