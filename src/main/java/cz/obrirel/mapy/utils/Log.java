/*
 * Static logging wrapper whose per-level flags, set through setLevels, gate each call. Warning,
 * error and wtf messages reach android.util.Log. The verbose, debug and info methods never write
 * anything. It also checks whether the app is debuggable and shows a toast only in that case.
 */
package cz.obrirel.mapy.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.widget.Toast;

public class Log {

    private static boolean sVerbose = true;
    private static boolean sDebug = true;
    private static boolean sInfo = true;
    private static boolean sWarning = true;
    private static boolean sError = true;

    /**
     * Formats the message and discards the result, so nothing is logged. A format string that does
     * not match its arguments still throws here while the flag is on.
     */
    public static void v(String tag, String msg, Object... args) {
        if (!sVerbose) return;
        String.format(msg, args);
    }

    public static void d(String tag, String msg, Object... args) {
        if (!sDebug) return;
        String.format(msg, args);
    }

    /**
     * Chosen when no arguments are given, and does nothing regardless of sDebug.
     */
    public static void d(String tag, String msg) {
    }

    public static void i(String tag, String msg, Object... args) {
        if (!sInfo) return;
        String.format(msg, args);
    }

    public static void i(String tag, String msg) {
    }

    /**
     * With arguments, a literal '%' in msg must be escaped as "%%" or String.format throws.
     */
    public static void w(String tag, String msg, Object... args) {
        if (!sWarning) return;
        android.util.Log.w(tag, String.format(msg, args));
    }

    /**
     * The two-argument overload logs msg as is, so a '%' in it needs no escaping.
     */
    public static void w(String tag, String msg) {
        if (!sWarning) return;
        android.util.Log.w(tag, msg);
    }

    public static void e(String tag, String msg, Object... args) {
        if (!sError) return;
        android.util.Log.e(tag, String.format(msg, args));
    }

    public static void e(String tag, String msg) {
        if (!sError) return;
        android.util.Log.e(tag, msg);
    }

    /**
     * Not gated by any flag, so it always reaches android.util.Log.wtf.
     */
    public static void wtf(String tag, String msg, Object... args) {
        android.util.Log.wtf(tag, String.format(msg, args));
    }

    /**
     * All flags start true, so until this is called, every level that forwards to android.util.Log
     * does so.
     */
    public static void setLevels(boolean verbose, boolean debug, boolean info, boolean warning, boolean error) {
        sVerbose = verbose;
        sDebug = debug;
        sInfo = info;
        sWarning = warning;
        sError = error;
    }

    /**
     * Reads FLAG_DEBUGGABLE from the application info, a property of the installed build rather
     * than of the Log flags.
     */
    public static boolean isDebuggable(Context context) {
        return (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }

    public static void showDebugToast(Context context, String msg) {
        if (isDebuggable(context)) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
