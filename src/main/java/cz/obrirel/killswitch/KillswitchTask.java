/*
 * Sends one asynchronous GET to the killswitch server describing the app, OS and versions, and
 * hands the parsed response or the error to a listener. execute sets the running flag, and the
 * OkHttp callback clears it on its own thread before notifying the listener.
 */
package cz.obrirel.killswitch;

import android.content.Context;
import android.os.Build;

import cz.obrirel.killswitch.model.AbstractResponse;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

class KillswitchTask {

	private static final String OS = "android";
	private static final String API_VERSION = "1";
	private static final String ACCEPT_HEADER = "application/json;version=" + API_VERSION;

	private Context mContext;
	private IResponseListener mListener;

	/**
	 * Volatile because execute and the callback run on different threads.
	 */
	private volatile boolean mRunning;

	KillswitchTask(IResponseListener listener, Context context) {
		mListener = listener;
		// Keeps the application context so that a pending request holds no activity.
		mContext = context.getApplicationContext();
	}

	public void execute(String appName, String language) {
		mRunning = true;
		Request request = new Request.Builder()
				.url(buildURL(appName).toString())
				.header("Accept", ACCEPT_HEADER)
				.header("Accept-Language", language)
				.build();
		new OkHttpClient().newCall(request).enqueue(new ResponseCallback());
	}

	public boolean isRunning() {
		return mRunning;
	}

	private HttpUrl buildURL(String appName) {
		// The host is chosen in this order: Killswitch.sHostname, the killswitch.hostUrl system
		// property, then the test or default build hostname depending on sForceTestEnvironment.
		String hostname = Killswitch.sHostname != null ? Killswitch.sHostname : System.getProperty("killswitch.hostUrl");
		HttpUrl url = HttpUrl.parse(hostname != null ? hostname
				: Killswitch.sForceTestEnvironment ? BuildConfig.TEST_HOSTNAME : BuildConfig.HOSTNAME);
		// Only the scheme, host and port of the chosen address are kept; any path or query in it
		// is dropped.
		return new HttpUrl.Builder()
				.scheme(url.scheme())
				.host(url.host())
				.port(url.port())
				.addQueryParameter("app", appName)
				.addQueryParameter("os", OS)
				.addQueryParameter("os_version", String.valueOf(Build.VERSION.SDK_INT))
				.addQueryParameter("app_version", String.valueOf(Killswitch.getVersionCode(mContext)))
				.build();
	}

	private class ResponseCallback implements Callback {

		@Override public void onFailure(Call call, IOException e) {
			mRunning = false;
			if (mListener != null) {
				mListener.onRequestFail(e);
			}
		}

		@Override public void onResponse(Call call, Response response) {
			// Cleared before notifying, so the listener already sees the task as idle.
			mRunning = false;
			try {
				// The body is parsed whatever the status code; any exception from parsing or from
				// building the response is reported through onRequestFail.
				JSONObject responseJson = new JSONObject(response.body().string());
				AbstractResponse abstractResponse = AbstractResponse.initFromResponse(responseJson);
				if (mListener != null) {
					mListener.onResponse(abstractResponse);
				}
			} catch (Exception e) {
				if (mListener != null) {
					mListener.onRequestFail(e);
				}
			}
		}
	}

	interface IResponseListener {

		void onResponse(AbstractResponse response);

		void onRequestFail(Exception e);
	}
}
