/*
 * Stand-in for the ARTC SDK's media engine, com.alivc.rtc.AliRtcEngine. A real-time media engine and
 * its cloud cannot be had here: this engine sends and renders nothing. It keeps what each call sets
 * in public fields for the example and the tests to read, answers a join on the main looper through
 * the event listener, and keeps the notify listener, through which the example and the tests play
 * the far side (a remote user joining, publishing, leaving).
 */
package com.alivc.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceView;

import com.alivc.rtc.i.AbstractNativeLoader;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AliRtcEngine {

    /** joinChannel's answer when the channel id or the user id is empty. */
    public static final int ERR_INVALID_PARAM = -1;
    /** The join result when the service refuses the token (here: an empty one). */
    public static final int ERR_TOKEN_REFUSED = -2;

    public enum AliRtcAudioTrack { AliRtcAudioTrackNo, AliRtcAudioTrackMic }

    public enum AliRtcVideoTrack { AliRtcVideoTrackNo, AliRtcVideoTrackCamera, AliRtcVideoTrackScreen, AliRtcVideoTrackBoth }

    public enum AliRtcUserOfflineReason { AliRtcUserOfflineQuit }

    public enum AliRtcMuteLocalAudioMode { AliRtcMuteAudioModeDefault }

    public enum AliRtcRenderMode { AliRtcRenderModeAuto }

    public enum AliRtcRenderMirrorMode { AliRtcRenderMirrorModeOnlyFront }

    public static class AliRtcVideoCanvas {
        public SurfaceView view;
        public AliRtcRenderMode renderMode;
        public AliRtcRenderMirrorMode mirrorMode;
    }

    private static AliRtcEngine instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AliRtcEngineEventListener eventListener;
    public AliRtcEngineNotify engineNotify;
    public String channelId;
    public String userId;
    public boolean videoPublished;
    public boolean audioPublished;
    public boolean micMuted;
    public final Set<String> remoteAudioMuted = new HashSet<>();
    public final Map<String, Set<AliRtcVideoTrack>> subscribedVideoTracks = new HashMap<>();
    public AliRtcVideoCanvas localCanvas;
    public AliRtcVideoTrack localCanvasTrack;
    public final Map<String, Map<AliRtcVideoTrack, AliRtcVideoCanvas>> remoteCanvases = new HashMap<>();

    private AliRtcEngine() {
    }

    /** The process's one engine; null when the SDK's native library does not load. */
    public static synchronized AliRtcEngine getInstance(Context context) {
        if (instance == null && AbstractNativeLoader.load(context, "all_in_one")) {
            instance = new AliRtcEngine();
        }
        return instance;
    }

    /** Releases the engine; the next getInstance makes a new one. */
    public void destroy() {
        synchronized (AliRtcEngine.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    public void setRtcEngineEventListener(AliRtcEngineEventListener listener) {
        eventListener = listener;
    }

    public void setRtcEngineNotify(AliRtcEngineNotify listener) {
        engineNotify = listener;
    }

    public int joinChannel(AliRtcAuthInfo authInfo, String userName) {
        if (TextUtils.isEmpty(authInfo.channelId) || TextUtils.isEmpty(authInfo.userId)) {
            return ERR_INVALID_PARAM;
        }
        final String channel = authInfo.channelId;
        final String user = authInfo.userId;
        final int result = TextUtils.isEmpty(authInfo.token) ? ERR_TOKEN_REFUSED : 0;
        final long start = System.currentTimeMillis();
        mainHandler.post(() -> {
            if (result == 0) {
                channelId = channel;
                userId = user;
            }
            if (eventListener != null) {
                eventListener.onJoinChannelResult(result, channel, (int) (System.currentTimeMillis() - start));
            }
        });
        return 0;
    }

    public int leaveChannel() {
        channelId = null;
        userId = null;
        return 0;
    }

    public int publishLocalVideoStream(boolean enable) {
        videoPublished = enable;
        return 0;
    }

    public int publishLocalAudioStream(boolean enable) {
        audioPublished = enable;
        return 0;
    }

    public int muteLocalMic(boolean mute, AliRtcMuteLocalAudioMode mode) {
        micMuted = mute;
        return 0;
    }

    public int muteRemoteAudioPlaying(String uid, boolean mute) {
        if (mute) {
            remoteAudioMuted.add(uid);
        } else {
            remoteAudioMuted.remove(uid);
        }
        return 0;
    }

    public int subscribeRemoteVideoStream(String uid, AliRtcVideoTrack track, boolean sub) {
        Set<AliRtcVideoTrack> tracks = subscribedVideoTracks.computeIfAbsent(uid, k -> EnumSet.noneOf(AliRtcVideoTrack.class));
        if (sub) {
            tracks.add(track);
        } else {
            tracks.remove(track);
        }
        return 0;
    }

    public SurfaceView createRenderSurfaceView(Context context) {
        return new SurfaceView(context);
    }

    public int setLocalViewConfig(AliRtcVideoCanvas canvas, AliRtcVideoTrack track) {
        localCanvas = canvas;
        localCanvasTrack = track;
        return 0;
    }

    public int setRemoteViewConfig(AliRtcVideoCanvas canvas, String uid, AliRtcVideoTrack track) {
        remoteCanvases.computeIfAbsent(uid, k -> new EnumMap<>(AliRtcVideoTrack.class)).put(track, canvas);
        return 0;
    }
}
