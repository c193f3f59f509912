/*
 * Stand-in for the ARTC SDK's org.webrtc.ali.j, which is not served by any registry: it runs a task
 * off the caller's thread.
 */
package org.webrtc.ali;

public class j {

    public static void a(Runnable runnable) {
        new Thread(runnable, "alirtc-worker").start();
    }
}
