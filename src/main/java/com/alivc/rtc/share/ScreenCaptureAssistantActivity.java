/*
 * Finishes in onCreate in every case, so it never stays on screen. When the package declares no
 * launch intent, it starts nothing and only closes.
 */
package com.alivc.rtc.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Opened by the screen-share notification: brings the app's own launch activity forward and finishes. */
public class ScreenCaptureAssistantActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            startActivity(launch);
        }
        finish();
    }
}
