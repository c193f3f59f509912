/*
 * Builds ForegroundService with Robolectric's service controller and reads what it posted, all
 * under id 17, from the shadow NotificationManager. A start must post the default notification and
 * enter the foreground as media projection. A bind must also enter the foreground and return a
 * Binder, and destroy must stop the foreground and cancel 17. The tap intent is replayed into
 * ScreenCaptureAssistantActivity to check that it opens MainActivity and finishes.
 */
package com.alivc.rtc.share

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Binder
import com.dortavia.amway.MainActivity
import com.dortavia.amway.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForegroundServiceTest {

  private val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!
  private val notifications = shadowOf(manager)

  /**
   * ScreenShareControl keeps the maker in a static field that outlives each test, so it is cleared
   * after every one.
   */
  @After
  fun unregister() = ScreenShareControl.a(null)

  @Test
  fun startedItShowsItsNotificationInTheForegroundUntilDestroyed() {
    val controller = Robolectric.buildService(ForegroundService::class.java).create().startCommand(0, 1)
    val service = controller.get()

    val notification = notifications.getNotification(17)
    assertEquals("alirtc_push", notification.channelId)
    assertEquals("alirtc_push", manager.getNotificationChannel("alirtc_push").id)
    assertEquals("amway", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    assertEquals(R.mipmap.ic_launcher, notification.smallIcon.resId)
    assertSame(notification, shadowOf(service).lastForegroundNotification)
    assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION, service.foregroundServiceType)

    // savedIntent is the Intent that the PendingIntent wraps, which lets the test open the tapped
    // activity itself.
    val tap = shadowOf(notification.contentIntent).savedIntent
    assertEquals(ScreenCaptureAssistantActivity::class.java.name, tap.component!!.className)
    val assistant = Robolectric.buildActivity(ScreenCaptureAssistantActivity::class.java, tap).setup().get()
    assertEquals(MainActivity::class.java.name, shadowOf(assistant).nextStartedActivity.component!!.className)
    assertTrue(assistant.isFinishing)

    controller.destroy()
    assertTrue(shadowOf(service).isForegroundStopped)
    assertNull(notifications.getNotification(17))
  }

  @Test
  fun boundItRunsInTheForegroundAndReturnsABinder() {
    val service = Robolectric.buildService(ForegroundService::class.java).create().get()

    val binder = service.onBind(Intent())

    assertTrue(binder is Binder)
    assertEquals(17, shadowOf(service).lastForegroundNotificationId)
    assertFalse(shadowOf(service).isForegroundStopped)
  }

  @Test
  fun aRegisteredMakersNotificationWinsAndNullFallsBackToTheDefault() {
    val own = Notification.Builder(RuntimeEnvironment.getApplication(), "own").setContentTitle("own").build()
    ScreenShareControl.a { own }
    Robolectric.buildService(ForegroundService::class.java).create().startCommand(0, 1)
    // The registered maker's own notification is posted as it is, even though it names a channel
    // the test never created.
    assertSame(own, notifications.getNotification(17))

    ScreenShareControl.a { null }
    // A second service is started after the null-returning maker is set. It posts its default
    // notification under the same id 17, replacing the first.
    Robolectric.buildService(ForegroundService::class.java).create().startCommand(0, 2)
    assertEquals("alirtc_push", notifications.getNotification(17).channelId)
  }
}
