/*
 * Stand-in for React Native's com.facebook.react.ReactActivity. React Native's Android package needs
 * its JavaScript engine's native libraries, which are built for Android only, and the app's
 * JavaScript bundle is not part of this project: this plain activity lets the project's own
 * MainActivity run as React Native would drive it.
 */
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public abstract class ReactActivity extends Activity {

    private final ReactActivityDelegate mDelegate;

    protected ReactActivity() {
        mDelegate = createReactActivityDelegate();
    }

    /** The name of the component registered on the JavaScript side. */
    protected String getMainComponentName() {
        return null;
    }

    protected ReactActivityDelegate createReactActivityDelegate() {
        return new ReactActivityDelegate(this, getMainComponentName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDelegate.onCreate(savedInstanceState);
    }

    /** No JavaScript runs here to handle back, so each press goes to the default handling. */
    @Override
    public void onBackPressed() {
        invokeDefaultOnBackPressed();
    }

    /** Called when the JavaScript app does not handle back: finishes the activity. */
    public void invokeDefaultOnBackPressed() {
        finish();
    }
}
