package expo.modules.alilivesdk

import android.content.Context
import android.util.Log
import android.view.SurfaceView

import com.alivc.rtc.AliRtcEngine
import com.alivc.rtc.AliRtcEngine.AliRtcRenderMirrorMode
import com.alivc.rtc.AliRtcEngine.AliRtcRenderMode
import com.alivc.rtc.AliRtcEngine.AliRtcVideoCanvas
import com.alivc.rtc.AliRtcEngine.AliRtcVideoTrack

import expo.modules.kotlin.AppContext
import expo.modules.kotlin.views.ExpoView

/**
 * AliRtcLocalView — Expo 视图封装阿里 SDK SurfaceView
 *
 * 生命周期：
 *   1. 构造时注册到 Registry（统一初始化时机）
 *   2. SDK 就绪后由 Registry 回调 setupView()，或立即调用
 *   3. 配置 LocalViewConfig（renderMode=Auto, mirrorMode=OnlyFront, track=Camera）
 *   4. 视图从窗口分离时清理 LocalViewConfig & 从 Registry 取消注册
 */
class AliRtcLocalView(context: Context, appContext: AppContext) : ExpoView(context, appContext) {

    private var sdkSurfaceView: SurfaceView? = null

    /** Set on detach, which unregisters the view and clears its canvas; a later attach registers it again. */
    private var detached = false

    init {
        // Registering in init means each instance is queued or scheduled as soon as it is
        // constructed, before it is attached.
        AliLiveSdkRegistry.registerLocalView(this)
    }

    /**
     * 统一初始化入口：
     *  - 由 Registry 在 engineReady=true 且有新 view 注册时通过 mainHandler.post 调用
     *  - 由 Registry 在 engineReady 变为 true 时通过 mainHandler.post 调用
     */
    fun setupView() {
        try {
            val engine = AliRtcEngine.getInstance(context.applicationContext)

            // The surface is created once per view. Repeat calls reuse it and only reapply the
            // canvas, so setupView can safely run more than once.
            if (sdkSurfaceView == null) {
                sdkSurfaceView = engine.createRenderSurfaceView(context)
                // addView 要求当前在主线程
                addView(sdkSurfaceView)
            }

            val canvas = AliRtcVideoCanvas().apply {
                view = sdkSurfaceView
                renderMode = AliRtcRenderMode.AliRtcRenderModeAuto
                mirrorMode = AliRtcRenderMirrorMode.AliRtcRenderMirrorModeOnlyFront
            }
            engine.setLocalViewConfig(canvas, AliRtcVideoTrack.AliRtcVideoTrackCamera)
            Log.d("AliRtcLocalView", "setLocalViewConfig OK")
        } catch (e: Exception) {
            Log.e("AliRtcLocalView", "setupView failed: ${e.message}")
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (detached) {
            detached = false
            AliLiveSdkRegistry.registerLocalView(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detached = true
        // Unregister first so a later onEngineReady flush does not set up a detached view.
        AliLiveSdkRegistry.unregisterLocalView(this)
        // An empty canvas clears the local render target. This is skipped when the engine is not
        // ready.
        if (AliLiveSdkRegistry.engineReady) {
            try {
                AliRtcEngine.getInstance(context.applicationContext)
                    .setLocalViewConfig(AliRtcVideoCanvas(), AliRtcVideoTrack.AliRtcVideoTrackCamera)
            } catch (e: Exception) {
                Log.e("AliRtcLocalView", "cleanup failed: ${e.message}")
            }
        }
    }
}
