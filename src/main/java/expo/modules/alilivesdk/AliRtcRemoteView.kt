/*
 * Wraps an SDK-made SurfaceView in an Expo view that shows one remote user's camera or screen
 * stream. The view registers with AliLiveSdkRegistry when built and again on re-attach after a
 * detach. The registry then calls bindView on the main thread once the engine is ready. bindView
 * creates the surface once and passes it to the engine for the current userId and track. Detaching
 * unregisters the view and passes an empty canvas for that user.
 */
package expo.modules.alilivesdk

import android.content.Context
import android.util.Log
import android.view.SurfaceView

import com.alivc.rtc.AliRtcEngine
import com.alivc.rtc.AliRtcEngine.AliRtcRenderMode
import com.alivc.rtc.AliRtcEngine.AliRtcVideoCanvas
import com.alivc.rtc.AliRtcEngine.AliRtcVideoTrack

import expo.modules.kotlin.AppContext
import expo.modules.kotlin.views.ExpoView

/**
 * AliRtcRemoteView — Expo 视图封装阿里 SDK SurfaceView（远端流）
 *
 * 空 userId 时不绑定。
 */
class AliRtcRemoteView(context: Context, appContext: AppContext) : ExpoView(context, appContext) {

    /**
     * While empty, bindView and the detach cleanup do nothing; assigning it does not rebind by
     * itself.
     */
    var userId: String = ""

    /**
     * Only "screen" selects the screen track; any other value maps to the camera track.
     */
    var trackType: String = "camera"

    private var sdkSurfaceView: SurfaceView? = null

    /** Set on detach, which unregisters the view and clears its canvas; a later attach registers it again. */
    private var detached = false

    init {
        AliLiveSdkRegistry.registerRemoteView(this)
    }

    /**
     * 统一绑定入口：
     *  - 由 Registry 在引擎就绪后批量初始化
     */
    fun bindView() {
        // Checked again because the posted call can run after onEngineDestroyed has reset the
        // flag.
        if (!AliLiveSdkRegistry.engineReady || userId.isEmpty()) return
        try {
            val engine = AliRtcEngine.getInstance(context.applicationContext)

            // The surface is created and added once, so later binds reuse it instead of stacking
            // children.
            if (sdkSurfaceView == null) {
                sdkSurfaceView = engine.createRenderSurfaceView(context)
                addView(sdkSurfaceView)
            }

            val track = when (trackType) {
                "screen" -> AliRtcVideoTrack.AliRtcVideoTrackScreen
                else -> AliRtcVideoTrack.AliRtcVideoTrackCamera
            }

            val canvas = AliRtcVideoCanvas().apply {
                view = sdkSurfaceView
                renderMode = AliRtcRenderMode.AliRtcRenderModeAuto
            }
            engine.setRemoteViewConfig(canvas, userId, track)
            Log.d("AliRtcRemoteView", "setRemoteViewConfig OK userId=$userId")
        } catch (e: Exception) {
            Log.e("AliRtcRemoteView", "bindView failed: ${e.message}")
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (detached) {
            detached = false
            AliLiveSdkRegistry.registerRemoteView(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detached = true
        AliLiveSdkRegistry.unregisterRemoteView(this)
        if (AliLiveSdkRegistry.engineReady && userId.isNotEmpty()) {
            try {
                val engine = AliRtcEngine.getInstance(context.applicationContext)
                val track = when (trackType) {
                    "screen" -> AliRtcVideoTrack.AliRtcVideoTrackScreen
                    else -> AliRtcVideoTrack.AliRtcVideoTrackCamera
                }
                // An empty canvas for the same userId and track mapping replaces the bound
                // surface.
                engine.setRemoteViewConfig(AliRtcVideoCanvas(), userId, track)
            } catch (e: Exception) {
                Log.e("AliRtcRemoteView", "cleanup failed: ${e.message}")
            }
        }
    }
}
