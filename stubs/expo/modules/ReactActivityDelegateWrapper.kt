/*
 * Stand-in for Expo's expo.modules.ReactActivityDelegateWrapper: React Native is a stand-in here
 * (see com.facebook.react.ReactActivity), so Expo's wrapper only hands each call on to the delegate
 * that it wraps.
 */
package expo.modules

import android.os.Bundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate

class ReactActivityDelegateWrapper(
  activity: ReactActivity,
  isNewArchitectureEnabled: Boolean,
  private val delegate: ReactActivityDelegate
) : ReactActivityDelegate(activity, null) {

  /**
   * Unlike Expo's wrapper, only these two calls reach the wrapped delegate.
   */
  override fun getMainComponentName(): String? = delegate.mainComponentName

  override fun onCreate(savedInstanceState: Bundle?) = delegate.onCreate(savedInstanceState)
}
