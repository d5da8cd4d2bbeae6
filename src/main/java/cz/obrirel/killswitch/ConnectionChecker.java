/*
 * One process-wide instance, obtained through get, keeps a list of listeners. It registers itself
 * for the system connectivity broadcast when the first listener arrives and unregisters when the
 * last one leaves. Each broadcast re-reads the active network through isNetworkAvailable and
 * passes the result to a copy of the list.
 */
package cz.obrirel.killswitch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells whether the network is up, and tells listeners when that changes. The system receiver is
 * registered only while someone listens.
 */
class ConnectionChecker extends BroadcastReceiver {

	interface OnConnectionChangedListener {
		void onConnectionChanged(boolean connected);
	}

	/**
	 * Created on the first get; later calls ignore the context they pass.
	 */
	private static ConnectionChecker sInstance;

	private final Context mContext;
	private final List<OnConnectionChangedListener> mListeners = new ArrayList<>();

	private ConnectionChecker(Context context) {
		// The application context lives as long as the process, so the static instance does not
		// hold on to an activity passed in.
		mContext = context.getApplicationContext();
	}

	static synchronized ConnectionChecker get(Context context) {
		if (sInstance == null) {
			sInstance = new ConnectionChecker(context);
		}
		return sInstance;
	}

	@SuppressWarnings("deprecation")
	static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing connectivity service and no active network both count as offline.
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	@SuppressWarnings("deprecation")
	synchronized void addListener(OnConnectionChangedListener listener) {
		// A second add of the same listener is ignored, so one removeListener undoes it.
		if (mListeners.contains(listener)) {
			return;
		}
		mListeners.add(listener);
		if (mListeners.size() == 1) {
			mContext.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		}
	}

	synchronized void removeListener(OnConnectionChangedListener listener) {
		// Removing an unknown listener returns false and leaves the registration alone.
		if (mListeners.remove(listener) && mListeners.isEmpty()) {
			mContext.unregisterReceiver(this);
		}
	}

	@Override public void onReceive(Context context, Intent intent) {
		boolean connected = isNetworkAvailable(context);
		List<OnConnectionChangedListener> listeners;
		synchronized (this) {
			// The snapshot lets listeners add or remove themselves during the callbacks, which
			// also run without holding the lock.
			listeners = new ArrayList<>(mListeners);
		}
		for (OnConnectionChangedListener listener : listeners) {
			listener.onConnectionChanged(connected);
		}
	}
}
