package expo.modules.alilivesdk

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tracks AliRtcLocalView / AliRtcRemoteView instances so they can be
 * (re-)initialised whenever the SDK engine becomes ready.
 *
 * Engine lifecycle:
 *   onEngineReady()      — SDK init complete → initialise all pending views
 *   onEngineDestroyed()  — SDK destroyed → clear pending lists
 *
 * Usage (called from view lifecycle):
 *   registerLocalView / registerRemoteView  — view mounted, SDK may not be ready yet
 *   unregisterLocalView / unregisterRemoteView — view detached from window
 */
object AliLiveSdkRegistry {

    /**
     * Work is posted to the main looper because setupView and bindView call addView, which must
     * run on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    // leaveRtcChannel clears these from the module's thread while the main thread registers or
    // flushes views, so the lists and engineReady are safe to share between threads.
    private val pendingLocalViews = CopyOnWriteArrayList<AliRtcLocalView>()
    private val pendingRemoteViews = CopyOnWriteArrayList<AliRtcRemoteView>()

    @Volatile
    var engineReady: Boolean = false

    fun registerLocalView(view: AliRtcLocalView) {
        if (engineReady) {
            // Posting defers setup until after the view's constructor finishes, because
            // registration is called from the view's init block.
            mainHandler.post { view.setupView() }
        } else {
            pendingLocalViews.add(view)
        }
    }

    fun unregisterLocalView(view: AliRtcLocalView) {
        pendingLocalViews.remove(view)
    }

    fun registerRemoteView(view: AliRtcRemoteView) {
        if (engineReady) {
            mainHandler.post { view.bindView() }
        } else {
            pendingRemoteViews.add(view)
        }
    }

    fun unregisterRemoteView(view: AliRtcRemoteView) {
        pendingRemoteViews.remove(view)
    }

    /** Marks the engine ready and initialises all pending views on the main thread. */
    fun onEngineReady() {
        engineReady = true
        // engineReady is true before the flush runs, so a view registered in between is posted
        // directly instead of queued.
        mainHandler.post {
            pendingLocalViews.forEach { it.setupView() }
            pendingLocalViews.clear()
            pendingRemoteViews.forEach { it.bindView() }
            pendingRemoteViews.clear()
        }
    }

    /** Marks the engine as destroyed and drops all pending views. */
    fun onEngineDestroyed() {
        // Only queued views are dropped; views already set up keep their surfaces.
        engineReady = false
        pendingLocalViews.clear()
        pendingRemoteViews.clear()
    }
}
