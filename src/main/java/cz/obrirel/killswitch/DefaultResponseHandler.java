/*
 * Turns the outcome of a killswitch check into one of two things. A Kill or Info answer opens
 * KillswitchActivity; every other outcome becomes a Killswitch.Result sent to the listener in
 * sListenerReference. The static notify methods reach that listener from anywhere in the package.
 */
package cz.obrirel.killswitch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cz.obrirel.killswitch.model.AbstractResponse;
import cz.obrirel.killswitch.model.Action;
import cz.obrirel.killswitch.model.Info;
import cz.obrirel.killswitch.model.Kill;

import java.lang.ref.WeakReference;

/**
 * Shows a Kill or Info answer in KillswitchActivity; every other outcome goes straight to the
 * listener.
 */
class DefaultResponseHandler implements Killswitch.KillSwitchResponseHandler {

	/**
	 * Held weakly, so registering a listener does not keep it alive. Before one is set, or once it
	 * is collected, notifications are dropped.
	 */
	static WeakReference<KillswitchListener> sListenerReference = new WeakReference<>(null);

	/**
	 * The context is not kept.
	 */
	DefaultResponseHandler(Context context) {
	}

	static void notifyActionClicked(Action action) {
		KillswitchListener listener = sListenerReference.get();
		if (listener != null) {
			listener.onActionClicked(action);
		}
	}

	static void notifyKillswitchResolved(Killswitch.Result result) {
		KillswitchListener listener = sListenerReference.get();
		if (listener != null) {
			listener.onKillswitchResolved(result);
		}
	}

	@Override public void onResponseObtained(Activity activity, AbstractResponse response) {
		// Any other answer, such as Ok, lets the app run and resolves the check at once.
		if (response instanceof Kill || response instanceof Info) {
			show(activity, response);
		} else {
			notifyKillswitchResolved(Killswitch.Result.RESPONSE_RUN);
		}
	}

	/**
	 * A stored info that is not due again is not shown.
	 */
	@Override public void onLastInfoNotExpired(Activity activity, Info info) {
		notifyKillswitchResolved(Killswitch.Result.SHOW_EVERY_NOT_EXPIRED);
	}

	@Override public void onLastCheckNotExpired(Activity activity) {
		notifyKillswitchResolved(Killswitch.Result.TTL_NOT_EXPIRED);
	}

	@Override public void onResponseFailed(Activity activity, Exception exception) {
		notifyKillswitchResolved(Killswitch.Result.REQUEST_FAILED);
	}

	private void show(Activity activity, AbstractResponse response) {
		// The answer travels as a Parcelable extra under KEY_RESPONSE, so the screen gets a copy
		// rebuilt from the parcel.
		Intent intent = new Intent(activity, KillswitchActivity.class);
		intent.putExtra(KillswitchActivity.KEY_RESPONSE, response);
		activity.startActivity(intent);
	}
}
