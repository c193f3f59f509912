/*
 * Exposes the ARTC engine to JavaScript as an Expo module, with functions to join and leave a
 * channel, mute audio and toggle video publishing, plus local and remote video views. Each
 * function gets the engine afresh from AliRtcEngine.getInstance on the application context instead
 * of keeping it in a field. joinRtcChannel has to run first: it installs the listeners that turn
 * remote user and track notifications into the three declared events. On a successful join it
 * publishes local camera and mic and tells AliLiveSdkRegistry the engine is ready, while
 * leaveRtcChannel tells it the engine is gone. Every failure is only logged, so JavaScript never
 * sees an error.
 */
package expo.modules.alilivesdk

import android.util.Log
import com.alivc.rtc.AliRtcAuthInfo
import com.alivc.rtc.AliRtcEngine
import com.alivc.rtc.AliRtcEngineEventListener
import com.alivc.rtc.AliRtcEngineNotify
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class AliLiveSdkModule : Module() {
    override fun definition() = ModuleDefinition {
        Name("AliLiveSdk")
        // Each sendEvent call below uses one of these names, so renaming an event means changing
        // both places.
        Events("onRemoteUserJoined", "onRemoteUserLeft", "onRemoteTrackAvailable")
        // No-op for the ARTC SDK
        Function("initSDK") { appId: String, appSignature: String ->
            Log.d("AliLiveSdkModule", "initSDK called (no-op for ARTC SDK)")
        }
        // Join an RTC channel
        Function("joinRtcChannel") { channelId: String, userId: String, appId: String, token: String, nonce: String, timestamp: Double, userName: String ->
            try {
                // With no React context the call returns silently: no join happens and nothing is
                // reported back.
                val ctx = appContext.reactContext ?: return@Function
                val engine = AliRtcEngine.getInstance(ctx.applicationContext)

                // Register notify listener for remote user events
                engine.setRtcEngineNotify(object : AliRtcEngineNotify() {
                    // Only the uid reaches JavaScript; the elapsed value is dropped.
                    override fun onRemoteUserOnLineNotify(uid: String, elapsed: Int) {
                        Log.d("AliLiveSdkModule", "remote user joined: $uid")
                        sendEvent("onRemoteUserJoined", mapOf("userId" to uid))
                    }

                    // The offline reason is logged but is not part of the event payload.
                    override fun onRemoteUserOffLineNotify(uid: String, reason: AliRtcEngine.AliRtcUserOfflineReason) {
                        Log.d("AliLiveSdkModule", "remote user left: $uid reason=$reason")
                        sendEvent("onRemoteUserLeft", mapOf("userId" to uid))
                    }

                    override fun onRemoteTrackAvailableNotify(uid: String, audioTrack: AliRtcEngine.AliRtcAudioTrack, videoTrack: AliRtcEngine.AliRtcVideoTrack) {
                        // The enum is reduced to flags: AliRtcVideoTrackBoth sets both hasCamera
                        // and hasScreen, AliRtcVideoTrackCamera sets only hasCamera, and any audio
                        // track other than AliRtcAudioTrackNo counts as audio.
                        val hasCamera = videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera || videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackBoth
                        val hasScreen = videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen || videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackBoth
                        val hasAudio = audioTrack != AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo
                        // Auto-subscribe the screen share stream
                        if (hasScreen) {
                            // A subscription failure is caught here so the track event below is
                            // still sent.
                            try {
                                engine.subscribeRemoteVideoStream(uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen, true)
                                Log.d("AliLiveSdkModule", "subscribed screen track: $uid")
                            } catch (e: Exception) {
                                Log.e("AliLiveSdkModule", "subscribeRemoteVideoStream screen failed: ${e.message}")
                            }
                        }
                        Log.d("AliLiveSdkModule", "remote track: $uid hasCamera=$hasCamera hasScreen=$hasScreen hasAudio=$hasAudio")
                        // hasVideo is derived from the other two flags, so a screen-only user
                        // gives hasVideo true and hasCamera false.
                        sendEvent("onRemoteTrackAvailable", mapOf(
                            "userId" to uid,
                            "hasVideo" to (hasCamera || hasScreen),
                            "hasCamera" to hasCamera,
                            "hasScreen" to hasScreen,
                            "hasAudio" to hasAudio
                        ))
                    }
                })

                val authInfo = AliRtcAuthInfo()
                authInfo.channelId = channelId
                authInfo.userId = userId
                authInfo.appId = appId
                authInfo.token = token
                authInfo.nonce = nonce
                // The timestamp arrives from JavaScript as a Double and is truncated by toLong, so
                // 1700.9 becomes 1700.
                authInfo.timestamp = timestamp.toLong()

                // This listener is registered before joinChannel is called, so it is already in
                // place when the join result comes back.
                engine.setRtcEngineEventListener(object : AliRtcEngineEventListener() {
                    override fun onJoinChannelResult(result: Int, channel: String, elapsed: Int) {
                        // Zero means success; any other code is only logged, so the registry is
                        // never told the engine is ready.
                        if (result == 0) {
                            // Explicitly publish camera and mic after successful channel join.
                            engine.publishLocalVideoStream(true)
                            engine.publishLocalAudioStream(true)
                            AliLiveSdkRegistry.onEngineReady()
                            Log.d("AliLiveSdkModule", "onJoinChannelResult OK channel=$channel")
                        } else {
                            Log.e("AliLiveSdkModule", "onJoinChannelResult failed code=$result")
                        }
                    }
                })

                // This return code only says whether the request was accepted; the real outcome
                // comes later through onJoinChannelResult.
                val ret = engine.joinChannel(authInfo, userName)
                if (ret != 0) Log.e("AliLiveSdkModule", "joinChannel rejected code=$ret")
                else Log.d("AliLiveSdkModule", "joinRtcChannel initiated channel=$channelId user=$userId")
            } catch (e: Exception) {
                Log.e("AliLiveSdkModule", "joinRtcChannel exception: ${e.message}", e)
            }
        }

        Function("leaveRtcChannel") {
            try {
                appContext.reactContext?.let { ctx ->
                    AliRtcEngine.getInstance(ctx.applicationContext).leaveChannel()
                    // The registry is notified straight after the leaveChannel call, without
                    // waiting for any callback.
                    AliLiveSdkRegistry.onEngineDestroyed()
                    Log.d("AliLiveSdkModule", "leaveRtcChannel OK")
                }
            } catch (e: Exception) { Log.e("AliLiveSdkModule", "leaveRtcChannel failed: ${e.message}") }
        }

        // The mute flag is passed straight through, always with the default mute mode.
        Function("muteLocalMic") { mute: Boolean ->
            try {
                appContext.reactContext?.let { ctx ->
                    AliRtcEngine.getInstance(ctx.applicationContext).muteLocalMic(mute, AliRtcEngine.AliRtcMuteLocalAudioMode.AliRtcMuteAudioModeDefault)
                }
            } catch (e: Exception) { Log.e("AliLiveSdkModule", "muteLocalMic failed: ${e.message}") }
        }

        // Applies to one remote user by id and is logged only when a React context exists.
        Function("muteRemoteAudio") { userId: String, muted: Boolean ->
            try {
                appContext.reactContext?.let { ctx ->
                    AliRtcEngine.getInstance(ctx.applicationContext).muteRemoteAudioPlaying(userId, muted)
                    Log.d("AliLiveSdkModule", "muteRemoteAudio userId=$userId muted=$muted")
                }
            } catch (e: Exception) { Log.e("AliLiveSdkModule", "muteRemoteAudio failed: ${e.message}") }
        }

        // Can switch camera publishing off or back on after the join has turned it on.
        Function("setVideoPublish") { publish: Boolean ->
            try {
                appContext.reactContext?.let { ctx ->
                    AliRtcEngine.getInstance(ctx.applicationContext).publishLocalVideoStream(publish)
                    Log.d("AliLiveSdkModule", "setVideoPublish=$publish")
                }
            } catch (e: Exception) { Log.e("AliLiveSdkModule", "setVideoPublish failed: ${e.message}") }
        }

        // Register the native local view
        View(AliRtcLocalView::class) {}

        // Register the native remote view
        View(AliRtcRemoteView::class) {
            // Both prop setters call bindView, so the view rebinds whenever either prop changes,
            // even if only one of them has been set so far.
            Prop("userId") { view: AliRtcRemoteView, uid: String ->
                view.userId = uid
                view.bindView()
            }
            // Takes the track type as a plain string and hands it to the view unchanged.
            Prop("trackType") { view: AliRtcRemoteView, track: String ->
                view.trackType = track
                view.bindView()
            }
        }
    }
}
