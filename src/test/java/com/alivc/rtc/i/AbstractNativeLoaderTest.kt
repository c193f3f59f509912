/*
 * Uses Robolectric's captured log to check that a second load of the same library still returns
 * true without loading again: each loader debug line must appear exactly once. The info record,
 * whose text starts with the app's package name, is logged on another thread, so the test polls up
 * to five seconds for it.
 */
package com.alivc.rtc.i

import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AbstractNativeLoaderTest {

  private fun logs(level: Int, start: String) =
    ShadowLog.getLogsForTag("AbstractNativeLoader").filter { it.type == level && it.msg.startsWith(start) }

  @Test
  fun loadsTheLibraryOnceAndRecordsTheFirstLoad() {
    val context = RuntimeEnvironment.getApplication()
    AbstractNativeLoader.loaded = false

    assertTrue(AbstractNativeLoader.load(context, "all_in_one"))
    assertTrue(AbstractNativeLoader.loaded)
    val deadline = System.currentTimeMillis() + 5000
    while (logs(Log.INFO, "com.dortavia.amway").isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)
    assertEquals(1, logs(Log.INFO, "com.dortavia.amway").size)

    assertTrue(AbstractNativeLoader.load(context, "all_in_one"))
    assertEquals(1, logs(Log.DEBUG, "loadInternalLibrary").size)
    assertEquals(1, logs(Log.DEBUG, "loadSuccessSave").size)
  }
}
