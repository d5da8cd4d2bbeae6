/*
 * Turns system connectivity broadcasts into a stream of ConnectivityInfo items, each pairing the
 * current connection type with the last type seen while connected. subscribe keeps the emitter,
 * fetches the ConnectivityManager, registers this object as a receiver for CONNECTIVITY_ACTION and
 * emits one item for the present state. onReceive then emits one item per matching broadcast, and
 * cancelling the subscription runs disconnect, which unregisters the receiver and clears the
 * emitter and manager. The emitter, manager and last type are instance fields shared by all three
 * paths.
 */
package cz.obrirel.libmapy.connectivity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Cancellable;

public class ConnectivityChangeFlowable extends BroadcastReceiver implements FlowableOnSubscribe<ConnectivityInfo> {

    private Context mContext;

    /**
     * Starts as None and is only overwritten while the active network is connected, so after the
     * first connection it holds Metered or Unmetered and keeps that value through later
     * disconnects.
     */
    private ConnectionType mLastActiveType = ConnectionType.None;

    private ConnectivityManager mConnectivityManager;

    private FlowableEmitter<ConnectivityInfo> mEmitter;

    /**
     * Create new connectivity change source
     *
     * @param context Must be application context. Because leaks
     */
    ConnectivityChangeFlowable(Context context) {
        if (context instanceof Activity) {
            throw new RuntimeException("Please, don't use activity as Context. Use application context instead, it reduces leak possibility ;)");
        }
        mContext = context;
    }

    @Override
    public void subscribe(FlowableEmitter<ConnectivityInfo> e) {
        mEmitter = e;

        mConnectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = mConnectivityManager.getActiveNetworkInfo();
        // The receiver is registered before the initial item is emitted, so a cancel during that
        // emission unregisters a registered receiver.
        mContext.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        e.setCancellable(new Cancellable() {
            @Override
            public void cancel() throws Exception {
                disconnect();
            }
        });
        if (info != null) {
            // There is no earlier connected type yet, so the last active type is None.
            mEmitter.onNext(new ConnectivityInfo(typeOf(info, mConnectivityManager), ConnectionType.None));
            if (info.isConnected()) {
                mLastActiveType = typeOf(info, mConnectivityManager);
            }
        } else {
            mEmitter.onNext(new ConnectivityInfo(ConnectionType.None, ConnectionType.None));
        }
    }

    /**
     * Nulling the fields makes onReceive return early for any broadcast delivered after
     * cancellation.
     */
    private void disconnect() {
        mContext.unregisterReceiver(this);
        mConnectivityManager = null;
        mEmitter = null;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Each field is read once into a local, so a disconnect that nulls the fields mid-call
        // cannot leave this method holding a null reference.
        final FlowableEmitter<ConnectivityInfo> emitter = mEmitter;
        final ConnectivityManager connectivityManager = mConnectivityManager;
        if (emitter == null || connectivityManager == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())
                || emitter.isCancelled()) {
            return;
        }
        // This is read before the update below, so the emitted item carries the previous connected
        // type. For example, while on unmetered Wi-Fi, a drop emits (None, Unmetered). A metered
        // connection then emits (Metered, Unmetered), and only afterwards is the last type set to
        // Metered.
        ConnectionType lastActive = mLastActiveType;

        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info == null) {
            emitter.onNext(new ConnectivityInfo(ConnectionType.None, lastActive));
        } else {
            emitter.onNext(new ConnectivityInfo(typeOf(info, connectivityManager), lastActive));
        }

        if (info != null && info.isConnected()) {
            mLastActiveType = typeOf(info, connectivityManager);
        }
    }

    // As in ConnectivityService: not connected is None, otherwise the active network's metered flag decides.
    private static ConnectionType typeOf(NetworkInfo info, ConnectivityManager connectivityManager) {
        return !info.isConnected() ? ConnectionType.None
                : connectivityManager.isActiveNetworkMetered() ? ConnectionType.Metered : ConnectionType.Unmetered;
    }

}
