/*
 * Stand-in for React Native's com.facebook.react.ReactActivityDelegate (see ReactActivity for why):
 * it loads the named component into a plain root view, which becomes the activity's content view.
 * The root view's tag is the name of the component it holds; no JavaScript runs in it.
 */
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class ReactActivityDelegate {

    private final Activity mActivity;
    private final String mMainComponentName;

    public ReactActivityDelegate(Activity activity, String mainComponentName) {
        mActivity = activity;
        mMainComponentName = mainComponentName;
    }

    public String getMainComponentName() {
        return mMainComponentName;
    }

    public void onCreate(Bundle savedInstanceState) {
        String mainComponentName = getMainComponentName();
        if (mainComponentName != null) {
            loadApp(mainComponentName);
        }
    }

    protected void loadApp(String appKey) {
        FrameLayout rootView = new FrameLayout(mActivity);
        rootView.setTag(appKey);
        mActivity.setContentView(rootView);
    }
}
