/*
 * Each test starts from a fresh activity, a destroyed engine and a registry told so, then reaches
 * the module only by name. Events the module sends to JavaScript are kept in order in events, and
 * engine state is read from the engine's public fields. Views are added to the activity's content
 * view and the main looper is idled so their queued work runs; unmount removes a view without
 * idling.
 */
package expo.modules.alilivesdk

import android.os.Looper
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import com.alivc.rtc.AliRtcEngine
import com.alivc.rtc.AliRtcEngine.AliRtcAudioTrack
import com.alivc.rtc.AliRtcEngine.AliRtcRenderMirrorMode
import com.alivc.rtc.AliRtcEngine.AliRtcRenderMode
import com.alivc.rtc.AliRtcEngine.AliRtcUserOfflineReason
import com.alivc.rtc.AliRtcEngine.AliRtcVideoTrack
import com.dortavia.amway.MainActivity
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.modules.ModuleDefinitionBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.reflect.KClass

/** The module as Expo's host drives it: functions called by name, views mounted in the activity. */
@RunWith(RobolectricTestRunner::class)
class AliLiveSdkModuleTest {

  private val events = mutableListOf<Pair<String, Map<String, Any?>?>>()
  private lateinit var activity: MainActivity
  private lateinit var module: ModuleDefinitionBuilder
  /**
   * A getter rather than a stored value: after setUp destroys the engine, the next read makes the
   * new instance that the module gets too.
   */
  private val engine: AliRtcEngine get() = AliRtcEngine.getInstance(activity.applicationContext)!!

  @Before
  fun setUp() {
    activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // destroy drops the process-wide singleton, so no state set by an earlier test carries over;
    // the registry is reset to match.
    engine.destroy()
    AliLiveSdkRegistry.onEngineDestroyed()
    val sdk = AliLiveSdkModule()
    sdk.appContext = AppContext(activity) { name, body -> events += name to body }
    module = sdk.definition()
  }

  private fun join(channel: String = "room-1", token: String = "token-1") {
    module.call("joinRtcChannel", channel, "local-user", "app-1", token, "nonce-1", 1.7e9, "Local")
    // joinChannel answers through a post to the main looper, so idling delivers the join result
    // before the test reads anything.
    idle()
  }

  private fun idle() = shadowOf(Looper.getMainLooper()).idle()

  private fun <T : View> mount(viewClass: KClass<T>, vararg props: Pair<String, String>): T {
    val view = module.createView(viewClass, activity)
    props.forEach { (name, value) -> module.setProp(view, name, value) }
    return attach(view)
  }

  private fun <T : View> attach(view: T): T {
    activity.findViewById<ViewGroup>(android.R.id.content)!!.addView(view)
    idle()
    return view
  }

  private fun surfaceOf(view: ViewGroup) = view.getChildAt(0) as SurfaceView

  private fun unmount(view: View) {
    // No idle follows this removal, so assertions right after an unmount need the view to clear
    // its canvas during removeView itself.
    activity.findViewById<ViewGroup>(android.R.id.content)!!.removeView(view)
  }

  @Test
  fun joinPublishesAndRemoteUserEventsReachJavaScript() {
    join()

    assertEquals("room-1", engine.channelId)
    assertTrue(engine.videoPublished && engine.audioPublished)
    assertTrue(AliLiveSdkRegistry.engineReady)

    val far = engine.engineNotify
    far.onRemoteUserOnLineNotify("remote-1", 0)
    far.onRemoteTrackAvailableNotify("remote-1", AliRtcAudioTrack.AliRtcAudioTrackMic, AliRtcVideoTrack.AliRtcVideoTrackBoth)
    // remote-2 never came online, yet its track event still reaches JavaScript.
    far.onRemoteTrackAvailableNotify("remote-2", AliRtcAudioTrack.AliRtcAudioTrackNo, AliRtcVideoTrack.AliRtcVideoTrackCamera)
    far.onRemoteUserOffLineNotify("remote-1", AliRtcUserOfflineReason.AliRtcUserOfflineQuit)

    val both = mapOf("userId" to "remote-1", "hasVideo" to true, "hasCamera" to true, "hasScreen" to true, "hasAudio" to true)
    val camera = mapOf("userId" to "remote-2", "hasVideo" to true, "hasCamera" to true, "hasScreen" to false, "hasAudio" to false)
    assertEquals(
      listOf(
        "onRemoteUserJoined" to mapOf("userId" to "remote-1"),
        "onRemoteTrackAvailable" to both,
        "onRemoteTrackAvailable" to camera,
        "onRemoteUserLeft" to mapOf("userId" to "remote-1")
      ),
      events
    )
    // subscribeRemoteVideoStream creates a user's entry on its first call, so the null for
    // remote-2 means it was never called for that camera-only user. remote-1's entry still holds
    // only screen after remote-1 left.
    assertEquals(setOf(AliRtcVideoTrack.AliRtcVideoTrackScreen), engine.subscribedVideoTracks["remote-1"])
    assertNull(engine.subscribedVideoTracks["remote-2"])
  }

  @Test
  fun muteAndPublishCallsReachTheEngineAndLeaveEndsTheChannel() {
    join()

    module.call("setVideoPublish", false)
    module.call("muteLocalMic", true)
    // remote-1 never joined in this test, yet the mute is still recorded by user id.
    module.call("muteRemoteAudio", "remote-1", true)
    assertFalse(engine.videoPublished)
    assertTrue(engine.micMuted)
    assertEquals(setOf("remote-1"), engine.remoteAudioMuted)

    module.call("leaveRtcChannel")
    assertNull(engine.channelId)
    assertFalse(AliLiveSdkRegistry.engineReady)
  }

  @Test
  fun localViewShowsTheCameraOnceReadyClearsOnDetachAndShowsItAgainOnReattach() {
    join()
    val view = mount(AliRtcLocalView::class)

    val canvas = engine.localCanvas
    assertSame(surfaceOf(view), canvas.view)
    assertEquals(AliRtcRenderMode.AliRtcRenderModeAuto, canvas.renderMode)
    assertEquals(AliRtcRenderMirrorMode.AliRtcRenderMirrorModeOnlyFront, canvas.mirrorMode)
    assertEquals(AliRtcVideoTrack.AliRtcVideoTrackCamera, engine.localCanvasTrack)

    unmount(view)
    // The canvas object stays set on the engine; only its view is cleared.
    assertNull(engine.localCanvas.view)

    attach(view)
    assertSame(surfaceOf(view), engine.localCanvas.view)
  }

  @Test
  fun remoteViewBindsTheUsersScreenClearsOnDetachAndBindsAgainOnReattach() {
    join()
    val view = mount(AliRtcRemoteView::class, "userId" to "remote-1", "trackType" to "screen")

    val screen = engine.remoteCanvases["remote-1"]!![AliRtcVideoTrack.AliRtcVideoTrackScreen]!!
    assertSame(surfaceOf(view), screen.view)

    unmount(view)
    assertNull(engine.remoteCanvases["remote-1"]!![AliRtcVideoTrack.AliRtcVideoTrackScreen]!!.view)

    attach(view)
    assertSame(surfaceOf(view), engine.remoteCanvases["remote-1"]!![AliRtcVideoTrack.AliRtcVideoTrackScreen]!!.view)
  }

  @Test
  fun refusedOrFailedJoinLeavesTheRegistryNotReadyAndPublishesNothing() {
    // An empty channel makes joinChannel return ERR_INVALID_PARAM at once. An empty token is
    // accepted but answered with ERR_TOKEN_REFUSED on the looper, which sets no channel. Neither
    // join may mark the registry ready or publish.
    join(channel = "")
    join(token = "")

    assertFalse(AliLiveSdkRegistry.engineReady)
    assertNull(engine.channelId)
    assertFalse(engine.videoPublished || engine.audioPublished)
  }

  @Test
  fun viewsMountedBeforeTheJoinAreSetUpAfterIt() {
    val local = mount(AliRtcLocalView::class)
    val remote = mount(AliRtcRemoteView::class, "userId" to "remote-1")
    // The engine is new from setUp, so null means the view set no canvas before the join.
    assertNull(engine.localCanvas)
    assertTrue(engine.remoteCanvases.isEmpty())

    join()

    assertSame(surfaceOf(local), engine.localCanvas.view)
    // With no trackType, the remote view binds the camera track.
    assertSame(surfaceOf(remote), engine.remoteCanvases["remote-1"]!![AliRtcVideoTrack.AliRtcVideoTrackCamera]!!.view)
  }

  @Test
  fun remoteViewWithoutUserIdBindsNothing() {
    join()
    val view = mount(AliRtcRemoteView::class, "trackType" to "screen")

    // Without a user id, the view does not even add its surface.
    assertEquals(0, view.childCount)
    assertTrue(engine.remoteCanvases.isEmpty())
  }

  @Test
  fun leavingDropsTheViewsThatWait() {
    mount(AliRtcLocalView::class)

    module.call("leaveRtcChannel")
    // The leave dropped the local view that was waiting, so this join binds no canvas for it.
    join()

    assertNull(engine.localCanvas)
  }
}
