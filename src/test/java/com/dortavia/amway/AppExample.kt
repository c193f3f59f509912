/*
 * Prints each stage rather than asserting, so a run shows the flow from launch to leave on
 * standard output. The module is reached only by name, through call, createView and setProp, as
 * the JavaScript side would reach it. The engine singleton's public fields are read directly to
 * show what each call set.
 */
package com.dortavia.amway

import android.app.Activity
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.alivc.rtc.AliRtcEngine
import com.alivc.rtc.AliRtcEngine.AliRtcAudioTrack
import com.alivc.rtc.AliRtcEngine.AliRtcUserOfflineReason
import com.alivc.rtc.AliRtcEngine.AliRtcVideoTrack
import expo.modules.alilivesdk.AliLiveSdkModule
import expo.modules.alilivesdk.AliRtcLocalView
import expo.modules.alilivesdk.AliRtcRemoteView
import expo.modules.kotlin.AppContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The README's example (not part of the default test run): Android starts the app from its launcher
 * entry, then this class plays Expo's host and the JavaScript app that drives the AliLiveSdk module,
 * and plays a remote user through the engine stand-in's notify listener.
 */
@RunWith(RobolectricTestRunner::class)
class AppExample {

  @Test
  fun run() {
    // Android's log, including the loader's lines, goes to the same console as the println lines.
    ShadowLog.stream = System.out
    val app = RuntimeEnvironment.getApplication()

    // Android: the launcher intent that the manifest declares starts the app.
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
    // setup() takes the activity through create, start, resume and visible, so its content view
    // exists when it is read.
    val activity = Robolectric.buildActivity(launcher, launch).setup().get()
    val root = activity.findViewById<ViewGroup>(android.R.id.content)!!
    println("started ${launcher.simpleName}: theme ${activity.resources.getResourceEntryName(activity.themeResId)}, " +
        "React Native loads component \"${root.getChildAt(0).tag}\"")

    // Expo: the module gets the running app as its context; the JavaScript app listens to its events.
    val module = AliLiveSdkModule().apply {
      // Every event the module sends to JavaScript reaches this callback, so printing plays the
      // JavaScript listener.
      appContext = AppContext(activity) { name, body -> println("JS event $name $body") }
    }.definition()
    val looper = shadowOf(Looper.getMainLooper())
    // The main looper is paused under Robolectric, so idle runs what the view queued on attach
    // before the next line reads it.
    fun mount(view: View) = root.addView(view).also { looper.idle() }

    val local = module.createView(AliRtcLocalView::class, activity)
    mount(local)
    println("local view mounted before the join: ${local.childCount} surface(s)")

    // The timestamp is passed as a Double, the type that JavaScript numbers arrive as.
    module.call("joinRtcChannel", "room-1", "local-user", "app-1", "token-1", "nonce-1", 1.7e9, "Local")
    // The engine answers a join through a post to the main looper, so channelId is only set after
    // this idle.
    looper.idle()
    // This is the same process-wide engine the module used; getInstance gives null only if the
    // native library did not load.
    val engine = AliRtcEngine.getInstance(app)!!
    state("after joinRtcChannel", engine)
    println("local canvas is the local view's surface: ${engine.localCanvas?.view === local.getChildAt(0)}")

    // The far side: a remote user joins and publishes camera and screen with audio.
    engine.engineNotify.onRemoteUserOnLineNotify("remote-1", 0)
    engine.engineNotify.onRemoteTrackAvailableNotify("remote-1", AliRtcAudioTrack.AliRtcAudioTrackMic, AliRtcVideoTrack.AliRtcVideoTrackBoth)
    state("after remote-1 published", engine)

    val remote = module.createView(AliRtcRemoteView::class, activity)
    module.setProp(remote, "userId", "remote-1")
    module.setProp(remote, "trackType", "screen")
    mount(remote)
    val screen = engine.remoteCanvases["remote-1"]?.get(AliRtcVideoTrack.AliRtcVideoTrackScreen)
    println("remote-1 screen canvas is the remote view's surface: ${screen?.view === remote.getChildAt(0)}")

    module.call("setVideoPublish", false)
    state("after setVideoPublish(false)", engine)
    module.call("muteLocalMic", true)
    state("after muteLocalMic(true)", engine)
    module.call("muteRemoteAudio", "remote-1", true)
    state("after muteRemoteAudio(remote-1, true)", engine)

    engine.engineNotify.onRemoteUserOffLineNotify("remote-1", AliRtcUserOfflineReason.AliRtcUserOfflineQuit)
    module.call("leaveRtcChannel")
    state("after leaveRtcChannel", engine)

    // The load record is written on a background thread: let it reach the log before the end.
    val deadline = System.currentTimeMillis() + 5000
    // Stops at the first info line of that tag or after five seconds; a timeout ends the run
    // without failing.
    while (ShadowLog.getLogsForTag("AbstractNativeLoader").none { it.type == Log.INFO } &&
        System.currentTimeMillis() < deadline) Thread.sleep(10)
  }

  /**
   * remoteAudioMuted is a HashSet and subscribed is a HashMap, so their printed order is not
   * fixed.
   */
  private fun state(step: String, engine: AliRtcEngine) = println(
      "engine $step: channel=${engine.channelId} user=${engine.userId} video=${engine.videoPublished} " +
          "audio=${engine.audioPublished} micMuted=${engine.micMuted} remoteAudioMuted=${engine.remoteAudioMuted} " +
          "subscribed=${engine.subscribedVideoTracks}")
}
