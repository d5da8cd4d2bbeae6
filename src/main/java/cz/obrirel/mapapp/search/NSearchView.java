/*
 * Wraps a native search view object and passes its events on to a list of ISearchPageCallbacks.
 * Each event method captures its arguments in a Runnable and posts it through one shared
 * MainThreadProxy. Result events read their result from the native object before posting. Every
 * Runnable checks isCanceled before looping over the listeners. release frees the native object,
 * drops all listeners and cancels the proxy, so events still queued reach no one.
 */
package cz.obrirel.mapapp.search;

import cz.obrirel.mapapp.search.suggestion.SuggestionResult;
import cz.obrirel.mapapp.utils.MainThreadProxy;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import java.util.LinkedList;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.Raw;

@Platform(
		include = "Android/MapApplication/Search/CAndroidSearchView.h",
		library = "mapcontrol_jni")
@NativeCallbackClass
@Name("MapApp::Search::CAndroidSearchView")
public class NSearchView extends Pointer {

	/**
	 * Listeners in registration order. Duplicates are kept, so a listener added twice gets each
	 * event twice.
	 */
	private LinkedList<ISearchPageCallbacks> mSearchPageCallbacks = new LinkedList<>();

	/**
	 * Shared by every posted Runnable; its cancel flag is what silences pending events after
	 * release.
	 */
	private MainThreadProxy mMainThreadProxy = new MainThreadProxy();

	/**
	 * The first listener is in the list before allocate binds this Java object to a new native
	 * instance.
	 */
	public NSearchView(ISearchPageCallbacks callbacks) {
		mSearchPageCallbacks.add(callbacks);
		allocate(this);
	}

	/**
	 * Appends with no duplicate check. Each Runnable reads the list when it runs, not when it is
	 * posted, so a listener added in between still receives an event that is already queued.
	 */
	public void addCallbacks(ISearchPageCallbacks callbacks) {
		mSearchPageCallbacks.add(callbacks);
	}

	/**
	 * Synchronized like showSuggestionResult, so the two never interleave on one instance. The
	 * isNull guard skips deallocate when there is no native address, while clearing and cancelling
	 * always run.
	 */
	public synchronized void release() {
		if (!isNull()) {
			deallocate();
		}

		mSearchPageCallbacks.clear();
		// Queued Runnables that execute after this point find the proxy cancelled and deliver
		// nothing.
		mMainThreadProxy.cancel();
	}
	
	@SuppressWarnings("unused")
	public void clearSearchResults() {
		mMainThreadProxy.post(new Runnable() {
			@Override
			public void run() {
				// The cancel test runs when the Runnable executes, not when it is posted, so an
				// event posted just before release is dropped.
				if (!mMainThreadProxy.isCanceled()) {
					for (ISearchPageCallbacks callbacks : mSearchPageCallbacks) {
						callbacks.onClearSearchResults();
					}
				}
			}
		});
	}

	@SuppressWarnings("unused")
	public void showSearchProgress() {
		mMainThreadProxy.post(new Runnable() {
			@Override
			public void run() {
				if (!mMainThreadProxy.isCanceled()) {
					for (ISearchPageCallbacks callbacks : mSearchPageCallbacks) {
						callbacks.onShowSearchProgress();
					}
				}
			}
		});
	}
	
	@SuppressWarnings("unused")
	public void hideSearchProgress() {
		mMainThreadProxy.post(new Runnable() {
			@Override
			public void run() {
				if (!mMainThreadProxy.isCanceled()) {
					for (ISearchPageCallbacks callbacks : mSearchPageCallbacks) {
						callbacks.onHideSearchProgress();
					}
				}
			}
		});
	}
	
	@SuppressWarnings("unused")
	public void resultAvailable() {
		// The result is fetched here, on the calling thread, and the captured wrapper is handed to
		// the listeners later. Because getResult is @ByRef, the wrapper refers to the native
		// object rather than holding a separate Java copy.
		final SearchResult res = getResult();
		mMainThreadProxy.post(new Runnable() {
			@Override
			public void run() {
				if (!mMainThreadProxy.isCanceled()) {
					for (ISearchPageCallbacks callbacks : mSearchPageCallbacks) {
						callbacks.onResultAvailable(res);
					}
				}
			}
	});
	}

	/**
	 * The source code, status code and message reach every listener unchanged; nothing here
	 * interprets them.
	 */
	@SuppressWarnings("unused")
	public void showSearchError(final int iSearchSource, final int iStatusCode, final String sError) {
		mMainThreadProxy.post(new Runnable() {
			@Override
			public void run() {
				if (!mMainThreadProxy.isCanceled()) {
					for (ISearchPageCallbacks callbacks : mSearchPageCallbacks) {
						callbacks.onShowSearchError(iSearchSource,iStatusCode,sError);
					}
				}
			}
		});
	}

	@SuppressWarnings("unused")
	public void showNoResult(final int iSearchSource) {
		mMainThreadProxy.post(new Runnable() {
			@Override
			public void run() {
				if (!mMainThreadProxy.isCanceled()) {
					for (ISearchPageCallbacks callbacks : mSearchPageCallbacks) {
						callbacks.onShowNoResult(iSearchSource);
					}
				}
			}
		});
	}
	
	@SuppressWarnings("unused")
	public void showResultIsCorrected(final String sCorrectedQuery) {
		mMainThreadProxy.post(new Runnable() {
			@Override
			public void run() {
				if (!mMainThreadProxy.isCanceled()) {
					for (ISearchPageCallbacks callbacks : mSearchPageCallbacks) {
						callbacks.onShowResultIsCorrected(sCorrectedQuery);
					}
				}
			}
		});
	}

	@SuppressWarnings("unused")
	public void showResultHasCorrection(final String sAlternativeQuery) {
		mMainThreadProxy.post(new Runnable() {
			@Override
			public void run() {
				if (!mMainThreadProxy.isCanceled()) {
					for (ISearchPageCallbacks callbacks : mSearchPageCallbacks) {
						callbacks.onShowResultHasCorrection(sAlternativeQuery);
					}
				}
			}
		});
	}

	@SuppressWarnings("unused")
	public void showBetterSearchInProgress() {
		mMainThreadProxy.post(new Runnable() {
			@Override
			public void run() {
				if (!mMainThreadProxy.isCanceled()) {
					for (ISearchPageCallbacks callbacks : mSearchPageCallbacks) {
						callbacks.onShowBetterSearchInProgress();
					}
				}
			}
		});
	}

	@SuppressWarnings("unused")
	public void showBetterSearchFailed() {
		mMainThreadProxy.post(new Runnable() {
			@Override
			public void run() {
				if (!mMainThreadProxy.isCanceled()) {
					for (ISearchPageCallbacks callbacks : mSearchPageCallbacks) {
						callbacks.onShowBetterSearchFailed();
					}
				}
			}
		});
	}

	@SuppressWarnings("unused")
	public void betterResultAvailable() {
		// Same capture-then-post pattern as resultAvailable, but it reads getBetterResult.
		final SearchResult res = getBetterResult();
		mMainThreadProxy.post(new Runnable() {
			@Override
			public void run() {
				if (!mMainThreadProxy.isCanceled()) {
					for (ISearchPageCallbacks callbacks : mSearchPageCallbacks) {
						callbacks.onBetterResultAvailable(res);
					}
				}
			}
		});
	}

	@SuppressWarnings("unused")
	public void showNoInternetConnection() {
		mMainThreadProxy.post(new Runnable() {
			@Override
			public void run() {
				if (!mMainThreadProxy.isCanceled()) {
					for (ISearchPageCallbacks callbacks : mSearchPageCallbacks) {
						callbacks.onShowNoInternetConnection();
					}
				}
			}
		});
	}

	@SuppressWarnings("unused")
	public void showSearchResultForSpace() {
		// Reads the ordinary getResult but delivers it through onResultForSpaceAvailable instead
		// of onResultAvailable.
		final SearchResult res = getResult();
		mMainThreadProxy.post(new Runnable() {
			@Override
			public void run() {
				if (!mMainThreadProxy.isCanceled()) {
					for (ISearchPageCallbacks callbacks : mSearchPageCallbacks) {
						callbacks.onResultForSpaceAvailable(res);
					}
				}
			}
		});
	}

	@SuppressWarnings("unused")
	public synchronized void showSuggestionResult() {
		// Unlike the other events, this one returns early when the native address is null, so no
		// suggestion is read and nothing is posted.
		if (isNull()) {
			return;
		}

		final SuggestionResult res = getSuggestionResult();
		mMainThreadProxy.post(new Runnable() {
			@Override
			public void run() {
				if (!mMainThreadProxy.isCanceled()) {
					for (ISearchPageCallbacks callbacks : mSearchPageCallbacks) {
						callbacks.onSuggestionsAvailable(res);
					}
				}
			}
		});
	}


	@ByRef
	public native SearchResult getResult();

	@ByRef
	public native SearchResult getBetterResult();

	@ByRef
	public native SuggestionResult getSuggestionResult();

	private native void allocate(@Raw Object obj);

}
