/*
 * Stand-in for Expo's expo.modules.kotlin.AppContext. Expo's runtime needs React Native (a stand-in
 * here, see com.facebook.react.ReactActivity); the host that creates this context (the example, the
 * tests) gives it the app's context and receives the events that modules send.
 */
package expo.modules.kotlin

import android.content.Context

class AppContext(
  val reactContext: Context?,
  private val onEvent: (name: String, body: Map<String, Any?>?) -> Unit
) {
  internal fun emit(name: String, body: Map<String, Any?>?) = onEvent(name, body)
}
