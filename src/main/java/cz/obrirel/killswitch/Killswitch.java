/*
 * Schedules app-state checks, run by KillswitchTask when the network is available, and routes each
 * result to a pluggable response handler. A single instance, created by init, registers lifecycle
 * callbacks so each resumed activity other than KillswitchActivity becomes the active activity and
 * triggers checkAppState. That starts a task when the stored next-check time has passed, or test
 * mode is forced, and the filter allows it; when offline it waits for a connection. The task
 * reports back through onResponse or onRequestFail, which store timing in KillswitchPreferences
 * and call the handler with the activity active at that moment.
 */
package cz.obrirel.killswitch;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import cz.obrirel.killswitch.model.AbstractResponse;
import cz.obrirel.killswitch.model.Info;

import java.lang.ref.WeakReference;

public class Killswitch implements KillswitchTask.IResponseListener {

    private static final String LOGTAG = "KillSwitch";
    public static final String DEFAULT_LANGUAGE = "cs";
    /**
     * Set by the first init call only; later calls return it and ignore their arguments.
     */
    private static Killswitch sInstance;

    private Application mContext;
    private KillswitchTask mKillSwitchTask;
    private String mAppName;
    private String mLangauge;
    private Activity mActiveActivity;

    private KillSwitchStateCheckFilter mStateCheckFilter;
    private KillSwitchResponseHandler mResponseHandler;

    private InternalCallbacks mInternalCallbacks = new InternalCallbacks();

    /**
     * When set, checks ignore the stored next-check time and the info interval drops to 60000 ms.
     */
    static boolean sForceTestEnvironment;

    // Base address of the killswitch server; null takes the system property killswitch.hostUrl, else the build's own.
    static String sHostname;

    public enum Result {
        REQUEST_FAILED,
        INFO_CANCELLED,
        RESPONSE_RUN,
        ACTION_DIE,
        // stav, kdy se neprovedla kontrola, protoze TTL jeste nevyprselo
        TTL_NOT_EXPIRED,
        // stav, kdy se informace nezobrazila, protoze interval zobrazeni jeste nevyprsel
        SHOW_EVERY_NOT_EXPIRED
    }

    private Killswitch(Context context, String appName, String language) {
        mContext = (Application) context.getApplicationContext();
        mAppName = appName;
        mLangauge = language;

        mStateCheckFilter = new DefautKillSwitchCheckFilter();
        mResponseHandler = createDefaultResponseHandler(mContext);

        mContext.registerActivityLifecycleCallbacks(mInternalCallbacks);
        KillswitchPreferences.setAppName(context, appName);

        int appVersionCode = KillswitchPreferences.getBuildVersion(context);
        int currentVersionCode = getVersionCode(context);
        // A newer install wipes stored state but keeps the previous build as the old version, e.g.
        // stored 5 and current 6 clears and records 5. A failed lookup yields Integer.MIN_VALUE,
        // which never triggers the wipe.
        if (currentVersionCode > appVersionCode) {
            KillswitchPreferences.clearAll(context);
            KillswitchPreferences.setOldBuildVersion(context,appVersionCode);
        }
    }

    public static Killswitch init(Context context, String appName) {
        return init(context, appName, DEFAULT_LANGUAGE);
    }

    public static Killswitch init(Context context, String appName, String language) {
        if (sInstance == null) {
            sInstance = new Killswitch(context, appName, language);
        }
        return sInstance;
    }

    public static Killswitch init(Context context, String appName, KillswitchListener listener) {
        // The listener is stored weakly, so the caller must keep its own reference; it is set even
        // when the instance already exists.
        DefaultResponseHandler.sListenerReference = new WeakReference<>(listener);
        return init(context, appName);
    }

    public static void forceTestEnvironment() {
        sForceTestEnvironment = true;
    }

    static int getVersionCode(Context context) {
        int result = 0;
        try {
            result = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            result = Integer.MIN_VALUE;
            e.printStackTrace();
        }
        return result;
    }

    public static int getOldVersionCode(Context context){
        return KillswitchPreferences.getOldBuildVersion(context);
    }

    public static KillSwitchResponseHandler createDefaultResponseHandler(Context context) {
        return new DefaultResponseHandler(context);
    }

    private void checkAppState(Activity activity) {
        // Skip while a request is still in flight, so rapid activity switches don't start a second
        // task.
        if (mKillSwitchTask != null && mKillSwitchTask.isRunning()) {
            return;
        }
        long now = System.currentTimeMillis();
        if ((now > KillswitchPreferences.getNextCheck(mContext) || sForceTestEnvironment) && mStateCheckFilter.canCheckAppState(activity)) {
            if (ConnectionChecker.isNetworkAvailable(mContext)) {
                mKillSwitchTask = new KillswitchTask(this, mContext);
                mKillSwitchTask.execute(mAppName, mLangauge);
            } else {
                // retry once the connection comes back
                ConnectionChecker.get(mContext).addListener(mInternalCallbacks);
            }
        } else {
            // The handler hears onLastCheckNotExpired also when the filter refused the check, not
            // only when the interval is unexpired.
            if (mResponseHandler != null) {
                mResponseHandler.onLastCheckNotExpired(activity);
            }
        }
    }

    @Override
    public void onResponse(AbstractResponse response) {
        // With no active activity, meaning none is resumed, the response is discarded and no
        // next-check time is stored; the same happens when the filter now refuses.
        if (mActiveActivity == null) {
            return;
        }
        if (!mStateCheckFilter.canCheckAppState(mActiveActivity)) {
            return;
        }
        long now = System.currentTimeMillis();
        // The server's TTL sets when the next check may run; the current build version is recorded
        // so the constructor's upgrade test compares against it.
        KillswitchPreferences.setNextCheck(mContext, now + response.getTtlInMillis());
        KillswitchPreferences.setBuildVersion(mContext,getVersionCode(mContext));
        if (response instanceof Info) {
            Info info = (Info) response;
            // Info reaches onResponseObtained at most once per showEvery interval, otherwise
            // onLastInfoNotExpired; other response types reset the info timer to 0 so a later Info
            // passes at once.
            if (now > KillswitchPreferences.getNextInfo(mContext)) {
                long delay = sForceTestEnvironment ? 60000 : info.getShowEveryInMillis();
                KillswitchPreferences.setNextInfo(mContext, now + delay);
                KillswitchPreferences.setInfoJson(mContext,info.toJSON());
                if (mResponseHandler != null) {
                    mResponseHandler.onResponseObtained(mActiveActivity, response);
                }
            } else {
                if (mResponseHandler != null) {
                    mResponseHandler.onLastInfoNotExpired(mActiveActivity, info);
                }
            }
        } else {
            KillswitchPreferences.setNextInfo(mContext, 0);
            if (mResponseHandler != null) {
                mResponseHandler.onResponseObtained(mActiveActivity, response);
            }
        }
        // Clearing the task lets the next activation start a new check.
        mKillSwitchTask = null;
    }

    @Override
    public void onRequestFail(Exception exception) {
        // Read the field once so the null check and the handler call see the same activity.
        final Activity snapshot = mActiveActivity;
        if (mResponseHandler != null && snapshot != null) {
            mResponseHandler.onResponseFailed(snapshot, exception);
        }
        mKillSwitchTask = null;
    }

    public void setStateCheckFilter(KillSwitchStateCheckFilter filter) {
        mStateCheckFilter = filter;
    }

    public void setResponseHandler(KillSwitchResponseHandler handler) {
        mResponseHandler = handler;
    }

    public void forceAppStateCheck() {
        int buildVersion = KillswitchPreferences.getBuildVersion(mContext);
        // Stored state is cleared except that the current build version is kept as the old
        // version.
        KillswitchPreferences.clearAll(mContext);
        KillswitchPreferences.setOldBuildVersion(mContext,buildVersion);
        if (mActiveActivity != null) {
            checkAppState(mActiveActivity);
        }
    }

    private void onConnectionAvailable() {
        // Unregister first so one reconnect leads to at most one check.
        ConnectionChecker.get(mContext).removeListener(mInternalCallbacks);
        if (mActiveActivity != null) {
            checkAppState(mActiveActivity);
        }
    }

    private void onActivityActivated(Activity activity) {
        mActiveActivity = activity;
        checkAppState(activity);
    }

    private void onActivityDeactivated(Activity activity) {
        // Also stops waiting for a connection, since a retry only matters while an activity is
        // shown.
        mActiveActivity = null;
        ConnectionChecker.get(mContext).removeListener(mInternalCallbacks);
    }

    private class InternalCallbacks implements Application.ActivityLifecycleCallbacks
            , ConnectionChecker.OnConnectionChangedListener {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // The library's own KillswitchActivity is skipped so showing it neither starts a check
            // nor replaces the active activity.
            if (!(activity instanceof KillswitchActivity))
                onActivityActivated(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (!(activity instanceof KillswitchActivity))
                onActivityDeactivated(activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onConnectionChanged(boolean connected) {
            if (connected) {
                onConnectionAvailable();
            }
        }
    }

    /**
     * Callbacks receive the activity active at the time; onResponseObtained gets an Info only when
     * its interval has passed, and every other response type always.
     */
    public interface KillSwitchResponseHandler {
        public void onResponseObtained(Activity activity, AbstractResponse response);

        public void onLastInfoNotExpired(Activity activity, Info info);

        public void onLastCheckNotExpired(Activity activity);

        public void onResponseFailed(Activity activity, Exception exception);
    }

    /**
     * Consulted both before starting a check and again when the response arrives; false on either
     * occasion suppresses it.
     */
    public interface KillSwitchStateCheckFilter {
        public boolean canCheckAppState(Activity activity);
    }

}
