package cz.obrirel.mapapp;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import cz.obrirel.libmapy.core.jni.NAppSetup;
import cz.obrirel.mapapp.account.AbstractAccountManager;

/**
 * Collects setup values for NMapApplication. The constructor and setters only store values; native
 * code is first touched in createMapApplication().
 */
public class MapApplicationBuilder {

    private Context mContext;
    private String mAppName;
    private String mSafeDataDir;
    private String mOfflineDataDir;
    private String mAppLocale;
    private String mSystemLocale;
    private String mHostUrl;
    private String mUpdateServerUrl;
    private AbstractAccountManager mAccountManager;

    /**
     * @param appName         aplikace, pro kterou je libmapy zkompilovana (pro mapy to bude "mapy.cz" a pod.)
     * @param appLocale       kod kultury aplikace (pro rusky bude "ru-RU", pro ceknny atd)
     * @param systemLocale    kod kultury systemu
     * @param hostUrl         host server
     * @param updateServerUrl update server
     * @param accountManager  správa přihlašovacích údajů ke službám
     */
    public MapApplicationBuilder(Context context,
                                 String appName,
                                 String appLocale,
                                 String systemLocale,
                                 String hostUrl,
                                 String updateServerUrl,
                                 AbstractAccountManager accountManager) {
        this.mContext = context;
        mAppName = appName;
        // Both data directories start as the app's private files directory, and each setter
        // replaces one of them independently.
        mSafeDataDir = context.getFilesDir().getAbsolutePath();
        mOfflineDataDir = mSafeDataDir;
        mAppLocale = appLocale;
        mSystemLocale = systemLocale;
        mHostUrl = hostUrl;
        mUpdateServerUrl = updateServerUrl;
        mAccountManager = accountManager;
    }

    /**
     * Sets path to a directory, which will store offline data.
     * Default value is getFilesDir()
     */
    public MapApplicationBuilder setOfflineDataDir(String path) {
        mOfflineDataDir = path;
        return this;
    }

    /**
     * Sets path to a directory, where safe data go.
     * Default value is getFilesDir()
     */
    public MapApplicationBuilder setSafeDataDir(String path) {
        mSafeDataDir = path;
        return this;
    }

    /**
     * Creates and initializes MapApplication object.
     */
    public NMapApplication createMapApplication() {
        NAppSetup appSetup = new NAppSetup(
                "Android",
                resolveAndroidVersion(),
                mSystemLocale,
                mAppName,
                getAppVersion(),
                mAppLocale,
                "",
                mHostUrl,
                mUpdateServerUrl,
                mSafeDataDir,
                mOfflineDataDir);
        NMapApplication mapApplication = null;
        // On UnsatisfiedLinkError the returned object is uninitialized and only carries the error,
        // so callers must check isInitialized().
        try {
            mapApplication = new NMapApplication(
                    appSetup,
                    mAccountManager,
                    getDensity());
        } catch (UnsatisfiedLinkError e) {
            mapApplication = new NMapApplication(e);
        }
        return mapApplication;
    }

    /**
     * Returns versionName cut at the first hyphen, e.g. "5.2.1-beta" becomes "5.2.1", or "unknown"
     * if the package can't be found.
     */
    private String getAppVersion() {
        String version = "unknown";
        try {
            version = mContext.getPackageManager()
                              .getPackageInfo(mContext.getPackageName(), 0).versionName
                              .split("-")[0];
        }
        catch (PackageManager.NameNotFoundException ex) {
            /* Nothing to do since PackageManager is queried with Context.getPackageName() */
        }
        return version;
    }

    /**
     * Scales the display density factor by 72 and truncates the result, e.g. density 2.0 gives 144
     * and 1.5 gives 108. The result is passed to native code as the device DPI.
     */
    private int getDensity(){
        final float referenceDensityValue = 72f;
        
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        
        return (int)(metrics.density * referenceDensityValue);
    }

    /**
     * Resolves android version based on BuildVersion Android resources.
     * <p/>
     * Example:
     * 6.0 -> "6.0"
     * 7 -> "0.0.0"
     * N -> "7.0.0"
     *
     * @return resolved android version
     */
    private static String resolveAndroidVersion() {
        String version = Build.VERSION.RELEASE;
        // Only the length is checked, so multi-character releases such as "10" or "6.0" pass
        // through unchanged.
        if (version.length() == 1) {
            if (version.equals("N")) {
                version = "7.0.0";
            } else {
                version = "0.0.0";
            }
        }
        return version;
    }
}
