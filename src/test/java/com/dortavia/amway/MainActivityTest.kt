/*
 * Launches MainActivity with Robolectric and checks that its window background resolves to white
 * and its root view is tagged main. It also checks that back handling splits at API 31: the
 * activity finishes from 31, and moves its task to the back at 30 and below.
 */
package com.dortavia.amway

import android.os.Build
import android.util.TypedValue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

  private val sdk = Build.VERSION.SDK_INT

  /**
   * SDK_INT is a static field and one test lowers it to 30, so it is put back after each test.
   */
  @After
  fun restoreSdk() = ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)

  @Test
  fun startSetsAppThemeAndLoadsMain() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    assertEquals("AppTheme", activity.resources.getResourceEntryName(R.style.AppTheme))
    val background = TypedValue()
    assertTrue(activity.theme.resolveAttribute(android.R.attr.windowBackground, background, true))
    // This is opaque white as ARGB; toInt keeps the bits, giving -1, the form TypedValue.data
    // holds.
    assertEquals(0xFFFFFFFF.toInt(), background.data)
    val root = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)
    assertEquals("main", root.tag)
  }

  @Test
  fun backFinishesFromApi31() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    activity.onBackPressed()

    assertTrue(activity.isFinishing)
  }

  @Test
  fun backUpToApi30MovesTaskToBack() {
    // Set before the activity is built, so every call during the test sees API 30.
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    activity.onBackPressed()

    assertFalse(activity.isFinishing)
    assertTrue(shadowOf(activity).isTaskMovedToBack)
  }
}
