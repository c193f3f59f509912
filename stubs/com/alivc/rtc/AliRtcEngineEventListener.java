/*
 * Stand-in for the ARTC SDK's com.alivc.rtc.AliRtcEngineEventListener (see AliRtcEngine): the
 * engine's answers to the caller's own calls. The caller overrides what it handles.
 */
package com.alivc.rtc;

public abstract class AliRtcEngineEventListener {

    /** The outcome of an accepted joinChannel: 0 when joined, an error code otherwise. */
    public void onJoinChannelResult(int result, String channel, int elapsed) {
    }
}
