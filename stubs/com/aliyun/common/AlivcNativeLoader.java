/*
 * Stand-in for the ARTC SDK's com.aliyun.common.AlivcNativeLoader, which is not served by any
 * registry: it loads a native library by name.
 */
package com.aliyun.common;

import android.util.Log;

public class AlivcNativeLoader {

    private static final String TAG = "AlivcNativeLoader";

    /** true when the library is loaded; false, with the error logged, when it cannot be. */
    public static boolean loadLibrary(String name) {
        try {
            System.loadLibrary(name);
            return true;
        } catch (Throwable e) {
            Log.e(TAG, "loadLibrary " + name + " failed: " + e);
            return false;
        }
    }
}
