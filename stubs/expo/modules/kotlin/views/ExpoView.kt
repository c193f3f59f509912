/*
 * Stand-in for Expo's expo.modules.kotlin.views.ExpoView (see expo.modules.kotlin.AppContext): the
 * view group that a module's native views extend.
 */
package expo.modules.kotlin.views

import android.content.Context
import android.widget.FrameLayout
import expo.modules.kotlin.AppContext

/**
 * Expo's ExpoView extends LinearLayout rather than FrameLayout.
 */
open class ExpoView(context: Context, val appContext: AppContext) : FrameLayout(context)

