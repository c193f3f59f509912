/*
 * Stand-in for the ARTC SDK's com.alivc.rtc.AliRtcAuthInfo: the credentials of a channel join. The
 * SDK's media engine and its cloud cannot be had here (see AliRtcEngine).
 */
package com.alivc.rtc;

public class AliRtcAuthInfo {
    public String channelId;
    public String userId;
    public String appId;
    public String token;
    public String nonce;
    public long timestamp;
}
