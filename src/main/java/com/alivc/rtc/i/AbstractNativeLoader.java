/*
 * Loads the bundled native library once per process and, after the first success, passes the
 * application context to a task handed to j.a. The static flag makes later calls return true
 * without loading again. A failed load leaves the flag false, so the next call tries again.
 */
package com.alivc.rtc.i;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alivc.rtc.j.a_2;
import com.alivc.rtc.j.b;
import com.aliyun.common.AlivcNativeLoader;

import org.webrtc.ali.j;

public class AbstractNativeLoader {

    private static final b logger = new b("AbstractNativeLoader");
    /**
     * Set only by a successful load. It stays false after a failure, so each later call to load
     * retries until one succeeds.
     */
    public static boolean loaded = false;

    private static void saveLoadSuccess(final Context context){
        logger.a("loadSuccessSave");

        j.a(new Runnable() {
            @Override
            public void run() {
                a_2.a(context);

                a_2.b(a_2.d);
                if (!TextUtils.isEmpty(a_2.b)) {
                    a_2.a(a_2.b);
                }

                a_2.a(a_2.c);
                a_2.a(a_2.e);

                // 记录信息
                a_2.c("AbstractNativeLoader", a_2.a.toString());
            }
        });
        logger.a();
    }


    public static boolean load(Context context, String libraryName){
        if(!loaded) {
            // The library name is fixed here. The application context is used so the Runnable
            // built in saveLoadSuccess keeps no reference to an Activity.
            loaded = loadLocal(context.getApplicationContext(), "all_in_one");
            if (loaded) {
                saveLoadSuccess(context.getApplicationContext());
                return true;
            }
            return false;
        }
        return true;
    }

    private static boolean loadInternalLibrary(String name){
        logger.a("loadInternalLibrary");
        // The boolean result is logged at debug or error level and returned to the caller
        // unchanged.
        boolean ret = AlivcNativeLoader.loadLibrary(name);
        String TAG = "AbstractNativeLoader";
        logger.a();
        if (ret) {
            Log.d(TAG, "[loadLocalLibrary]Load Internal System.loadLibrary success. ");
        }else{
            Log.e(TAG, "[loadLocalLibrary]Load Internal System.loadLibrary failed. ");
        }
        return ret;
    }

    private static boolean loadLocal(Context context, String soName){
        return loadInternalLibrary(soName);
    }
}
