/*
 * One step is timed at a time, since a new a(step) replaces the last. A call to a() before any
 * a(step) logs null with the whole time since boot, as start is then 0.
 */
package com.alivc.rtc.j;

import android.os.SystemClock;
import android.util.Log;

/** A named step logger: a(step) begins a step, a() ends it and logs it with its duration. */
public class b {

    private final String name;
    private String step;
    private long start;

    public b(String name) {
        this.name = name;
    }

    public void a(String step) {
        this.step = step;
        this.start = SystemClock.elapsedRealtime();
    }

    public void a() {
        Log.d(name, step + " took " + (SystemClock.elapsedRealtime() - start) + " ms");
    }
}
