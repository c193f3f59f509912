/*
 * Process-wide static state: a(Context) overwrites b to e on each call, from the package manager
 * and Build. A record in a is built by one b(String) followed by any number of a(String) calls,
 * each adding " | " and its entry. Example: b("join"), then a("ok") and a("42 ms"), leaves "join |
 * ok | 42 ms".
 */
package com.alivc.rtc.j;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

/**
 * The SDK's record-and-log helper: a(Context) gathers plain facts of the app and the device, b(String)
 * starts a fresh record in a, a(String) adds an entry to it; c and b with a tag log at info and error.
 */
public class a_2 {

    /**
     * Starts empty, so an a(String) before any b(String) gives a record that begins with " | ".
     */
    public static StringBuilder a = new StringBuilder();
    /** The app's version name, empty when it has none. */
    public static String b = "";
    /** The device: manufacturer and model. */
    public static String c = "";
    /** The app's package name. */
    public static String d = "";
    /** The system: Android release and API level. */
    public static String e = "";

    public static void a(Context context) {
        d = context.getPackageName();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(d, 0);
            b = info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException ex) {
            b = "";
        }
        c = Build.MANUFACTURER + " " + Build.MODEL;
        e = "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
    }

    public static void b(String entry) {
        // String.valueOf turns a null entry into the text "null".
        a = new StringBuilder(String.valueOf(entry));
    }

    public static void a(String entry) {
        a.append(" | ").append(entry);
    }

    public static void c(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void b(String tag, String msg) {
        Log.e(tag, msg);
    }
}
